/*
 * Binds AppCardListActivity's toolbar, scroll view, RecyclerView, no-data text and empty layout by
 * id under a root view. unbind nulls the same fields and may run only once. No click listeners are
 * attached here.
 */
package com.velroria.hzsmk.function.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class AppCardListActivity_ViewBinding implements Unbinder {
  private AppCardListActivity target;

  @UiThread
  public AppCardListActivity_ViewBinding(AppCardListActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppCardListActivity_ViewBinding(AppCardListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted text names the field in the error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.svCards = Utils.findRequiredViewAsType(source, R.id.sv_cards, "field 'svCards'", ScrollView.class);
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rvCards'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCardListActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.svCards = null;
    target.rvCards = null;
    target.tvNoData = null;
    target.lyEmpty = null;
  }
}
