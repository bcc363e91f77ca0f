/*
 * Binds FrangmentService's annotated view fields and click handlers to a root view, and clears
 * them again. The constructor looks up each required view by id, casts it to its field type and,
 * for the four clickable views, stores the view and attaches a debouncing listener that calls the
 * fragment's handler. unbind nulls those fields and detaches the listeners, and may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FrangmentService_ViewBinding implements Unbinder {
  private FrangmentService target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View view2131296934;

  private View view2131296940;

  private View view2131296525;

  private View view2131296355;

  @UiThread
  public FrangmentService_ViewBinding(final FrangmentService target, View source) {
    this.target = target;

    View view;
    target.recycleService = Utils.findRequiredViewAsType(source, R.id.recycle_service, "field 'recycleService'", MyRecyclerView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlNoGps = Utils.findRequiredViewAsType(source, R.id.rl_no_gps, "field 'rlNoGps'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Both filter views call onViewClicked(View), which picks the pop-up by view id.
    view = Utils.findRequiredView(source, R.id.tv_address_list, "field 'tvAddressList' and method 'onViewClicked'");
    target.tvAddressList = Utils.castView(view, R.id.tv_address_list, "field 'tvAddressList'", TextView.class);
    view2131296934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_list, "field 'tvBankList' and method 'onViewClicked'");
    target.tvBankList = Utils.castView(view, R.id.tv_bank_list, "field 'tvBankList'", TextView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The search icon calls the no-argument onViewClicked overload, which opens the search screen.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_gps, "method 'toOpenGps'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOpenGps();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FrangmentService target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleService = null;
    target.tvDistance = null;
    target.rlNoGps = null;
    target.refreshLayout = null;
    target.tvAddressList = null;
    target.tvBankList = null;
    target.ll = null;

    // Detaching listeners stops later taps from reaching a fragment whose fields are already null.
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
  }
}
