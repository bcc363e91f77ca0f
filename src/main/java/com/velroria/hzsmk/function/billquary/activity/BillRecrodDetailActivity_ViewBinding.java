/*
 * Connects BillRecrodDetailActivity's view fields to the views in its layout, and later releases
 * them. The one-argument constructor passes the activity window's decor view to the two-argument
 * one. That constructor looks up each id under that root and writes the result straight into the
 * activity's fields, so those fields must be reachable from this class. unbind drops the stored
 * activity reference and sets the same eighteen fields back to null. It throws if it is called a
 * second time on the same binding.
 */
package com.velroria.hzsmk.function.billquary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class BillRecrodDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, and that is how a repeat unbind call is
   * detected.
   */
  private BillRecrodDetailActivity target;

  public BillRecrodDetailActivity_ViewBinding(BillRecrodDetailActivity target) {
    // Searches the whole window, so the activity's layout must already be set before this runs or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BillRecrodDetailActivity_ViewBinding(BillRecrodDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the given class. A layout change that drops or retypes one of these views therefore
    // breaks binding for the whole screen.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    // Bound as a plain View with no type check, so a view of any class with this id is accepted.
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvBillmoney = Utils.findRequiredViewAsType(source, R.id.tv_billmoney, "field 'tvBillmoney'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvBilltype = Utils.findRequiredViewAsType(source, R.id.tv_billtype, "field 'tvBilltype'", TextView.class);
    target.tvBillcard = Utils.findRequiredViewAsType(source, R.id.tv_billcard, "field 'tvBillcard'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBillnum = Utils.findRequiredViewAsType(source, R.id.tv_billnum, "field 'tvBillnum'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvChangedes = Utils.findRequiredViewAsType(source, R.id.tv_changedes, "field 'tvChangedes'", TextView.class);
  }

  @Override
  public void unbind() {
    BillRecrodDetailActivity target = this.target;
    // Clearing the stored reference on the next line is what makes any later unbind call reach
    // this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that reads any of these fields gets null instead of a
    // view.
    target.toolBarLeftImg = null;
    target.toolBarLeftTv = null;
    target.toolBarTitle = null;
    target.toolBarRightImage = null;
    target.toolBarRightTv = null;
    target.lines = null;
    target.rl = null;
    target.toolBar = null;
    target.tvBillmoney = null;
    target.tvShopname = null;
    target.tvBilltype = null;
    target.tvBillcard = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvBillnum = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvChangedes = null;
  }
}
