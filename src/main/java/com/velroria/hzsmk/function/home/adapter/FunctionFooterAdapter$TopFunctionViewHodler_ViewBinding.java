/*
 * Binds the iv_function, tv_function and tv_offer views of a row into a
 * FunctionFooterAdapter.TopFunctionViewHodler, whose constructor calls ButterKnife.bind. On unbind
 * it sets those fields back to null.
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

public class FunctionFooterAdapter$TopFunctionViewHodler_ViewBinding implements Unbinder {
  private FunctionFooterAdapter.TopFunctionViewHodler target;

  @UiThread
  public FunctionFooterAdapter$TopFunctionViewHodler_ViewBinding(
      FunctionFooterAdapter.TopFunctionViewHodler target, View source) {
    this.target = target;

    target.mIvFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'mIvFunction'", ImageView.class);
    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'mTvFunction'", TextView.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionFooterAdapter.TopFunctionViewHodler target = this.target;
    // target also serves as the bound flag. The first unbind nulls it, and any later call throws
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFunction = null;
    target.mTvFunction = null;
    target.tvOffer = null;
  }
}
