/*
 * Binds CardChargeBillFragment's list, refresh layout and two date text fields from the given
 * source view. It also attaches click listeners on rl_start and rl_end that forward to
 * onViewClicked. Those two views are kept in fields so unbind() can remove their listeners. Each
 * lookup is required, so a missing id makes binding throw with the field or method name.
 */
package com.velroria.hzsmk.function.bill;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CardChargeBillFragment_ViewBinding implements Unbinder {
  private CardChargeBillFragment target;

  private View rlStartView;

  private View rlEndView;

  public CardChargeBillFragment_ViewBinding(final CardChargeBillFragment target, View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_start, "method 'onViewClicked'");
    rlStartView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one's
    // posted re-enable runs, so a quick double tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end, "method 'onViewClicked'");
    rlEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardChargeBillFragment target = this.target;
    // A repeated unbind() throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.refreshLayout = null;
    target.tvStart = null;
    target.tvEnd = null;

    // The listeners are removed first, because they hold the fragment as target; the view
    // references are then dropped.
    rlStartView.setOnClickListener(null);
    rlStartView = null;
    rlEndView.setOnClickListener(null);
    rlEndView = null;
  }
}
