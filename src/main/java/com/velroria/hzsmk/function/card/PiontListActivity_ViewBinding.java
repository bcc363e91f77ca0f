/*
 * Binds the view fields of PiontListActivity from a root view and wires their click handlers, and
 * unbind later undoes both. The constructor looks up each required view by id, casts it to the
 * declared type and stores it in the activity's field. Views that take clicks are also kept in
 * this class's own fields, so unbind can detach their listeners. Three text views send their
 * clicks to onViewClicked(View), the GPS button to the no-argument onViewClicked(), and the select
 * button to selectToReturn. A binding can be unbound only once.
 */
package com.velroria.hzsmk.function.card;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class PiontListActivity_ViewBinding implements Unbinder {
  private PiontListActivity target;

  /**
   * These private view references exist only so unbind can remove the listeners; btnOpenGpsView
   * and btnSelectView have no matching field on the activity.
   */
  private View tvAddressListView;

  private View tvBankListView;

  private View tvCancelView;

  private View btnOpenGpsView;

  private View btnSelectView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's window.
   */
  public PiontListActivity_ViewBinding(PiontListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PiontListActivity_ViewBinding(final PiontListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has another type, so the layout and these fields must change together.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlNoGps = Utils.findRequiredViewAsType(source, R.id.rl_no_gps, "field 'rlNoGps'", RelativeLayout.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle_service, "field 'recycle'", MyRecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    // The local view is reused for each clickable view: it is cast into the activity field and
    // also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_address_list, "field 'tvAddressList' and method 'onViewClicked'");
    target.tvAddressList = Utils.castView(view, R.id.tv_address_list, "field 'tvAddressList'", TextView.class);
    tvAddressListView = view;
    // The anonymous listener captures the final target, which is why unbind must clear it;
    // DebouncingOnClickListener drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_list, "field 'tvBankList' and method 'onViewClicked'");
    target.tvBankList = Utils.castView(view, R.id.tv_bank_list, "field 'tvBankList'", TextView.class);
    tvBankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'recyclerSearch'", RecyclerView.class);
    target.srfSearch = Utils.findRequiredViewAsType(source, R.id.srf_search, "field 'srfSearch'", SmartRefreshLayout.class);
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", LinearLayout.class);
    // This button has no activity field and calls the no-argument overload, so the clicked View is
    // not passed on.
    view = Utils.findRequiredView(source, R.id.btn_open_gps, "method 'onViewClicked'");
    btnOpenGpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select, "method 'selectToReturn'");
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectToReturn();
      }
    });
  }

  @Override
  public void unbind() {
    PiontListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a repeated or re-entrant call hits the guard above.
    this.target = null;

    target.toolBar = null;
    target.tvDistance = null;
    target.rlNoGps = null;
    target.recycle = null;
    target.srf = null;
    target.tvAddressList = null;
    target.tvBankList = null;
    target.ll = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.tvNum = null;
    target.recyclerSearch = null;
    target.srfSearch = null;
    target.lySearch = null;

    // Detaching each listener drops its captured reference to the activity, so the views no longer
    // keep it reachable.
    tvAddressListView.setOnClickListener(null);
    tvAddressListView = null;
    tvBankListView.setOnClickListener(null);
    tvBankListView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnOpenGpsView.setOnClickListener(null);
    btnOpenGpsView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
