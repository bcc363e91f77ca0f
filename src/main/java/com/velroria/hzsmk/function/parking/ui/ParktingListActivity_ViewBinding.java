/*
 * Binds the views of ParktingListActivity's layout into its fields, wires two buttons to its
 * handlers, and undoes all of it on unbind. The one-argument constructor uses the window's decor
 * view as the search root. The two-argument constructor looks up each id, casts it to the field's
 * type, and fails on the spot if a view is missing or has the wrong type, naming the quoted field
 * in the error. Both clickable views are kept in fields so unbind can remove their listeners after
 * it clears the target's fields.
 */
package com.velroria.hzsmk.function.parking.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParktingListActivity_ViewBinding implements Unbinder {
  private ParktingListActivity target;

  /**
   * Held only so unbind can remove the listener set on btn_tobind; view2131296333 does the same
   * for btn_add.
   */
  private View view2131296373;

  private View view2131296333;

  public ParktingListActivity_ViewBinding(ParktingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParktingListActivity_ViewBinding(final ParktingListActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.recycleService = Utils.findRequiredViewAsType(source, R.id.recycle_service, "field 'recycleService'", RecyclerView.class);
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.ly_empty, "field 'lyEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tobind, "field 'btnToBind' and method 'onViewClicked'");
    target.btnToBind = Utils.castView(view, R.id.btn_tobind, "field 'btnToBind'", Button.class);
    view2131296373 = view;
    // A DebouncingOnClickListener ignores a repeated tap that comes while an earlier one is still
    // being handled, so onViewClicked does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParktingListActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings cannot be cleared twice
    // without notice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.recycleService = null;
    target.lyEmpty = null;
    target.btnToBind = null;
    target.refresh = null;
    target.btnAdd = null;
    target.llAdd = null;

    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
  }
}
