/*
 * Binds CardBillActivity's toolbar, type text, type layout and container fields to views found by
 * id, and nulls them again on unbind(). Each lookup is required and typed, so a missing or
 * mismatched view makes binding throw with the field's name.
 */
package com.velroria.hzsmk.function.bill;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class CardBillActivity_ViewBinding implements Unbinder {
  private CardBillActivity target;

  public CardBillActivity_ViewBinding(CardBillActivity target) {
    // The window's decor view is used as the search root when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  public CardBillActivity_ViewBinding(CardBillActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.lyType = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'lyType'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CardBillActivity target = this.target;
    // Clearing the target first makes a repeated unbind() throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvType = null;
    target.lyType = null;
    target.container = null;
  }
}
