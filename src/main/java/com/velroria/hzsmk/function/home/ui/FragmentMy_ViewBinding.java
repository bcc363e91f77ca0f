/*
 * Connects FragmentMy's fifteen view fields to the inflated layout and routes eleven clickable
 * views to its single onViewClicked handler, which tells them apart by id. img_eyes,
 * btn_freeze_watch and ly_no_record are both stored on the fragment and clickable. rl_setting,
 * rl_bank_card, btn_cash, btn_recharge, btn_watch, btn_open, btn_login and rl_info are wired only
 * for clicks and never stored. unbind nulls the fragment fields, then detaches all eleven
 * listeners, and throws if called a second time.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class FragmentMy_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it first, which is how a repeated unbind is detected.
   */
  private FragmentMy target;

  /**
   * Each clickable view is kept here, including those the fragment never stores, because unbind
   * needs them to remove listeners.
   */
  private View imgEyesView;

  private View btnFreezeWatchView;

  private View lyNoRecordView;

  private View rlSettingView;

  private View rlBankCardView;

  private View btnCashView;

  private View btnRechargeView;

  private View btnWatchView;

  private View btnOpenView;

  private View btnLoginView;

  private View rlInfoView;

  public FragmentMy_ViewBinding(final FragmentMy target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when img_eyes is missing from source, and castView throws when it is
    // not an ImageView. Either failure names the field and method in its message.
    view = Utils.findRequiredView(source, R.id.img_eyes, "field 'imgEyes' and method 'onViewClicked'");
    target.imgEyes = Utils.castView(view, R.id.img_eyes, "field 'imgEyes'", ImageView.class);
    imgEyesView = view;
    // The listener captures the final target and forwards to onViewClicked. The debouncing drops
    // taps that arrive before it re-enables itself, so near-simultaneous taps reach the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_freeze_watch, "field 'btnFreezeWatch' and method 'onViewClicked'");
    target.btnFreezeWatch = Utils.castView(view, R.id.btn_freeze_watch, "field 'btnFreezeWatch'", Button.class);
    btnFreezeWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlAccountFreeze = Utils.findRequiredViewAsType(source, R.id.rl_account_freeze, "field 'rlAccountFreeze'", RelativeLayout.class);
    // tvMoney3 is the balance text inside the failed-account panel, which returnAccountSuc fills
    // for wallet state "2".
    target.tvMoney3 = Utils.findRequiredViewAsType(source, R.id.tv_money_3, "field 'tvMoney3'", TextView.class);
    target.rlAccountFail = Utils.findRequiredViewAsType(source, R.id.rl_account_fail, "field 'rlAccountFail'", RelativeLayout.class);
    // ly_no_record is the empty-records placeholder and is clickable; onViewClicked opens the card
    // bill screen from it.
    view = Utils.findRequiredView(source, R.id.ly_no_record, "field 'lyNoRecord' and method 'onViewClicked'");
    target.lyNoRecord = Utils.castView(view, R.id.ly_no_record, "field 'lyNoRecord'", LinearLayout.class);
    lyNoRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleRecord = Utils.findRequiredViewAsType(source, R.id.recycle_record, "field 'recycleRecord'", RecyclerView.class);
    target.rlAccountUnopen = Utils.findRequiredViewAsType(source, R.id.rl_account_unopen, "field 'rlAccountUnopen'", RelativeLayout.class);
    target.rlAccountUnlogin = Utils.findRequiredViewAsType(source, R.id.rl_account_unlogin, "field 'rlAccountUnlogin'", RelativeLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Click-only binding: the description names only the method, and the view is kept only in
    // rlSettingView, not on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "method 'onViewClicked'");
    rlBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash, "method 'onViewClicked'");
    btnCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch, "method 'onViewClicked'");
    btnWatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open, "method 'onViewClicked'");
    btnOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentMy target = this.target;
    // Copying target into a local before nulling the field lets the method mark the binding
    // released and still clear the fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgEyes = null;
    target.tvMoney = null;
    target.rlAccount = null;
    target.btnFreezeWatch = null;
    target.rlAccountFreeze = null;
    target.tvMoney3 = null;
    target.rlAccountFail = null;
    target.lyNoRecord = null;
    target.recycleRecord = null;
    target.rlAccountUnopen = null;
    target.rlAccountUnlogin = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvStatus = null;

    // Listeners are detached after the fragment fields are cleared. Each listener captures the
    // fragment, so detaching removes the references these views hold to it.
    imgEyesView.setOnClickListener(null);
    imgEyesView = null;
    btnFreezeWatchView.setOnClickListener(null);
    btnFreezeWatchView = null;
    lyNoRecordView.setOnClickListener(null);
    lyNoRecordView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlBankCardView.setOnClickListener(null);
    rlBankCardView = null;
    btnCashView.setOnClickListener(null);
    btnCashView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
    btnWatchView.setOnClickListener(null);
    btnWatchView = null;
    btnOpenView.setOnClickListener(null);
    btnOpenView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
  }
}
