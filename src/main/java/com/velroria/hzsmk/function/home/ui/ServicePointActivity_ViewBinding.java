/*
 * Connects the activity's fields to views found under a root view, and routes the area, bank and
 * open-GPS clicks to onViewClicked through debouncing listeners. The one-argument constructor uses
 * the window's decor view as that root. The three clickable views are kept here so that unbind can
 * detach their listeners. unbind clears the target first and then nulls every bound field, so a
 * second call throws IllegalStateException.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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

public class ServicePointActivity_ViewBinding implements Unbinder {
  private ServicePointActivity target;

  private View viewAddressList;

  private View viewBankList;

  private View viewOpenGps;

  @UiThread
  public ServicePointActivity_ViewBinding(ServicePointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePointActivity_ViewBinding(final ServicePointActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.recycleService = Utils.findRequiredViewAsType(source, R.id.recycle_service, "field 'recycleService'", MyRecyclerView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlNoGps = Utils.findRequiredViewAsType(source, R.id.rl_no_gps, "field 'rlNoGps'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address_list, "field 'tvAddressList' and method 'onViewClicked'");
    target.tvAddressList = Utils.castView(view, R.id.tv_address_list, "field 'tvAddressList'", TextView.class);
    viewAddressList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_list, "field 'tvBankList' and method 'onViewClicked'");
    target.tvBankList = Utils.castView(view, R.id.tv_bank_list, "field 'tvBankList'", TextView.class);
    viewBankList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // btn_open_gps has no field in the activity; only its click listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_open_gps, "method 'onViewClicked'");
    viewOpenGps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recycleService = null;
    target.tvDistance = null;
    target.rlNoGps = null;
    target.refreshLayout = null;
    target.tvAddressList = null;
    target.tvBankList = null;
    target.ll = null;

    // Detaching the listeners stops these views from keeping a reference to the activity after
    // unbinding.
    viewAddressList.setOnClickListener(null);
    viewAddressList = null;
    viewBankList.setOnClickListener(null);
    viewBankList = null;
    viewOpenGps.setOnClickListener(null);
    viewOpenGps = null;
  }
}
