/*
 * Looks up MoreActivity's tool bar and function list in the given view tree and stores them in the
 * activity's fields, then clears those fields on unbind. The one-argument constructor searches
 * from the window's decor view, so the activity's content view must already be set.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.recycleFunc = Utils.findRequiredViewAsType(source, R.id.recycle_func, "field 'recycleFunc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recycleFunc = null;
  }
}
