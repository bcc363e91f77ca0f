/*
 * Binds ResetPhoneActivity's toolbar parts, phone fields, divider views, auth-code field,
 * send-code text and next button from a root view. Every lookup is required and throws if the id
 * is missing. Both clickable views forward their clicks to the same onClick method, which tells
 * them apart by view id. unbind() sets every field to null, detaches both listeners, and can run
 * only once.
 */
package com.velroria.hzsmk.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class ResetPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), and a null here makes any later unbind() call throw.
   */
  private ResetPhoneActivity target;

  /**
   * The send-code and next views are kept as plain Views so unbind() can remove their listeners
   * after the activity's typed fields are null.
   */
  private View tvSendmessageView;

  private View btnNextView;

  public ResetPhoneActivity_ViewBinding(ResetPhoneActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPhoneActivity_ViewBinding(final ResetPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    // Divider views are bound as plain View, so only their presence is checked.
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.etNewPhone2 = Utils.findRequiredViewAsType(source, R.id.et_new_phone_2, "field 'etNewPhone2'", EditText.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.edtAuthcode = Utils.findRequiredViewAsType(source, R.id.edt_authcode, "field 'edtAuthcode'", EditText.class);
    // A single lookup both fills tvSendmessage, after castView checks the type, and registers the
    // click.
    view = Utils.findRequiredView(source, R.id.tv_sendmessage, "field 'tvSendmessage' and method 'onClick'");
    target.tvSendmessage = Utils.castView(view, R.id.tv_sendmessage, "field 'tvSendmessage'", TextView.class);
    tvSendmessageView = view;
    // Debounced, so a quick double tap sends only one onClick and so at most one SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // btn_next is bound to the same onClick, and the view id passed in picks which branch runs.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPhoneActivity target = this.target;
    // A second unbind() throws here instead of working on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLeftImg = null;
    target.toolBarLeftTv = null;
    target.toolBarTitle = null;
    target.toolBarRightImage = null;
    target.toolBarRightTv = null;
    target.lines = null;
    target.rl = null;
    target.toolBar = null;
    target.etOldPhone = null;
    target.line1 = null;
    target.etNewPhone = null;
    target.line2 = null;
    target.etNewPhone2 = null;
    target.line3 = null;
    target.edtAuthcode = null;
    target.tvSendmessage = null;
    target.btnNext = null;

    // Both listeners are detached because each anonymous listener holds the activity.
    tvSendmessageView.setOnClickListener(null);
    tvSendmessageView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
