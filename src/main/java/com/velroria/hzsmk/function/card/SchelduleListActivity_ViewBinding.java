/*
 * Assigns the tool bar, list and refresh-layout fields of SchelduleListActivity from a root view
 * by id, and unbind clears them again; no click listeners are wired.
 */
package com.velroria.hzsmk.function.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SchelduleListActivity_ViewBinding implements Unbinder {
  private SchelduleListActivity target;

  /**
   * Searches the window's decor view, so the three ids must be present in the activity's layout.
   */
  public SchelduleListActivity_ViewBinding(SchelduleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchelduleListActivity_ViewBinding(SchelduleListActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchelduleListActivity target = this.target;
    // Only one unbind is allowed; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recycler = null;
    target.srf = null;
  }
}
