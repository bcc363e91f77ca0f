/*
 * Binds the first application-confirmation screen. The toolbar, two inputs, the type label and the
 * next button are stored in ConfirmationGetFirstActivity fields, and clicks on the next button and
 * on the card-type row go to its onViewClicked. unbind clears those fields, detaches both
 * listeners and throws if called a second time.
 */
package com.velroria.hzsmk.function.card;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class ConfirmationGetFirstActivity_ViewBinding implements Unbinder {
  private ConfirmationGetFirstActivity target;

  private View btnNextView;
  private View lyCardTypeView;

  public ConfirmationGetFirstActivity_ViewBinding(ConfirmationGetFirstActivity target) {
    // Views are looked up in the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmationGetFirstActivity_ViewBinding(final ConfirmationGetFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The card-type row is bound only for clicks and has no field; the activity opens its type
    // picker for this id.
    view = Utils.findRequiredView(source, R.id.ly_card_type, "method 'onViewClicked'");
    lyCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmationGetFirstActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etName = null;
    target.tvCardType = null;
    target.etCardNo = null;
    target.btnNext = null;

    // The kept views let the listeners be removed even though the target has already been cleared.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    lyCardTypeView.setOnClickListener(null);
    lyCardTypeView = null;
  }
}
