/*
 * Binds AppCardDetailActivity's views by looking each one up by id under a root view and assigning
 * it to the activity's fields, and sends clicks on the loss button to the activity's
 * onViewClicked. unbind reverses this by nulling the fields and detaching the click listener, and
 * it may run only once per binding.
 */
package com.velroria.hzsmk.function.card.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class AppCardDetailActivity_ViewBinding implements Unbinder {
  private AppCardDetailActivity target;

  /**
   * Keeps the loss button so unbind can remove its listener after the activity's fields have been
   * cleared.
   */
  private View view2131296350;

  @UiThread
  public AppCardDetailActivity_ViewBinding(AppCardDetailActivity target) {
    // With no explicit root, all lookups run under the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppCardDetailActivity_ViewBinding(final AppCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.llCardDetail = Utils.findRequiredViewAsType(source, R.id.ll_card_detail, "field 'llCardDetail'", LinearLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvLoss = Utils.findRequiredViewAsType(source, R.id.tv_loss, "field 'tvLoss'", TextView.class);
    // The button is looked up once, and that one instance is stored in btnLoss, kept here for
    // unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_loss, "field 'btnLoss' and method 'onViewClicked'");
    target.btnLoss = Utils.castView(view, R.id.btn_loss, "field 'btnLoss'", Button.class);
    view2131296350 = view;
    // The debouncing listener drops a click that arrives while another bound click is still being
    // dispatched, so one tap cannot fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCardDetailActivity target = this.target;
    // Because target is cleared first, a second unbind call ends in this exception instead of
    // running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.llCardDetail = null;
    target.tvCardType = null;
    target.tvCardNumber = null;
    target.tvLoss = null;
    target.btnLoss = null;
    target.relative = null;

    view2131296350.setOnClickListener(null);
    view2131296350 = null;
  }
}
