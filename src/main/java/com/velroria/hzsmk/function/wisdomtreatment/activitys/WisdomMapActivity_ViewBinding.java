/*
 * Binds WisdomMapActivity's toolbar, map view and two text fields by id, and routes clicks on the
 * begain button to the no-argument onViewClicked. unbind nulls those fields and removes the
 * listener, and it throws if called twice.
 */
package com.velroria.hzsmk.function.wisdomtreatment.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class WisdomMapActivity_ViewBinding implements Unbinder {
  private WisdomMapActivity target;

  /**
   * The begain button has no field in the activity, so its view is kept only here, so that unbind
   * can detach its listener.
   */
  private View view2131296316;

  @UiThread
  public WisdomMapActivity_ViewBinding(WisdomMapActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomMapActivity_ViewBinding(final WisdomMapActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapview, "field 'bmapView'", TextureMapView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", TextView.class);
    target.merchantAddress = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddress'", TextView.class);
    // Found only for its click handler, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.begain, "method 'onViewClicked'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomMapActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.bmapView = null;
    target.merchantName = null;
    target.merchantAddress = null;

    // Detaches the listener so the button no longer calls into the old activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
