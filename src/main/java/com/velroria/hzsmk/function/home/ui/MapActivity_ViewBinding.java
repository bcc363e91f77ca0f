/*
 * Connects MapActivity's toolbar, map view and two text views to the layout and routes clicks on
 * the begain view to onViewClicked. The constructor binds from the decor view or a given root.
 * unbind clears the four fields and the click listener, and throws if called twice.
 */
package com.velroria.hzsmk.function.home.ui;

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

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Kept only so unbind can remove the start button's click listener.
   */
  private View view2131296316;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapview, "field 'bmapView'", TextureMapView.class);
    target.merchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'merchantName'", TextView.class);
    target.merchantAddress = Utils.findRequiredViewAsType(source, R.id.merchant_address, "field 'merchantAddress'", TextView.class);
    // This view is not stored on the activity, and the listener calls the no-argument
    // onViewClicked, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.begain, "method 'onViewClicked'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    // bmapView becomes null here; MapActivity.onDestroy checks it for null before destroying the
    // map.
    target.bmapView = null;
    target.merchantName = null;
    target.merchantAddress = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;
  }
}
