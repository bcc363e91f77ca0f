/*
 * Connects the title, content, time and read-marker views of a NoticeAdapter row holder to its
 * fields, and releases them on unbind. Each lookup requires the id to exist with the stated view
 * type. unbind may be called only once.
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

public class NoticeAdapter$TopFunctionViewHodler_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so that a later unbind call throws.
   */
  private NoticeAdapter.TopFunctionViewHodler target;

  @UiThread
  public NoticeAdapter$TopFunctionViewHodler_ViewBinding(NoticeAdapter.TopFunctionViewHodler target,
      View source) {
    this.target = target;

    // The title is looked up by the same id that the holder's @BindView annotation declares.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Expected to be an ImageView. Any other view type under img_read makes the lookup throw.
    target.imgRead = Utils.findRequiredViewAsType(source, R.id.img_read, "field 'imgRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeAdapter.TopFunctionViewHodler target = this.target;
    // Throws IllegalStateException when the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
    target.time = null;
    target.imgRead = null;
  }
}
