/*
 * Fills the toolBar, recycleService and srf fields of CitizenHomeActivity from the view tree by
 * id, and unbind clears them again.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CitizenHomeActivity_ViewBinding implements Unbinder {
  private CitizenHomeActivity target;

  @UiThread
  public CitizenHomeActivity_ViewBinding(CitizenHomeActivity target) {
    // When no root is given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CitizenHomeActivity_ViewBinding(CitizenHomeActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type stops binding here rather than leaving the field
    // null, and init uses all three fields.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.recycleService = Utils.findRequiredViewAsType(source, R.id.recycle_service, "field 'recycleService'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CitizenHomeActivity target = this.target;
    // Binding can be cleared once. target is nulled before the fields, so a repeated unbind
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recycleService = null;
    target.srf = null;
  }
}
