/*
 * Connects MineFragment's view fields to the views in its layout, routes taps on eleven rows to
 * its onClick, and undoes both in unbind. The constructor finds each view by id under source and
 * casts it to the field's type. For each clickable row it keeps the view so unbind can remove the
 * listener later. unbind clears the target reference first, so a second call throws instead of
 * working on views that are already nulled.
 */
package com.velroria.hzsmk.function.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

/**
 * Binds MineFragment's fields and sends every clickable row to onClick, which switches on the view
 * id. rl_info is a click target only.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The check at the start of unbind relies on this.
   */
  private MineFragment target;

  /**
   * Each view_ field keeps a clickable view only so that unbind can clear its listener. Views
   * without a click handler get no such field.
   */
  private View view_rl_yhxy;

  private View view_rl_yszc;

  private View view_rl_tousu;

  private View view_rl_clear_cache;

  private View view_rl_update;

  private View view_rl_bound_card;

  private View view_rl_set_phone;

  private View view_rl_connect_servicer;

  private View view_rl_reset_login_pwd;

  private View view_rl_logout;

  private View view_rl_info;

  /**
   * source is the root view whose descendants are searched by id.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string names the field in the error text, so a layout that drops img_head fails
    // here rather than later.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    // For clickable fields the view is found first without a type, and castView then checks the
    // type. The description names both the field and the method for error text.
    view = Utils.findRequiredView(source, R.id.rl_yhxy, "field 'rlYhxy' and method 'onClick'");
    target.rlYhxy = Utils.castView(view, R.id.rl_yhxy, "field 'rlYhxy'", RelativeLayout.class);
    view_rl_yhxy = view;
    // DebouncingOnClickListener ignores taps that come before the previous tap's re-enable runs,
    // so a rapid double tap on a row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "field 'rlYszc' and method 'onClick'");
    target.rlYszc = Utils.castView(view, R.id.rl_yszc, "field 'rlYszc'", RelativeLayout.class);
    view_rl_yszc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tousu, "field 'rlTousu' and method 'onClick'");
    target.rlTousu = Utils.castView(view, R.id.rl_tousu, "field 'rlTousu'", RelativeLayout.class);
    view_rl_tousu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "field 'rlClearCache' and method 'onClick'");
    target.rlClearCache = Utils.castView(view, R.id.rl_clear_cache, "field 'rlClearCache'", RelativeLayout.class);
    view_rl_clear_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "field 'rlUpdate' and method 'onClick'");
    target.rlUpdate = Utils.castView(view, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    view_rl_update = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bound_card, "field 'rlBoundCard' and method 'onClick'");
    target.rlBoundCard = Utils.castView(view, R.id.rl_bound_card, "field 'rlBoundCard'", RelativeLayout.class);
    view_rl_bound_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_set_phone, "field 'rlSetPhone' and method 'onClick'");
    target.rlSetPhone = Utils.castView(view, R.id.rl_set_phone, "field 'rlSetPhone'", RelativeLayout.class);
    view_rl_set_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_nick_name, like the other text fields, gets only a reference and no listener.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_connect_servicer, "field 'rlConnectServicer' and method 'onClick'");
    target.rlConnectServicer = Utils.castView(view, R.id.rl_connect_servicer, "field 'rlConnectServicer'", RelativeLayout.class);
    view_rl_connect_servicer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; taps on rl_card_info reach no handler here.
    target.rlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'rlCardInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_reset_login_pwd, "field 'rlResetLoginPwd' and method 'onClick'");
    target.rlResetLoginPwd = Utils.castView(view, R.id.rl_reset_login_pwd, "field 'rlResetLoginPwd'", RelativeLayout.class);
    view_rl_reset_login_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logout, "field 'rlLogout' and method 'onClick'");
    target.rlLogout = Utils.castView(view, R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
    view_rl_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvSbkh = Utils.findRequiredViewAsType(source, R.id.tv_sbkh, "field 'tvSbkh'", TextView.class);
    target.tvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'tvRedPoint'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    // The description names only the method because rl_info has no field. The view is still kept
    // so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onClick'");
    view_rl_info = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the rest of the cleanup.
    MineFragment target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the view_
    // fields already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected even while the
    // fragment object lives on.
    target.imgHead = null;
    target.rlYhxy = null;
    target.rlYszc = null;
    target.rlTousu = null;
    target.rlClearCache = null;
    target.rlUpdate = null;
    target.rlBoundCard = null;
    target.rlSetPhone = null;
    target.tvNickName = null;
    target.rlConnectServicer = null;
    target.rlCardInfo = null;
    target.rlResetLoginPwd = null;
    target.rlLogout = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvStatus = null;
    target.tvVersion = null;
    target.tvCardNo = null;
    target.tvDate = null;
    target.tvSbkh = null;
    target.tvRedPoint = null;
    target.tvCache = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the fragment reachable from the views.
    view_rl_yhxy.setOnClickListener(null);
    view_rl_yhxy = null;
    view_rl_yszc.setOnClickListener(null);
    view_rl_yszc = null;
    view_rl_tousu.setOnClickListener(null);
    view_rl_tousu = null;
    view_rl_clear_cache.setOnClickListener(null);
    view_rl_clear_cache = null;
    view_rl_update.setOnClickListener(null);
    view_rl_update = null;
    view_rl_bound_card.setOnClickListener(null);
    view_rl_bound_card = null;
    view_rl_set_phone.setOnClickListener(null);
    view_rl_set_phone = null;
    view_rl_connect_servicer.setOnClickListener(null);
    view_rl_connect_servicer = null;
    view_rl_reset_login_pwd.setOnClickListener(null);
    view_rl_reset_login_pwd = null;
    view_rl_logout.setOnClickListener(null);
    view_rl_logout = null;
    view_rl_info.setOnClickListener(null);
    view_rl_info = null;
  }
}
