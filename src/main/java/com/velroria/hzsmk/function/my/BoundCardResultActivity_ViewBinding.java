/*
 * Butter Knife binding that assigns the tool bar, image and two text views of
 * BoundCardResultActivity from the source View and nulls them again in unbind. There is no click
 * wiring, so unbind only clears fields; a second unbind throws IllegalStateException.
 */
package com.velroria.hzsmk.function.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class BoundCardResultActivity_ViewBinding implements Unbinder {
  private BoundCardResultActivity target;

  public BoundCardResultActivity_ViewBinding(BoundCardResultActivity target) {
    // Binds against the decor view, so the layout must already be set or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public BoundCardResultActivity_ViewBinding(BoundCardResultActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReson = Utils.findRequiredViewAsType(source, R.id.tv_reson, "field 'tvReson'", TextView.class);
  }

  @Override
  public void unbind() {
    BoundCardResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.image = null;
    target.tvResult = null;
    target.tvReson = null;
  }
}
