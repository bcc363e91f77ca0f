/*
 * Binds GetCardCertActivity's view fields by resource id and sends clicks from five views to its
 * onViewClicked through ButterKnife's DebouncingOnClickListener, which drops repeated clicks that
 * come in quick succession. Each listened view is kept in a field so that unbind can detach its
 * listener, and unbind clears the activity's fields. Unbind can succeed only once.
 */
package com.velroria.hzsmk.function.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class GetCardCertActivity_ViewBinding implements Unbinder {
  private GetCardCertActivity target;

  private View view2131296629;

  private View view2131296640;

  private View view2131296559;

  private View view2131296558;

  private View view2131296369;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or the
   * required lookups fail.
   */
  public GetCardCertActivity_ViewBinding(GetCardCertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetCardCertActivity_ViewBinding(final GetCardCertActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted text names the
    // field or method in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.ll_progress2 = Utils.findRequiredViewAsType(source, R.id.ll_progress2, "field 'll_progress2'", LinearLayout.class);
    target.tv_progress_num3 = Utils.findRequiredViewAsType(source, R.id.tv_progress_num3, "field 'tv_progress_num3'", TextView.class);
    target.tv_progress_num4 = Utils.findRequiredViewAsType(source, R.id.tv_progress_num4, "field 'tv_progress_num4'", TextView.class);
    // This view is both a bound field and a click source, so the lookup is made once and then cast
    // to its type.
    view = Utils.findRequiredView(source, R.id.ly_hand_sign, "field 'lyHandSign' and method 'onViewClicked'");
    target.lyHandSign = Utils.castView(view, R.id.ly_hand_sign, "field 'lyHandSign'", LinearLayout.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHandSign = Utils.findRequiredViewAsType(source, R.id.iv_hand_sign, "field 'ivHandSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_sign_result, "field 'lySignResult' and method 'onViewClicked'");
    target.lySignResult = Utils.castView(view, R.id.ly_sign_result, "field 'lySignResult'", LinearLayout.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_person, "field 'ivSfzPerson' and method 'onViewClicked'");
    target.ivSfzPerson = Utils.castView(view, R.id.iv_sfz_person, "field 'ivSfzPerson'", ImageView.class);
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_emblem, "field 'ivSfzEmblem' and method 'onViewClicked'");
    target.ivSfzEmblem = Utils.castView(view, R.id.iv_sfz_emblem, "field 'ivSfzEmblem'", ImageView.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetCardCertActivity target = this.target;
    // A second call throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.v2 = null;
    target.ll_progress2 = null;
    target.tv_progress_num3 = null;
    target.tv_progress_num4 = null;
    target.lyHandSign = null;
    target.ivHandSign = null;
    target.lySignResult = null;
    target.ivSfzPerson = null;
    target.ivSfzEmblem = null;

    // Removing each listener stops the views from keeping a reference to the activity through
    // their anonymous listeners after unbinding.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
