/*
 * Binds BillDetailActvity's view fields to views looked up by id in a source view, and clears them
 * again in unbind(). Each lookup is required and typed. A missing id, or a view of another class,
 * makes binding fail with an exception that names the field. Every field the activity's setters
 * write is assigned here, so binding must run before init() touches them.
 */
package com.velroria.hzsmk.function.bill;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class BillDetailActvity_ViewBinding implements Unbinder {
  private BillDetailActvity target;

  public BillDetailActvity_ViewBinding(BillDetailActvity target) {
    // With no explicit source, the activity window's decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BillDetailActvity_ViewBinding(BillDetailActvity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tt1 = Utils.findRequiredViewAsType(source, R.id.tt_1, "field 'tt1'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tt2 = Utils.findRequiredViewAsType(source, R.id.tt_2, "field 'tt2'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tt3 = Utils.findRequiredViewAsType(source, R.id.tt_3, "field 'tt3'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tt4 = Utils.findRequiredViewAsType(source, R.id.tt_4, "field 'tt4'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tt5 = Utils.findRequiredViewAsType(source, R.id.tt_5, "field 'tt5'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tt6 = Utils.findRequiredViewAsType(source, R.id.tt_6, "field 'tt6'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl_6, "field 'rl6'", RelativeLayout.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied and then nulled, so a second unbind() call finds null and throws
    // instead of clearing twice.
    BillDetailActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views once they are unbound.
    target.toolBar = null;
    target.tt1 = null;
    target.tv1 = null;
    target.tt2 = null;
    target.tv2 = null;
    target.tt3 = null;
    target.tv3 = null;
    target.tt4 = null;
    target.tv4 = null;
    target.tt5 = null;
    target.tv5 = null;
    target.tt6 = null;
    target.tv6 = null;
    target.rl6 = null;
    target.tvBillType = null;
  }
}
