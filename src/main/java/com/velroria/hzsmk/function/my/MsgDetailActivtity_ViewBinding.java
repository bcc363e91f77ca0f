/*
 * Butter Knife binding for MsgDetailActivtity that fills its toolBar, tvTitle, tvTime and
 * tvContent fields from the source View and clears them in unbind. Each lookup is required, so a
 * layout missing any of these ids fails at bind time rather than later; a second unbind throws
 * IllegalStateException.
 */
package com.velroria.hzsmk.function.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class MsgDetailActivtity_ViewBinding implements Unbinder {
  private MsgDetailActivtity target;

  public MsgDetailActivtity_ViewBinding(MsgDetailActivtity target) {
    // Uses the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MsgDetailActivtity_ViewBinding(MsgDetailActivtity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgDetailActivtity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
