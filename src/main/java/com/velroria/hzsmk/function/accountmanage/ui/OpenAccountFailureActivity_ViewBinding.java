/*
 * Finds OpenAccountFailureActivity's toolbar, reson text view and both buttons under a root view.
 * Clicks on but1 and but go through debouncing listeners to onViewClicked, and unbind undoes this
 * only once.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class OpenAccountFailureActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private OpenAccountFailureActivity target;

  /**
   * The but1 view, kept so unbind can detach its listener.
   */
  private View view2131296377;

  /**
   * The but view, kept for the same reason.
   */
  private View view2131296376;

  public OpenAccountFailureActivity_ViewBinding(OpenAccountFailureActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OpenAccountFailureActivity_ViewBinding(final OpenAccountFailureActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.reson = Utils.findRequiredViewAsType(source, R.id.reson, "field 'reson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but1, "field 'but1' and method 'onViewClicked'");
    target.but1 = Utils.castView(view, R.id.but1, "field 'but1'", Button.class);
    view2131296377 = view;
    // Repeat taps are filtered before the clicked view is passed on, so its id can be matched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onViewClicked'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountFailureActivity target = this.target;
    // Checking and clearing the target first means the field and listener reset below happens at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.reson = null;
    target.but1 = null;
    target.but = null;

    // Removing the listeners drops their references to the activity.
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
  }
}
