/*
 * Binds the six view fields of a WisdomAdapter row holder to views found by id in the row layout,
 * and clears them again on unbind. The constructor does every lookup once. unbind nulls the same
 * six fields and can run only once per binding, because a second call throws
 * IllegalStateException.
 */
package com.velroria.hzsmk.function.wisdomtreatment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class WisdomAdapter$TopFunctionViewHodler_ViewBinding implements Unbinder {
  private WisdomAdapter.TopFunctionViewHodler target;

  public WisdomAdapter$TopFunctionViewHodler_ViewBinding(WisdomAdapter.TopFunctionViewHodler target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of the
    // wrong class, so the row layout must contain all six ids.
    target.ServiceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'ServiceName'", TextView.class);
    target.ServiceDetail = Utils.findRequiredViewAsType(source, R.id.service_detail, "field 'ServiceDetail'", TextView.class);
    target.imageBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imageBg'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlNoNear = Utils.findRequiredViewAsType(source, R.id.rl_no_near, "field 'rlNoNear'", RelativeLayout.class);
    target.rlData = Utils.findRequiredViewAsType(source, R.id.rl_data, "field 'rlData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WisdomAdapter.TopFunctionViewHodler target = this.target;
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
