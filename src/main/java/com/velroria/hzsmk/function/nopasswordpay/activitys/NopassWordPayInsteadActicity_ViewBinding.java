/*
 * Connects NopassWordPayInsteadActicity's fields to views found by id under a root view and fails
 * at once when a view is missing or has another type. Clicks on bt_serach and btn_next are routed
 * to the activity's onClick. unbind clears every field and both listeners, and it may be called
 * only once.
 */
package com.velroria.hzsmk.function.nopasswordpay.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class NopassWordPayInsteadActicity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there to reject a second call.
   */
  private NopassWordPayInsteadActicity target;

  /**
   * Holds the search button so unbind can detach its listener.
   */
  private View view2131296326;

  /**
   * Holds the Next button so unbind can detach its listener.
   */
  private View view2131296351;

  public NopassWordPayInsteadActicity_ViewBinding(NopassWordPayInsteadActicity target) {
    // Searches from the window's decor view, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  public NopassWordPayInsteadActicity_ViewBinding(final NopassWordPayInsteadActicity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar back image is only looked up here; unlike in NopassWordPayActivity's binder, no
    // listener is attached.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // tvName and tvIdcardnum are checked as EditText, so the layout must put editable views at
    // these ids or this throws.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
    target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvIdcardnum = Utils.findRequiredViewAsType(source, R.id.tv_idcardnum, "field 'tvIdcardnum'", EditText.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
    target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // tvBankcardnum is a plain TextView; the activity fills it from the query result rather than
    // from typing.
    target.tvBankcardnum = Utils.findRequiredViewAsType(source, R.id.tv_bankcardnum, "field 'tvBankcardnum'", TextView.class);
    // findRequiredView throws for a missing id, and castView then checks that the view is a
    // Button.
    view = Utils.findRequiredView(source, R.id.bt_serach, "field 'btSerach' and method 'onClick'");
    target.btSerach = Utils.castView(view, R.id.bt_serach, "field 'btSerach'", Button.class);
    view2131296326 = view;
    // Debounced, so a tap arriving before the main thread re-enables clicks is dropped and a burst
    // of taps sends one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296351 = view;
    // Same forwarder for Next; onClick tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NopassWordPayInsteadActicity target = this.target;
    // Throws on a second call rather than touching fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view tree be released even while the activity object lives on.
    target.toolBarLeftImg = null;
    target.toolBarLeftTv = null;
    target.toolBarTitle = null;
    target.toolBarRightImage = null;
    target.toolBarRightTv = null;
    target.lines = null;
    target.rl = null;
    target.toolBar = null;
    target.tv1 = null;
    target.tvName = null;
    target.ll1 = null;
    target.vv = null;
    target.tv2 = null;
    target.tvIdcardnum = null;
    target.ll2 = null;
    target.vvv = null;
    target.tv3 = null;
    target.tvBankcardnum = null;
    target.btSerach = null;
    target.ll3 = null;
    target.btnNext = null;

    // Detaching listeners breaks the link from each button back to the activity through its
    // forwarder.
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
