/*
 * Links ServiceSearchActivity's annotated fields and its cancel click to views in a layout, and
 * unbind removes those links again. Each required lookup throws if its id is missing, and the
 * error message names the field or method involved.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceSearchActivity_ViewBinding implements Unbinder {
  private ServiceSearchActivity target;

  private View toCancelView;

  @UiThread
  public ServiceSearchActivity_ViewBinding(ServiceSearchActivity activity) {
    // Uses the window's decor view as the root, so the views must already be part of the
    // activity's content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSearchActivity_ViewBinding(final ServiceSearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The cancel view is kept only in this class, so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'toCancel'");
    toCancelView = view;
    // The debouncing listener ignores repeated clicks that come too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceSearchActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recycler = null;
    target.srf = null;
    target.tvNum = null;

    toCancelView.setOnClickListener(null);
    toCancelView = null;
  }
}
