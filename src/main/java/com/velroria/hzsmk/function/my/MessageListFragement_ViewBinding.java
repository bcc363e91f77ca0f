/*
 * Butter Knife binding that finds the required recycler and srf views in the given View and stores
 * them into the fragment's fields; unbind nulls them, and a second unbind throws
 * IllegalStateException. Only the two-argument constructor exists, so the caller supplies the
 * fragment's root view.
 */
package com.velroria.hzsmk.function.my;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListFragement_ViewBinding implements Unbinder {
  private MessageListFragement target;

  public MessageListFragement_ViewBinding(MessageListFragement target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.srf = null;
  }
}
