/*
 * Binds OpenAccountScuessActivity's toolbar and button under a root view, and sends button clicks
 * to the no-argument onViewClicked. unbind releases them once.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class OpenAccountScuessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second call throws.
   */
  private OpenAccountScuessActivity target;

  /**
   * The button view, kept so unbind can detach its listener.
   */
  private View view2131296376;

  public OpenAccountScuessActivity_ViewBinding(OpenAccountScuessActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenAccountScuessActivity_ViewBinding(final OpenAccountScuessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onViewClicked'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    view2131296376 = view;
    // The debounced click ignores the view and calls onViewClicked, which takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountScuessActivity target = this.target;
    // Clearing the target first means a repeated call fails here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.but = null;

    view2131296376.setOnClickListener(null);
    view2131296376 = null;
  }
}
