/*
 * Connects the two views of a MoreFunctionAdapter row holder to its fields and later releases
 * them. The constructor looks up the icon and label in the row view and stores them in the holder.
 * unbind nulls both fields and may run only once per binding object.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;

public class MoreFunctionAdapter$TopFunctionViewHodler_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private MoreFunctionAdapter.TopFunctionViewHodler target;

  @UiThread
  public MoreFunctionAdapter$TopFunctionViewHodler_ViewBinding(
      MoreFunctionAdapter.TopFunctionViewHodler target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or has another view
    // type, and names the field in its message.
    target.mIvFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'mIvFunction'", ImageView.class);
    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'mTvFunction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFunctionAdapter.TopFunctionViewHodler target = this.target;
    // Fails fast on a repeated unbind instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFunction = null;
    target.mTvFunction = null;
  }
}
