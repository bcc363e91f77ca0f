/*
 * Connects ReportLossActivity's view fields to the views in its layout, and routes taps on
 * btn_next and btn_guashi to the activity's onClick. The constructor looks up each view under
 * source and stores it in the matching field. unbind clears those fields and detaches both click
 * listeners, and it may run only once per binding.
 */
package com.velroria.hzsmk.function.smkreportloss.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class ReportLossActivity_ViewBinding implements Unbinder {
  private ReportLossActivity target;

  /**
   * The two clickable views are kept here so that unbind can remove the listeners attached to
   * them.
   */
  private View view2131296351;

  private View view2131296344;

  public ReportLossActivity_ViewBinding(ReportLossActivity target) {
    // With only the activity given, views are looked up from the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportLossActivity_ViewBinding(final ReportLossActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type. A layout change that drops or retypes any of these views therefore
    // breaks binding as soon as the screen starts.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // Each clickable view is found once as a plain View, cast into its field, and then reused for
    // the listener. The description text names both the field and the method so an error message
    // points at both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296351 = view;
    // DebouncingOnClickListener ignores further debounced clicks until its reset runs on the main
    // thread, so a quick double tap on either button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_guashi, "field 'btnGuashi' and method 'onClick'");
    target.btnGuashi = Utils.castView(view, R.id.btn_guashi, "field 'btnGuashi'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRemove = Utils.findRequiredViewAsType(source, R.id.rl_remove, "field 'rlRemove'", RelativeLayout.class);
    target.rlReport = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rlReport'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcardnum = Utils.findRequiredViewAsType(source, R.id.tv_idcardnum, "field 'tvIdcardnum'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportLossActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLeftImg = null;
    target.toolBarLeftTv = null;
    target.toolBarTitle = null;
    target.toolBarRightImage = null;
    target.toolBarRightTv = null;
    target.lines = null;
    target.rl = null;
    target.toolBar = null;
    target.img = null;
    target.tv = null;
    target.tv2 = null;
    target.btnNext = null;
    target.tv1 = null;
    target.vv = null;
    target.ll1 = null;
    target.tv3 = null;
    target.ll2 = null;
    target.btnGuashi = null;
    target.rlRemove = null;
    target.rlReport = null;
    target.tvName = null;
    target.tvIdcardnum = null;

    // Removing the listeners stops the buttons from keeping the activity reachable through these
    // anonymous listeners.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
