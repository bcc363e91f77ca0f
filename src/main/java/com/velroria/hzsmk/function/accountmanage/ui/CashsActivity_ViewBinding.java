/*
 * Connects CashsActivity's annotated fields and clicks to the views of its window. The constructor
 * looks up every required view in the given root and assigns it to the activity's field. It also
 * attaches debounced click listeners to the withdraw button and the withdraw-all text, and both
 * forward to onViewClicked. unbind reverses this once, clearing the fields and listeners.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class CashsActivity_ViewBinding implements Unbinder {
  private CashsActivity target;

  /**
   * Kept only so unbind can detach the listener from the withdraw button.
   */
  private View view7f090078;

  private View view7f090028;

  public CashsActivity_ViewBinding(CashsActivity target) {
    // The default root is the activity's decor view, so all bound ids must be in its layout.
    this(target, target.getWindow().getDecorView());
  }

  public CashsActivity_ViewBinding(final CashsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the id is missing or has another type. The quoted
    // description names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.amtEd = Utils.findRequiredViewAsType(source, R.id.amt_ed, "field 'amtEd'", EditText.class);
    target.banlance = Utils.findRequiredViewAsType(source, R.id.banlance, "field 'banlance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.but, "field 'but' and method 'onViewClicked'");
    target.but = Utils.castView(view, R.id.but, "field 'but'", Button.class);
    view7f090078 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_cash, "field 'allCash' and method 'onViewClicked'");
    target.allCash = Utils.castView(view, R.id.all_cash, "field 'allCash'", TextView.class);
    view7f090028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashsActivity target = this.target;
    // A second unbind is rejected, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvCardNumber = null;
    target.ivSelect = null;
    target.amtEd = null;
    target.banlance = null;
    target.but = null;
    target.allCash = null;

    // The listener is removed so the view no longer holds the anonymous listener that references
    // the activity.
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f090028.setOnClickListener(null);
    view7f090028 = null;
  }
}
