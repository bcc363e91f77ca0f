/*
 * Connects UpDataActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id, assigns the target's fields, and gives img1, img2 and but a debouncing
 * listener that forwards to onViewClicked. unbind reverses this and may run only once.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class UpDataActivity_ViewBinding implements Unbinder {
  private UpDataActivity target;

  /**
   * Kept so unbind can detach the listeners it attached.
   */
  private View img1View;
  private View img2View;
  private View butView;

  public UpDataActivity_ViewBinding(UpDataActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public UpDataActivity_ViewBinding(final UpDataActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing or the view has the wrong type,
    // naming the field in the message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    img1View = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start two permission checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onViewClicked'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    butView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpDataActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.img1 = null;
    target.img2 = null;
    target.but = null;

    // Removing listeners stops the views from holding a reference to the activity after unbinding.
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    butView.setOnClickListener(null);
    butView = null;
  }
}
