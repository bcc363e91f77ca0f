/*
 * Connects CardScheduleActivity's view fields to the views of its layout, and releases them again.
 * The one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument constructor looks up each id there and writes straight into the activity's
 * package-visible fields. unbind clears the stored activity, then sets all twenty fields to null,
 * and throws if it is called again.
 */
package com.velroria.hzsmk.function.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class CardScheduleActivity_ViewBinding implements Unbinder {
  private CardScheduleActivity target;

  public CardScheduleActivity_ViewBinding(CardScheduleActivity target) {
    // The activity's layout must be set before this runs, because the lookups search the window's
    // current view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CardScheduleActivity_ViewBinding(CardScheduleActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view class ends binding with an exception that names the quoted
    // field, so these ids and classes must match the layout in use.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgYsq = Utils.findRequiredViewAsType(source, R.id.img_ysq, "field 'imgYsq'", ImageView.class);
    target.imgYsl = Utils.findRequiredViewAsType(source, R.id.img_ysl, "field 'imgYsl'", ImageView.class);
    target.imgYzk = Utils.findRequiredViewAsType(source, R.id.img_yzk, "field 'imgYzk'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field tvNo is bound to the tv_card_no id; the activity fills it with the masked,
    // decrypted certificate number.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvNo'", TextView.class);
    target.lyNoRecord = Utils.findRequiredViewAsType(source, R.id.ly_no_record, "field 'lyNoRecord'", LinearLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPointName = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tvPointName'", TextView.class);
    target.tvPointAddr = Utils.findRequiredViewAsType(source, R.id.tv_point_addr, "field 'tvPointAddr'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    // line1 and line2 are bound as plain Views, and showData changes their background colour.
    // line3 must be a LinearLayout.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", LinearLayout.class);
    target.tvPointLand = Utils.findRequiredViewAsType(source, R.id.tv_point_land, "field 'tvPointLand'", TextView.class);
  }

  @Override
  public void unbind() {
    CardScheduleActivity target = this.target;
    // The stored target is set to null before the fields are cleared, so a second call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null.
    target.toolBar = null;
    target.img = null;
    target.tvStatus = null;
    target.imgYsq = null;
    target.imgYsl = null;
    target.imgYzk = null;
    target.tvName = null;
    target.tvNo = null;
    target.lyNoRecord = null;
    target.tvCardType = null;
    target.tvPhone = null;
    target.tvPointName = null;
    target.tvPointAddr = null;
    target.tvCreateTime = null;
    target.tvFailReason = null;
    target.rlImg = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.tvPointLand = null;
  }
}
