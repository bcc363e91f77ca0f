/*
 * Connects RechargeActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's package-visible fields. It also routes clicks on the six amount
 * buttons and the recharge button to onViewClicked. The clicked views are kept here too, so unbind
 * can detach their listeners and clear both the activity's fields and these references.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private RechargeActivity target;

  /**
   * Views with click listeners are kept so unbind can remove those listeners. The other views need
   * nothing beyond clearing the activity's fields.
   */
  private View boundBtnRd1View;

  private View boundBtnRd2View;

  private View boundBtnRd3View;

  private View boundBtnRd4View;

  private View boundBtnRd5View;

  private View boundBtnRd6View;

  private View boundBtnRechargeView;

  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, the lookup fails with the given
    // description. A layout change therefore shows up at bind time instead of as a later null
    // field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_rd_1, "field 'btnRd1' and method 'onViewClicked'");
    target.btnRd1 = Utils.castView(view, R.id.btn_rd_1, "field 'btnRd1'", RadioButton.class);
    boundBtnRd1View = view;
    // DebouncingOnClickListener drops a click that comes right after another, which guards
    // onViewClicked against double taps. Each listener forwards the clicked view so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_2, "field 'btnRd2' and method 'onViewClicked'");
    target.btnRd2 = Utils.castView(view, R.id.btn_rd_2, "field 'btnRd2'", RadioButton.class);
    boundBtnRd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_3, "field 'btnRd3' and method 'onViewClicked'");
    target.btnRd3 = Utils.castView(view, R.id.btn_rd_3, "field 'btnRd3'", RadioButton.class);
    boundBtnRd3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_4, "field 'btnRd4' and method 'onViewClicked'");
    target.btnRd4 = Utils.castView(view, R.id.btn_rd_4, "field 'btnRd4'", RadioButton.class);
    boundBtnRd4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_5, "field 'btnRd5' and method 'onViewClicked'");
    target.btnRd5 = Utils.castView(view, R.id.btn_rd_5, "field 'btnRd5'", RadioButton.class);
    boundBtnRd5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rd_6, "field 'btnRd6' and method 'onViewClicked'");
    target.btnRd6 = Utils.castView(view, R.id.btn_rd_6, "field 'btnRd6'", RadioButton.class);
    boundBtnRd6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etOtherAmout = Utils.findRequiredViewAsType(source, R.id.et_other_amout, "field 'etOtherAmout'", EditText.class);
    target.llOtherAmout = Utils.findRequiredViewAsType(source, R.id.ll_other_amout, "field 'llOtherAmout'", LinearLayout.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    // The recharge button uses the same handler as the amount buttons; onViewClicked tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onViewClicked'");
    target.btnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    boundBtnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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
    target.tvCardNumber = null;
    target.relative = null;
    target.btnRecharge = null;

    // Removing the listeners means these views no longer reference the activity through the
    // forwarding listeners.
    boundBtnRd1View.setOnClickListener(null);
    boundBtnRd1View = null;
    boundBtnRd2View.setOnClickListener(null);
    boundBtnRd2View = null;
    boundBtnRd3View.setOnClickListener(null);
    boundBtnRd3View = null;
    boundBtnRd4View.setOnClickListener(null);
    boundBtnRd4View = null;
    boundBtnRd5View.setOnClickListener(null);
    boundBtnRd5View = null;
    boundBtnRd6View.setOnClickListener(null);
    boundBtnRd6View = null;
    boundBtnRechargeView.setOnClickListener(null);
    boundBtnRechargeView = null;
  }
}
