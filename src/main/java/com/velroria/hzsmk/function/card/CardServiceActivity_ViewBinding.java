/*
 * Wires the card service screen's views into CardServiceActivity fields and sends clicks from four
 * buttons to its single onViewClicked, which tells them apart by view id. Binding happens once, in
 * the constructor, against a source view. unbind undoes it by clearing the fields and detaching
 * every listener, and it may be called only once.
 */
package com.velroria.hzsmk.function.card;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class CardServiceActivity_ViewBinding implements Unbinder {
  private CardServiceActivity target;

  /**
   * Each clickable view is kept here, even when the activity has no field for it, so that unbind
   * can still detach its listener.
   */
  private View btnApplyReplacemenCardView;
  private View btnLossView;
  private View btnToProxyView;
  private View btnForOtherView;

  public CardServiceActivity_ViewBinding(CardServiceActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view, so
    // the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CardServiceActivity_ViewBinding(final CardServiceActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    // The description string only feeds the error ButterKnife throws when this id is missing or
    // the view has the wrong type, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_apply_replacemen_card, "field 'btnApplyReplacemenCard' and method 'onViewClicked'");
    target.btnApplyReplacemenCard = Utils.castView(view, R.id.btn_apply_replacemen_card, "field 'btnApplyReplacemenCard'", Button.class);
    btnApplyReplacemenCardView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loss, "field 'btnLoss' and method 'onViewClicked'");
    target.btnLoss = Utils.castView(view, R.id.btn_loss, "field 'btnLoss'", Button.class);
    btnLossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two buttons have no activity field and are looked up only so they can receive the
    // shared click handler.
    view = Utils.findRequiredView(source, R.id.btn_to_proxy, "method 'onViewClicked'");
    btnToProxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_for_other, "method 'onViewClicked'");
    btnForOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardServiceActivity target = this.target;
    // A second unbind call fails here rather than working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvContent = null;
    target.lyNoData = null;
    target.lyData = null;
    target.btnApplyReplacemenCard = null;
    target.btnLoss = null;

    btnApplyReplacemenCardView.setOnClickListener(null);
    btnApplyReplacemenCardView = null;
    btnLossView.setOnClickListener(null);
    btnLossView = null;
    btnToProxyView.setOnClickListener(null);
    btnToProxyView = null;
    btnForOtherView.setOnClickListener(null);
    btnForOtherView = null;
  }
}
