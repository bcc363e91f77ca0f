/*
 * Finds the activity's toolbar, refresh layout and RecyclerView by id and writes them into its
 * fields, then clears those fields on unbind. The one-argument constructor searches the window's
 * decor view.
 */
package com.velroria.hzsmk.function.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmartTravelActivity_ViewBinding implements Unbinder {
  private SmartTravelActivity target;

  @UiThread
  public SmartTravelActivity_ViewBinding(SmartTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartTravelActivity_ViewBinding(SmartTravelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_smart_travel, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartTravelActivity target = this.target;
    // unbind may succeed only once, because a second call finds target already null and throws.
    // Nulling the fields drops the activity's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.refresh = null;
    target.mRecyclerView = null;
  }
}
