/*
 * Connects ResetLoginPwdActivity's fields to views found under a root view: three password fields,
 * the toolbar and its parts, divider views, three KeyboardViews and the confirm button, whose
 * debounced clicks call toConfirm(). Every lookup is required, so a layout that lacks any of these
 * ids throws while this object is being built. unbind() sets every activity field to null,
 * detaches the confirm listener, and can succeed only once.
 */
package com.velroria.hzsmk.function.login.activity;

import android.inputmethodservice.KeyboardView;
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

public class ResetLoginPwdActivity_ViewBinding implements Unbinder {
  private ResetLoginPwdActivity target;

  /**
   * Holds the confirm button as a plain View so that unbind() can still remove its listener after
   * it has set the activity's btnConfirm to null.
   */
  private View btnConfirmView;

  public ResetLoginPwdActivity_ViewBinding(ResetLoginPwdActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ResetLoginPwdActivity_ViewBinding(final ResetLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has the wrong type. Building stops at the first failure, and the fields
    // assigned before it stay set.
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etNewPwd2 = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_2, "field 'etNewPwd2'", EditText.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    // Divider views are bound as plain View, so only their presence is checked, not their type.
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // One lookup serves both the field and the click method, and castView then checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'toConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // Debounced, so a quick double tap runs toConfirm() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toConfirm();
      }
    });
    // These are the three keyboard views that init() hands to the keyborad objects, one for each
    // password field.
    target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.keyboardView2 = Utils.findRequiredViewAsType(source, R.id.keyboard_view2, "field 'keyboardView2'", KeyboardView.class);
    target.keyboardView3 = Utils.findRequiredViewAsType(source, R.id.keyboard_view3, "field 'keyboardView3'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    ResetLoginPwdActivity target = this.target;
    // A second unbind() fails here instead of working on a target that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding stops holding the activity even if a
    // later step fails.
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etNewPwd2 = null;
    target.toolBar = null;
    target.toolBarLeftImg = null;
    target.toolBarLeftTv = null;
    target.toolBarTitle = null;
    target.toolBarRightImage = null;
    target.toolBarRightTv = null;
    target.lines = null;
    target.rl = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.btnConfirm = null;
    target.keyboardView = null;
    target.keyboardView2 = null;
    target.keyboardView3 = null;

    // Removing the listener lets the button stop referencing the activity through the anonymous
    // listener.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
