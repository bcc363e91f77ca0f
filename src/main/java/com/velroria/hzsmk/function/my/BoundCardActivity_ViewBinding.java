/*
 * Butter Knife binding for BoundCardActivity: the constructor finds each required view in the
 * source View, stores it in the activity's fields and routes bt_bound clicks to target.onClick
 * through a debouncing listener. unbind clears the fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.velroria.hzsmk.function.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class BoundCardActivity_ViewBinding implements Unbinder {
  private BoundCardActivity target;

  private View btBoundView;

  public BoundCardActivity_ViewBinding(BoundCardActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BoundCardActivity_ViewBinding(final BoundCardActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etCardNo2 = Utils.findRequiredViewAsType(source, R.id.et_card_no2, "field 'etCardNo2'", EditText.class);
    View view;
    // The description string names both the field and the onClick method in the error thrown when
    // bt_bound is missing.
    view = Utils.findRequiredView(source, R.id.bt_bound, "field 'btBound' and method 'onClick'");
    target.btBound = Utils.castView(view, R.id.bt_bound, "field 'btBound'", Button.class);
    btBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    BoundCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etCardNo = null;
    target.tvName = null;
    target.etCardNo2 = null;
    target.btBound = null;

    // btBoundView is kept so the listener can still be removed after target.btBound is nulled.
    btBoundView.setOnClickListener(null);
    btBoundView = null;
  }
}
