/*
 * Binds BankCardListActivity's RecyclerView, toolbar and two data panels by id, and attaches a
 * click listener to the open button that calls the activity's no-argument onViewClicked. unbind
 * nulls the fields, removes that listener, and may run only once.
 */
package com.velroria.hzsmk.function.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  /**
   * The open button has no field on the activity, so it is kept here to let unbind detach its
   * listener.
   */
  private View view2131296371;

  @UiThread
  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    // With no explicit root, lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardListActivity_ViewBinding(final BankCardListActivity target, View source) {
    this.target = target;

    View view;
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rvCards'", RecyclerView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    // A missing btn_to_open throws here. This view is found only to attach its listener and is
    // never cast to a type.
    view = Utils.findRequiredView(source, R.id.btn_to_open, "method 'onViewClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the activity's method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardListActivity target = this.target;
    // target is cleared first, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCards = null;
    target.toolBar = null;
    target.lyData = null;
    target.lyNoData = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
