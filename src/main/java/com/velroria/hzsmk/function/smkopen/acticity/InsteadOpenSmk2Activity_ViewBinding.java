/*
 * Connects InsteadOpenSmk2Activity's package-private fields to the views of its layout, and routes
 * taps on tv_sendmessage, btn_next and btn_to_get to the activity's onClick(View). The constructor
 * must run after the layout is in place, because each required lookup throws when an id is absent
 * or has the wrong type. unbind() can run only once: it clears target, nulls all thirty activity
 * fields and removes the three listeners.
 */
package com.velroria.hzsmk.function.smkopen.acticity;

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

public class InsteadOpenSmk2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses a null value to reject a repeated call.
   */
  private InsteadOpenSmk2Activity target;

  /**
   * Only the three clickable views are remembered, since they are the only views unbind() must
   * touch beyond the activity fields.
   */
  private View tvSendmessageView;
  private View btnNextView;
  private View btnToGetView;

  public InsteadOpenSmk2Activity_ViewBinding(InsteadOpenSmk2Activity target) {
    // Convenience form rooted at the window's decor view, which covers the whole content view set
    // by the activity.
    this(target, target.getWindow().getDecorView());
  }

  public InsteadOpenSmk2Activity_ViewBinding(final InsteadOpenSmk2Activity target, View source) {
    this.target = target;

    View view;
    // Plain views are fetched and type-checked in one call; a missing id or a view of another
    // class stops construction with an exception naming the field.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    // lines, vv, vvv and view are kept as plain View, so no cast is applied to them.
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
    target.tvIdcardnum = Utils.findRequiredViewAsType(source, R.id.tv_idcardnum, "field 'tvIdcardnum'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
    target.tvBankcardnum = Utils.findRequiredViewAsType(source, R.id.tv_bankcardnum, "field 'tvBankcardnum'", TextView.class);
    target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", RelativeLayout.class);
    target.tvPhoneno = Utils.findRequiredViewAsType(source, R.id.tv_phoneno, "field 'tvPhoneno'", TextView.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // For views that are both fields and click targets, the untyped lookup is held in a local so
    // it can be cast for the field, saved for unbind() and given its listener.
    view = Utils.findRequiredView(source, R.id.tv_sendmessage, "field 'tvSendmessage' and method 'onClick'");
    target.tvSendmessage = Utils.castView(view, R.id.tv_sendmessage, "field 'tvSendmessage'", TextView.class);
    tvSendmessageView = view;
    // Every listener forwards to the same onClick, which switches on the view id. The debouncing
    // base ignores a tap that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", RelativeLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", RelativeLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll7, "field 'll7'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_get, "field 'btnToGet' and method 'onClick'");
    target.btnToGet = Utils.castView(view, R.id.btn_to_get, "field 'btnToGet'", Button.class);
    btnToGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    // onClick reads edtAuthcode when btn_next is tapped, so it must exist in the same layout as
    // the button.
    target.edtAuthcode = Utils.findRequiredViewAsType(source, R.id.edt_authcode, "field 'edtAuthcode'", EditText.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    InsteadOpenSmk2Activity target = this.target;
    // Rejecting a second call keeps the already nulled listener views below from being
    // dereferenced.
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
    target.tvName = null;
    target.vv = null;
    target.ll1 = null;
    target.tvIdcardnum = null;
    target.ll2 = null;
    target.tvBankcardnum = null;
    target.vvv = null;
    target.ll3 = null;
    target.tvPhoneno = null;
    target.ll4 = null;
    target.tv2 = null;
    target.tvSendmessage = null;
    target.ll5 = null;
    target.tvArea = null;
    target.view = null;
    target.ll6 = null;
    target.ll7 = null;
    target.btnNext = null;
    target.btnToGet = null;
    target.lyNoData = null;
    target.edtAuthcode = null;
    target.tvDesc = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reach the activity.
    tvSendmessageView.setOnClickListener(null);
    tvSendmessageView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnToGetView.setOnClickListener(null);
    btnToGetView = null;
  }
}
