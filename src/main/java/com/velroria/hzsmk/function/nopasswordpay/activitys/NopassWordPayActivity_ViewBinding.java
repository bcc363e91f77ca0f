/*
 * Wires NopassWordPayActivity to its layout. The constructor finds each bound field by id under a
 * root view, checks it against the field's type, and attaches click forwarders on
 * tool_bar_left_img and btn_next that call the activity's onClick. unbind reverses this by nulling
 * every field and detaching both listeners, and it may run only once per binding.
 */
package com.velroria.hzsmk.function.nopasswordpay.activitys;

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

public class NopassWordPayActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means unbinding has already happened.
   */
  private NopassWordPayActivity target;

  /**
   * Kept only so unbind can remove the listener from tool_bar_left_img.
   */
  private View view2131296888;

  /**
   * Kept only so unbind can remove the listener from btn_next.
   */
  private View view2131296351;

  public NopassWordPayActivity_ViewBinding(NopassWordPayActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NopassWordPayActivity_ViewBinding(final NopassWordPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so a layout lacking any of these
    // views fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg' and method 'onClick'");
    target.toolBarLeftImg = Utils.castView(view, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    view2131296888 = view;
    // The debouncing listener drops a tap that follows another before the main thread re-enables
    // clicks, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A view found at the id but of a different type than the field makes this throw.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcardnum = Utils.findRequiredViewAsType(source, R.id.tv_idcardnum, "field 'tvIdcardnum'", TextView.class);
    target.tvBankcardnum = Utils.findRequiredViewAsType(source, R.id.tv_bankcardnum, "field 'tvBankcardnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", RelativeLayout.class);
    target.vv = Utils.findRequiredView(source, R.id.vv, "field 'vv'");
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", RelativeLayout.class);
    target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NopassWordPayActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.toolBarLeftImg = null;
    target.toolBarTitle = null;
    target.tvName = null;
    target.tvIdcardnum = null;
    target.tvBankcardnum = null;
    target.btnNext = null;
    target.toolBarLeftTv = null;
    target.toolBarRightImage = null;
    target.toolBarRightTv = null;
    target.lines = null;
    target.rl = null;
    target.toolBar = null;
    target.ll1 = null;
    target.vv = null;
    target.ll2 = null;
    target.vvv = null;
    target.ll3 = null;

    // Detaching listeners removes each view's path back to the target through its forwarder.
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
  }
}
