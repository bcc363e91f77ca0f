/*
 * Finds the MZBannerView with id banner_middle, under either a WelcomeActivity's decor view or a
 * given root, and stores it in bannerMiddle. unbind clears that field and the held target.
 */
package com.velroria.hzsmk.function.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.zhouwei.mzbanner.MZBannerView;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.bannerMiddle = Utils.findRequiredViewAsType(source, R.id.banner_middle, "field 'bannerMiddle'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerMiddle = null;
  }
}
