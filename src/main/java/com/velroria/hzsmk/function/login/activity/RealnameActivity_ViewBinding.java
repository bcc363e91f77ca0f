/*
 * Binds RealnameActivity's toolbar, name field and certificate-number field from a root view, and
 * sends clicks on btn_next to its onViewClicked; unbind() undoes all of this and may run only
 * once.
 */
package com.velroria.hzsmk.function.login.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class RealnameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and a null here marks the bindings as released, so a second unbind()
   * throws.
   */
  private RealnameActivity target;

  /**
   * Kept only so unbind() can detach the click listener, because the button is not stored in any
   * field of the activity.
   */
  private View btnNextView;

  public RealnameActivity_ViewBinding(RealnameActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public RealnameActivity_ViewBinding(final RealnameActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCertNo = Utils.findRequiredViewAsType(source, R.id.et_cert_no, "field 'etCertNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNextView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RealnameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etName = null;
    target.etCertNo = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
