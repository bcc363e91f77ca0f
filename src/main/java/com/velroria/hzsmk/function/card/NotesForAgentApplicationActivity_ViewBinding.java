/*
 * ButterKnife view binding for the agent-application notice screen. The constructor looks up the
 * toolbar and both text views in the given view tree and stores them in the target's fields. It
 * routes taps on the two jump buttons to target.onViewClicked, wrapped in
 * DebouncingOnClickListener so that rapid repeated taps are dropped. unbind undoes all of this
 * once; calling it again throws.
 */
package com.velroria.hzsmk.function.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * Binds the two notice texts and sends taps on both jump buttons to onViewClicked.
 */
public class NotesForAgentApplicationActivity_ViewBinding implements Unbinder {
  private NotesForAgentApplicationActivity target;

  /**
   * Kept only so unbind can detach the listeners again.
   */
  private View btnJumpView;
  private View btnJump2View;

  public NotesForAgentApplicationActivity_ViewBinding(NotesForAgentApplicationActivity target) {
    // Defaults the search root to the window's decor view, so the layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotesForAgentApplicationActivity_ViewBinding(final NotesForAgentApplicationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tvContent2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_jump, "method 'onViewClicked'");
    btnJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method; it tells them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jump_2, "method 'onViewClicked'");
    btnJump2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotesForAgentApplicationActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvContent1 = null;
    target.tvContent2 = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // activity.
    btnJumpView.setOnClickListener(null);
    btnJumpView = null;
    btnJump2View.setOnClickListener(null);
    btnJump2View = null;
  }
}
