/*
 * Connects ChooseRealNameTypeActivity to its layout with ButterKnife. It fills the activity's
 * fields with the toolbar's inner views, the ToolBar itself and two buttons whose clicks go to
 * onClick. The two button views are also kept here so that unbind can remove their listeners after
 * the activity's fields are cleared. The binding must run before init uses toolBar, and unbind may
 * run only once.
 */
package com.velroria.hzsmk.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class ChooseRealNameTypeActivity_ViewBinding implements Unbinder {
  private ChooseRealNameTypeActivity target;

  private View view2131296323;

  private View view2131296324;

  /**
   * Searches from the window's decor view, so the content view has to be set before this
   * constructor runs.
   */
  public ChooseRealNameTypeActivity_ViewBinding(ChooseRealNameTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRealNameTypeActivity_ViewBinding(final ChooseRealNameTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // The toolbar's inner parts are also looked up by their own ids and stored separately from the
    // ToolBar field, so each must exist in the layout or the lookup throws.
    target.toolBarLeftImg = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_img, "field 'toolBarLeftImg'", ImageView.class);
    target.toolBarLeftTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_left_tv, "field 'toolBarLeftTv'", TextView.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRightImage = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_image, "field 'toolBarRightImage'", ImageView.class);
    target.toolBarRightTv = Utils.findRequiredViewAsType(source, R.id.tool_bar_right_tv, "field 'toolBarRightTv'", TextView.class);
    target.lines = Utils.findRequiredView(source, R.id.lines, "field 'lines'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    // Stored both as the typed field and as a plain View reference, so unbind can detach the
    // listener after the field has been nulled.
    view = Utils.findRequiredView(source, R.id.bt_byface, "field 'btByface' and method 'onClick'");
    target.btByface = Utils.castView(view, R.id.bt_byface, "field 'btByface'", Button.class);
    view2131296323 = view;
    // Debounced, so repeated taps before the main thread resets the listener produce a single
    // onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bymobile, "field 'btBymobile' and method 'onClick'");
    target.btBymobile = Utils.castView(view, R.id.bt_bymobile, "field 'btBymobile'", Button.class);
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls target first so that a second call fails fast with IllegalStateException; every field
   * set in the constructor is cleared here.
   */
  @Override
  public void unbind() {
    ChooseRealNameTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarLeftImg = null;
    target.toolBarLeftTv = null;
    target.toolBarTitle = null;
    target.toolBarRightImage = null;
    target.toolBarRightTv = null;
    target.lines = null;
    target.rl = null;
    target.toolBar = null;
    target.btByface = null;
    target.btBymobile = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity held
    // by the button views.
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
  }
}
