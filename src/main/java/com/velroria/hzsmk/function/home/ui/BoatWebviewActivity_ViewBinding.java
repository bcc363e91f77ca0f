/*
 * Fills the toolBar, webview and progressBar1 fields of BoatWebviewActivity from the view tree by
 * id, and clears them again on unbind.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class BoatWebviewActivity_ViewBinding implements Unbinder {
  private BoatWebviewActivity target;

  @UiThread
  public BoatWebviewActivity_ViewBinding(BoatWebviewActivity target) {
    // Without a given root, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoatWebviewActivity_ViewBinding(BoatWebviewActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here instead of
    // leaving the field null.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BoatWebviewActivity target = this.target;
    // Binding can be cleared only once. target is dropped before the fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webview = null;
    target.progressBar1 = null;
  }
}
