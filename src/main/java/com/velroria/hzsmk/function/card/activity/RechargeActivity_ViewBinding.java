/*
 * Binds RechargeActivity's toolbar, balance text, six amount radio buttons, custom-amount field
 * and its layout, and card list by id under a root view. Clicks on the six radio buttons and the
 * recharge button all go to the activity's onViewClicked, which tells them apart by view id.
 * unbind nulls every field, removes all seven listeners and may run only once.
 */
package com.velroria.hzsmk.function.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * There is one field for each clickable view, seven in all, kept so unbind can detach each
   * listener. The first six hold the radio buttons and the last holds the recharge button.
   */
  private View view2131296356;

  private View view2131296357;

  private View view2131296358;

  private View view2131296359;

  private View view2131296360;

  private View view2131296361;

  private View view2131296363;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no explicit root, all lookups run under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class, and the quoted text
    // names the field or method in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // Each radio button is looked up once. That same view is cast into the activity's field, kept
    // here for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_rd_1, "field 'btnRd1' and method 'onViewClicked'");
    target.btnRd1 = Utils.castView(view, R.id.btn_rd_1, "field 'btnRd1'", RadioButton.class);
    view2131296356 = view;
    // Every listener passes the clicked view on, because onViewClicked switches on its id. The
    // debouncing base class drops a click that arrives while another bound click is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_2, "field 'btnRd2' and method 'onViewClicked'");
    target.btnRd2 = Utils.castView(view, R.id.btn_rd_2, "field 'btnRd2'", RadioButton.class);
    view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_3, "field 'btnRd3' and method 'onViewClicked'");
    target.btnRd3 = Utils.castView(view, R.id.btn_rd_3, "field 'btnRd3'", RadioButton.class);
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_4, "field 'btnRd4' and method 'onViewClicked'");
    target.btnRd4 = Utils.castView(view, R.id.btn_rd_4, "field 'btnRd4'", RadioButton.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_5, "field 'btnRd5' and method 'onViewClicked'");
    target.btnRd5 = Utils.castView(view, R.id.btn_rd_5, "field 'btnRd5'", RadioButton.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_6, "field 'btnRd6' and method 'onViewClicked'");
    target.btnRd6 = Utils.castView(view, R.id.btn_rd_6, "field 'btnRd6'", RadioButton.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound as fields only. The activity attaches the text watcher and the
    // card adapter itself.
    target.etOtherAmout = Utils.findRequiredViewAsType(source, R.id.et_other_amout, "field 'etOtherAmout'", EditText.class);
    target.llOtherAmout = Utils.findRequiredViewAsType(source, R.id.ll_other_amout, "field 'llOtherAmout'", LinearLayout.class);
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rvCards'", RecyclerView.class);
    // The recharge button is found only to attach its listener and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target is cleared before the teardown, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvBalance = null;
    target.btnRd1 = null;
    target.btnRd2 = null;
    target.btnRd3 = null;
    target.btnRd4 = null;
    target.btnRd5 = null;
    target.btnRd6 = null;
    target.etOtherAmout = null;
    target.llOtherAmout = null;
    target.rvCards = null;

    // Removing each stored view's listener drops that anonymous listener's reference to the
    // activity.
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
  }
}
