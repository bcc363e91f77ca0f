/*
 * Butter Knife binding for CardScheduleSearchActivity. The constructor looks up each annotated
 * view in the root and assigns it to the activity's fields. It also attaches debouncing click
 * listeners that forward to onViewClicked for the next button, the branch name and the card-type
 * row. unbind clears every field and detaches those listeners, and it may run only once.
 */
package com.velroria.hzsmk.function.card;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class CardScheduleSearchActivity_ViewBinding implements Unbinder {
  private CardScheduleSearchActivity target;

  /**
   * The three views that carry click listeners, kept so unbind can detach them.
   */
  private View view2131296351;

  private View view2131297039;

  private View view2131296620;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public CardScheduleSearchActivity_ViewBinding(CardScheduleSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardScheduleSearchActivity_ViewBinding(final CardScheduleSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the type does not match; the
    // description string names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    // btn_next is both a field and a click source, so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296351 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgYsq = Utils.findRequiredViewAsType(source, R.id.img_ysq, "field 'imgYsq'", ImageView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.imgYsl = Utils.findRequiredViewAsType(source, R.id.img_ysl, "field 'imgYsl'", ImageView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.imgYzk = Utils.findRequiredViewAsType(source, R.id.img_yzk, "field 'imgYzk'", ImageView.class);
    target.tvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_fail_reason, "field 'tvFailReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_point_name, "field 'tvPointName' and method 'onViewClicked'");
    target.tvPointName = Utils.castView(view, R.id.tv_point_name, "field 'tvPointName'", TextView.class);
    view2131297039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPointAddr = Utils.findRequiredViewAsType(source, R.id.tv_point_addr, "field 'tvPointAddr'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.lyClaiming = Utils.findRequiredViewAsType(source, R.id.ly_claiming, "field 'lyClaiming'", ConstraintLayout.class);
    target.tvPointLand = Utils.findRequiredViewAsType(source, R.id.tv_point_land, "field 'tvPointLand'", TextView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.tvPointType = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'tvPointType'", TextView.class);
    // The card-type row only takes clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.ly_card_type, "method 'onViewClicked'");
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardScheduleSearchActivity target = this.target;
    // target is nulled below, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.etName = null;
    target.tvCardType = null;
    target.etCardNo = null;
    target.btnNext = null;
    target.lySearch = null;
    target.img = null;
    target.tvStatus = null;
    target.imgYsq = null;
    target.line1 = null;
    target.imgYsl = null;
    target.line2 = null;
    target.imgYzk = null;
    target.tvFailReason = null;
    target.tvPointName = null;
    target.tvPointAddr = null;
    target.tvCreateTime = null;
    target.lyClaiming = null;
    target.tvPointLand = null;
    target.rlImg = null;
    target.tvPointType = null;

    // Detaching the listeners stops the views from keeping the activity reachable through target.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
  }
}
