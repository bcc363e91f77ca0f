/*
 * Connects OnOpenActivity's toolbar and button fields to its layout. A debounced listener on the
 * button calls the no-argument onViewClicked. unbind, allowed once, nulls both fields and removes
 * that listener.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class OnOpenActivity_ViewBinding implements Unbinder {
  private OnOpenActivity target;

  /**
   * Stored so unbind can detach the button's listener.
   */
  private View view7f090078;

  public OnOpenActivity_ViewBinding(OnOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnOpenActivity_ViewBinding(final OnOpenActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar is only looked up, and no listener is attached to it.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onViewClicked'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    view7f090078 = view;
    // The clicked view is not passed on because onViewClicked takes no parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OnOpenActivity target = this.target;
    // Throws when bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.but = null;

    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
