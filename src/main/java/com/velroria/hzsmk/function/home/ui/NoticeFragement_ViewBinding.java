/*
 * Binds NoticeFragement's list and refresh layout from the root view it is given, putting the view
 * with id R.id.recycler into recycleService. Unbind nulls both fields and throws if it is called
 * twice. The activity bindings can search from a window, but this one has only the constructor
 * that takes the root view explicitly.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoticeFragement_ViewBinding implements Unbinder {
  private NoticeFragement target;

  public NoticeFragement_ViewBinding(NoticeFragement target, View source) {
    this.target = target;

    target.recycleService = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycleService'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NoticeFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleService = null;
    target.srf = null;
  }
}
