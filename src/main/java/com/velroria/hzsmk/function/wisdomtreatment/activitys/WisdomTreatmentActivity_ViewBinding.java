/*
 * Binds each annotated view field of WisdomTreatmentActivity to its view in the layout and sends
 * clicks on btn_open_gps to the activity's onClick. The constructor must run after the content
 * view is set, because it looks the views up under the given root. unbind reverses the binding by
 * nulling the fields and removing the click listener, and it can run only once.
 */
package com.velroria.hzsmk.function.wisdomtreatment.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.velroria.hzsmk.wedget.MyRecyclerView;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WisdomTreatmentActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so null means the bindings are already gone.
   */
  private WisdomTreatmentActivity target;

  /**
   * Kept so that unbind can detach the click listener, which holds a reference to target.
   */
  private View btnOpenGpsView;

  @UiThread
  public WisdomTreatmentActivity_ViewBinding(WisdomTreatmentActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WisdomTreatmentActivity_ViewBinding(final WisdomTreatmentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    // The button is first looked up as a plain View because the same reference also gets the click
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btn_open_gps, "field 'btnOpenGps' and method 'onClick'");
    target.btnOpenGps = Utils.castView(view, R.id.btn_open_gps, "field 'btnOpenGps'", Button.class);
    btnOpenGpsView = view;
    // DebouncingOnClickListener collapses rapid repeat taps, so one burst of taps opens a single
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlNoGps = Utils.findRequiredViewAsType(source, R.id.rl_no_gps, "field 'rlNoGps'", RelativeLayout.class);
    target.tvAddressList = Utils.findRequiredViewAsType(source, R.id.tv_address_list, "field 'tvAddressList'", TextView.class);
    target.tvBankList = Utils.findRequiredViewAsType(source, R.id.tv_bank_list, "field 'tvBankList'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.recycleService = Utils.findRequiredViewAsType(source, R.id.recycle_service, "field 'recycleService'", MyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    // lines is declared as View, so no type cast is needed.
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WisdomTreatmentActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails the guard above.
    this.target = null;

    target.imgSearch = null;
    target.tvDistance = null;
    target.tv1 = null;
    target.btnOpenGps = null;
    target.rlNoGps = null;
    target.tvAddressList = null;
    target.tvBankList = null;
    target.ll = null;
    target.recycleService = null;
    target.refreshLayout = null;
    target.toolBarLeftImg = null;
    target.toolBarLeftTv = null;
    target.toolBarTitle = null;
    target.toolBarRightImage = null;
    target.toolBarRightTv = null;
    target.lines = null;
    target.rl = null;
    target.toolBar = null;
    target.rlTop = null;

    // Removing the listener drops its reference to the activity.
    btnOpenGpsView.setOnClickListener(null);
    btnOpenGpsView = null;
  }
}
