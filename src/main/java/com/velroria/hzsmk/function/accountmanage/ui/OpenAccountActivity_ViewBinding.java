/*
 * Binds OpenAccountActivity's toolbar, both text fields and both image views by id under a root
 * view, and sends clicks on either image to onViewClicked. unbind clears the fields and listeners
 * and can succeed only once.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class OpenAccountActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private OpenAccountActivity target;

  /**
   * The front image view, kept so unbind can remove its click listener.
   */
  private View view2131296520;

  /**
   * The back image view, kept for the same reason.
   */
  private View view2131296512;

  public OpenAccountActivity_ViewBinding(OpenAccountActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OpenAccountActivity_ViewBinding(final OpenAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is absent or the view
    // has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_front, "field 'imgFront' and method 'onViewClicked'");
    target.imgFront = Utils.castView(view, R.id.img_front, "field 'imgFront'", ImageView.class);
    view2131296520 = view;
    // The debouncing listener drops rapid repeat taps, then passes the view on, and onViewClicked
    // reads its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenAccountActivity target = this.target;
    // The target is cleared before the fields, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etBank = null;
    target.etPhone = null;
    target.imgFront = null;
    target.imgBack = null;

    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
