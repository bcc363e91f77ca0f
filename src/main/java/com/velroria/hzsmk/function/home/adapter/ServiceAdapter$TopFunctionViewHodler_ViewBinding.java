/*
 * Connects the six views of a ServiceAdapter row holder to its fields and releases them on unbind.
 * The name, detail and distance are TextViews, the background is an ImageView, and there are two
 * RelativeLayout panels. One panel holds the entry data and the other holds a notice shown when
 * there is nothing nearby. Each lookup throws if the id is missing or has the wrong type.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class ServiceAdapter$TopFunctionViewHodler_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as released.
   */
  private ServiceAdapter.TopFunctionViewHodler target;

  @UiThread
  public ServiceAdapter$TopFunctionViewHodler_ViewBinding(ServiceAdapter.TopFunctionViewHodler target,
      View source) {
    this.target = target;

    // The fields start with a capital letter, and the message string names them exactly as
    // spelled.
    target.ServiceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'ServiceName'", TextView.class);
    target.ServiceDetail = Utils.findRequiredViewAsType(source, R.id.service_detail, "field 'ServiceDetail'", TextView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imageBg'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // These two panels are later switched against each other by the adapter, depending on the row
    // type.
    target.rlNoNear = Utils.findRequiredViewAsType(source, R.id.rl_no_near, "field 'rlNoNear'", RelativeLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.TopFunctionViewHodler target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ServiceName = null;
    target.ServiceDetail = null;
    target.imageBg = null;
    target.tvDistance = null;
    target.rlNoNear = null;
    target.rlData = null;
  }
}
