/*
 * Binds the twenty fields of GetCardMainActivity from its layout and sends clicks on the reapply
 * button, the to-get button and the point-name text to its onViewClicked. Every lookup is
 * required, so binding must happen after the layout is in place. unbind nulls the fields, detaches
 * the three listeners and rejects a second call.
 */
package com.velroria.hzsmk.function.card;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class GetCardMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it and uses it to detect a
   * repeat call.
   */
  private GetCardMainActivity target;

  /**
   * The three clickable views, kept only so unbind can detach their listeners.
   */
  private View view2131296362;

  private View view2131296370;

  private View view2131297039;

  public GetCardMainActivity_ViewBinding(GetCardMainActivity target) {
    // Uses the window's decor view as the search root, so all ids must be present in the
    // activity's current layout.
    this(target, target.getWindow().getDecorView());
  }

  public GetCardMainActivity_ViewBinding(final GetCardMainActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is fetched first and then cast for the field, and the raw reference is kept for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.btn_reapply, "field 'btnReapply' and method 'onViewClicked'");
    target.btnReapply = Utils.castView(view, R.id.btn_reapply, "field 'btnReapply'", Button.class);
    view2131296362 = view;
    // The debouncing listener suppresses rapid repeat taps. All three listeners call the same
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPointLand = Utils.findRequiredViewAsType(source, R.id.tv_point_land, "field 'tvPointLand'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    view = Utils.findRequiredView(source, R.id.btn_to_get, "field 'btnToGet' and method 'onViewClicked'");
    target.btnToGet = Utils.castView(view, R.id.btn_to_get, "field 'btnToGet'", Button.class);
    view2131296370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.imgYsq = Utils.findRequiredViewAsType(source, R.id.img_ysq, "field 'imgYsq'", ImageView.class);
    // line1 and line2 are plain View fields, so no type check is done and any view class with that
    // id is accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.imgYsl = Utils.findRequiredViewAsType(source, R.id.img_ysl, "field 'imgYsl'", ImageView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.imgYzk = Utils.findRequiredViewAsType(source, R.id.img_yzk, "field 'imgYzk'", ImageView.class);
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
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
    target.lyAlreadyGet = Utils.findRequiredViewAsType(source, R.id.ly_already_get, "field 'lyAlreadyGet'", LinearLayout.class);
    target.tvPointType = Utils.findRequiredViewAsType(source, R.id.tv_point_type, "field 'tvPointType'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCardMainActivity target = this.target;
    // A second call throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReapply = null;
    target.tvPointLand = null;
    target.toolBar = null;
    target.btnToGet = null;
    target.lyNoData = null;
    target.img = null;
    target.tvStatus = null;
    target.imgYsq = null;
    target.line1 = null;
    target.imgYsl = null;
    target.line2 = null;
    target.imgYzk = null;
    target.rlImg = null;
    target.tvFailReason = null;
    target.tvPointName = null;
    target.tvPointAddr = null;
    target.tvCreateTime = null;
    target.lyClaiming = null;
    target.lyAlreadyGet = null;
    target.tvPointType = null;

    // Detached before the references are dropped, because each listener captures target and would
    // otherwise keep the activity reachable from the view.
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296370.setOnClickListener(null);
    view2131296370 = null;
    view2131297039.setOnClickListener(null);
    view2131297039 = null;
  }
}
