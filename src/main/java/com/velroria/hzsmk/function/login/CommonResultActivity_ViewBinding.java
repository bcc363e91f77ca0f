/*
 * Connects CommonResultActivity to its layout with ButterKnife. It finds each view by id, casts it
 * and stores it in the activity's matching field, then routes clicks on the retry, home and go
 * buttons to onViewClicked. The three button views are also kept in this object so that unbind can
 * detach their listeners after clearing the activity's fields.
 */
package com.velroria.hzsmk.function.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class CommonResultActivity_ViewBinding implements Unbinder {
  private CommonResultActivity target;

  private View view2131296364;

  private View view2131296345;

  private View view2131296343;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public CommonResultActivity_ViewBinding(CommonResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommonResultActivity_ViewBinding(final CommonResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // description names the field in that error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvApplyCard = Utils.findRequiredViewAsType(source, R.id.tv_apply_card, "field 'tvApplyCard'", TextView.class);
    target.tvBizType = Utils.findRequiredViewAsType(source, R.id.tv_biz_type, "field 'tvBizType'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    // The button is found first and then cast, so the same reference can be stored for unbind
    // while the listener is attached to it.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", Button.class);
    view2131296364 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread has
    // run, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", Button.class);
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btn_go, "field 'btnGo'", Button.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target before anything else, so a second unbind call throws instead of repeating the
   * work. Nulling the fields and listeners drops references to the views and, through each
   * anonymous listener's captured target, to the activity.
   */
  @Override
  public void unbind() {
    CommonResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvReason = null;
    target.tvApplyCard = null;
    target.tvBizType = null;
    target.tvCardNumber = null;
    target.tvOrderNumber = null;
    target.tvOrderAmount = null;
    target.tvOrderTime = null;
    target.llRecharge = null;
    target.btnRetry = null;
    target.btnHome = null;
    target.btnGo = null;

    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
