/*
 * Binds MsgCenterActivity's tool bar, fragment container and radio group fields, and sends clicks
 * on button1 and button2 to its onViewClicked. The two clicked views are kept in fields so that
 * unbind can detach their listeners. Unbind clears every reference and may run only once.
 */
package com.velroria.hzsmk.function.home.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class MsgCenterActivity_ViewBinding implements Unbinder {
  private MsgCenterActivity target;

  private View view2131296381;

  private View view2131296382;

  public MsgCenterActivity_ViewBinding(MsgCenterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MsgCenterActivity_ViewBinding(final MsgCenterActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // findRequiredView throws if button1 is missing from the layout, so the layout must contain
    // both buttons.
    view = Utils.findRequiredView(source, R.id.button1, "method 'onViewClicked'");
    view2131296381 = view;
    // ButterKnife's debouncing listener lets one click through and drops further clicks until the
    // main thread has handled it, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "method 'onViewClicked'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MsgCenterActivity target = this.target;
    // A second unbind throws here instead of reaching the listener calls on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.container = null;
    target.radioGroup = null;

    // Removing the listeners stops a later click from calling into an activity whose fields are
    // now null.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
  }
}
