/*
 * Binds TouSuActivity's five views by id from the given root, which is the window's decor view
 * when only the activity is passed. No click listeners are set here because the activity registers
 * its own. unbind sets those fields to null and throws if called a second time.
 */
package com.velroria.hzsmk.function.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class TouSuActivity_ViewBinding implements Unbinder {
  private TouSuActivity target;

  @UiThread
  public TouSuActivity_ViewBinding(TouSuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TouSuActivity_ViewBinding(TouSuActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, so a
    // layout change fails here rather than later.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", ToolBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.etPhonet = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhonet'", EditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouSuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.etContent = null;
    target.tvContentCount = null;
    target.etPhonet = null;
    target.btCommit = null;
  }
}
