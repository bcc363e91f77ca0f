/*
 * Connects OpenAccount2Activity's toolbar, code field, resend text, next button and phone text to
 * its layout. The resend text and the next button each get a debounced listener that forwards the
 * clicked view to onViewClicked. unbind runs once, nulls all five fields and detaches both
 * listeners.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class OpenAccount2Activity_ViewBinding implements Unbinder {
  private OpenAccount2Activity target;

  /**
   * Stored so unbind can detach the resend text's listener.
   */
  private View view7f0902e4;

  /**
   * Stored so unbind can detach the next button's listener.
   */
  private View view7f09005f;

  public OpenAccount2Activity_ViewBinding(OpenAccount2Activity target) {
    // Binding uses the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public OpenAccount2Activity_ViewBinding(final OpenAccount2Activity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // A missing or mistyped view fails here with a message naming the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view7f0902e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view7f09005f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone text is bound last. It has no listener and only shows the prompt.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenAccount2Activity target = this.target;
    // A second unbind fails because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etVerify = null;
    target.tvGetCode = null;
    target.btnNext = null;
    target.tvPhone = null;

    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
  }
}
