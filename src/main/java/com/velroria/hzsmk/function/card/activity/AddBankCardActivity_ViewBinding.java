package com.velroria.hzsmk.function.card.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * Binds eight view fields of AddBankCardActivity from a root view and sends clicks on three views
 * to the activity's onViewClicked(View). Passing the clicked View lets that method switch on its
 * id. unbind clears the fields first and then detaches the three listeners, and it may be called
 * only once.
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * tvProtocolView and btnNextView have no field on the activity; they are kept only so unbind can
   * remove their listeners.
   */
  private View tvGetCodeView;

  private View tvProtocolView;

  private View btnNextView;

  /**
   * Searches the window's decor view, so the layout set by the activity must contain every bound
   * id.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", EditText.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // The quoted description shows up in the exception if tv_get_code is missing; this view is
    // both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Passing v lets the activity's switch pick the tv_get_code case; the same method serves all
    // three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etCard = null;
    target.tvBank = null;
    target.llBank = null;
    target.etPhone = null;
    target.etVerify = null;
    target.tvGetCode = null;
    target.checkbox = null;

    // Removing the listeners drops their captured reference to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
