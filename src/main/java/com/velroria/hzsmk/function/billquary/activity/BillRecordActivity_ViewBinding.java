/*
 * Connects BillRecordActivity's view fields to the views in its layout. The constructor looks up
 * each view by id and stores it in the matching field. It attaches a click listener to rl_start
 * and rl_end that forwards to the activity's onClick. unbind nulls every field, detaches those two
 * listeners and allows only one call.
 */
package com.velroria.hzsmk.function.billquary.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillRecordActivity_ViewBinding implements Unbinder {
  private BillRecordActivity target;

  /**
   * rl_start and rl_end are kept here so that unbind can remove the click listeners set on them.
   */
  private View view2131296778;

  private View view2131296759;

  @UiThread
  public BillRecordActivity_ViewBinding(BillRecordActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillRecordActivity_ViewBinding(final BillRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
    // One lookup serves both the rlStart field and the click listener; the description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.rl_start, "field 'rlStart' and method 'onClick'");
    target.rlStart = Utils.castView(view, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    view2131296778 = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has handled,
    // so a quick double tap opens one date picker, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvEnddate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEnddate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end, "field 'rlEnd' and method 'onClick'");
    target.rlEnd = Utils.castView(view, R.id.rl_end, "field 'rlEnd'", RelativeLayout.class);
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.recycleRecord = Utils.findRequiredViewAsType(source, R.id.recycle_record, "field 'recycleRecord'", RecyclerView.class);
    target.tvNorecord = Utils.findRequiredViewAsType(source, R.id.tv_norecord, "field 'tvNorecord'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvRecorddes = Utils.findRequiredViewAsType(source, R.id.tv_recorddes, "field 'tvRecorddes'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.rlIcon = Utils.findRequiredViewAsType(source, R.id.rl_icon, "field 'rlIcon'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRecordActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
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
    target.tv1 = null;
    target.tvStartdate = null;
    target.rlStart = null;
    target.tv2 = null;
    target.tvEnddate = null;
    target.rlEnd = null;
    target.recycleRecord = null;
    target.tvNorecord = null;
    target.refresh = null;
    target.tvRecorddes = null;
    target.ivIcon = null;
    target.rlIcon = null;

    // Removes the listeners so the views no longer hold callbacks into the activity after
    // unbinding.
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
