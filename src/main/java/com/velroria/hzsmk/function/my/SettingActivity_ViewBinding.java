/*
 * Binds SettingActivity's views by id and wires their clicks. The one-argument constructor uses
 * the window's decor view as the root; the other looks up each id, stores seven views in the
 * activity's fields, and gives ten views a debouncing listener that forwards to onViewClicked.
 * Each clickable view is also kept in a field here so unbind can detach its listener. unbind works
 * once only; it sets the activity's fields to null and removes the listeners, so the views no
 * longer reach the activity.
 */
package com.velroria.hzsmk.function.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlUpdateView;

  private View rlTouSuView;

  private View rlBoundCardView;

  private View rlSetPhoneView;

  private View rlResetLoginPwdView;

  private View rlSetPayQueueView;

  private View rlClearCacheView;

  private View btnExitView;

  private View rlYhxyView;

  private View rlYszcView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so a mismatched layout fails at bind time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Views that are both stored in a field and clickable are found once, cast for the field, and
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpDate' and method 'onViewClicked'");
    target.rlUpDate = Utils.castView(view, R.id.rl_update, "field 'rlUpDate'", RelativeLayout.class);
    rlUpdateView = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after one another, so a fast
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRedPorint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'tvRedPorint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tousu, "field 'rlTouSu' and method 'onViewClicked'");
    target.rlTouSu = Utils.castView(view, R.id.rl_tousu, "field 'rlTouSu'", RelativeLayout.class);
    rlTouSuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bound_card, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl_bound_card, "field 'rl'", RelativeLayout.class);
    rlBoundCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This and the following rows have no field in the activity; only their listener is set, and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_set_phone, "method 'onViewClicked'");
    rlSetPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset_login_pwd, "method 'onViewClicked'");
    rlResetLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_pay_queue, "method 'onViewClicked'");
    rlSetPayQueueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    rlClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yhxy, "method 'onViewClicked'");
    rlYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'onViewClicked'");
    rlYszcView = view;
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
    SettingActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvCache = null;
    target.tvVersion = null;
    target.rlUpDate = null;
    target.tvRedPorint = null;
    target.rlTouSu = null;
    target.rl = null;

    // Each listener is removed before the view reference is dropped, which breaks the link from
    // the view back to the activity.
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
    rlTouSuView.setOnClickListener(null);
    rlTouSuView = null;
    rlBoundCardView.setOnClickListener(null);
    rlBoundCardView = null;
    rlSetPhoneView.setOnClickListener(null);
    rlSetPhoneView = null;
    rlResetLoginPwdView.setOnClickListener(null);
    rlResetLoginPwdView = null;
    rlSetPayQueueView.setOnClickListener(null);
    rlSetPayQueueView = null;
    rlClearCacheView.setOnClickListener(null);
    rlClearCacheView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    rlYhxyView.setOnClickListener(null);
    rlYhxyView = null;
    rlYszcView.setOnClickListener(null);
    rlYszcView = null;
  }
}
