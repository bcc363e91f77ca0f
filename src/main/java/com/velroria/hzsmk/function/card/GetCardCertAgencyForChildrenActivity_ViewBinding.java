/*
 * Looks up the activity's view fields by id and sends clicks on eight views to
 * target.onViewClicked through ButterKnife's DebouncingOnClickListener. The one-argument
 * constructor searches from the activity window's decor view. unbind clears the fields and removes
 * the listeners, and a second call throws.
 */
package com.velroria.hzsmk.function.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class GetCardCertAgencyForChildrenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the guard against unbinding twice.
   */
  private GetCardCertAgencyForChildrenActivity target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View viewLyHandSign;

  private View viewLySignResult;

  private View viewIvSfzPerson;

  private View viewIvSfzEmblem;

  private View viewBtnSubmit;

  private View viewIvKidHkbHome;

  private View viewIvKidHkbAgent;

  private View viewIvKidHkbChild;

  public GetCardCertAgencyForChildrenActivity_ViewBinding(
      GetCardCertAgencyForChildrenActivity target) {
    // Searches the whole window's view tree, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GetCardCertAgencyForChildrenActivity_ViewBinding(GetCardCertAgencyForChildrenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a ToolBar; the
    // description string names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tv_hand_sign = Utils.findRequiredViewAsType(source, R.id.tv_hand_sign, "field 'tv_hand_sign'", TextView.class);
    // The view is looked up once as a plain View, cast for the field, and kept for unbind; the
    // same instance receives the click listener.
    view = Utils.findRequiredView(source, R.id.ly_hand_sign, "field 'lyHandSign' and method 'onViewClicked'");
    target.lyHandSign = Utils.castView(view, R.id.ly_hand_sign, "field 'lyHandSign'", LinearLayout.class);
    viewLyHandSign = view;
    // Clicks go through the debouncing listener, so a burst of rapid taps reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivHandSign, like tv_hand_sign and toolBar, is bound without a click listener.
    target.ivHandSign = Utils.findRequiredViewAsType(source, R.id.iv_hand_sign, "field 'ivHandSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_sign_result, "field 'lySignResult' and method 'onViewClicked'");
    target.lySignResult = Utils.castView(view, R.id.ly_sign_result, "field 'lySignResult'", LinearLayout.class);
    viewLySignResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_person, "field 'ivSfzPerson' and method 'onViewClicked'");
    target.ivSfzPerson = Utils.castView(view, R.id.iv_sfz_person, "field 'ivSfzPerson'", ImageView.class);
    viewIvSfzPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sfz_emblem, "field 'ivSfzEmblem' and method 'onViewClicked'");
    target.ivSfzEmblem = Utils.castView(view, R.id.iv_sfz_emblem, "field 'ivSfzEmblem'", ImageView.class);
    viewIvSfzEmblem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kid_hkb_home, "field 'ivKidHkbHome' and method 'onViewClicked'");
    target.ivKidHkbHome = Utils.castView(view, R.id.iv_kid_hkb_home, "field 'ivKidHkbHome'", ImageView.class);
    viewIvKidHkbHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kid_hkb_agent, "field 'ivKidHkbAgent' and method 'onViewClicked'");
    target.ivKidHkbAgent = Utils.castView(view, R.id.iv_kid_hkb_agent, "field 'ivKidHkbAgent'", ImageView.class);
    viewIvKidHkbAgent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_kid_hkb_child, "field 'ivKidHkbChild' and method 'onViewClicked'");
    target.ivKidHkbChild = Utils.castView(view, R.id.iv_kid_hkb_child, "field 'ivKidHkbChild'", ImageView.class);
    viewIvKidHkbChild = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetCardCertAgencyForChildrenActivity target = this.target;
    // Calling unbind a second time throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.toolBar = null;
    target.tv_hand_sign = null;
    target.lyHandSign = null;
    target.ivHandSign = null;
    target.lySignResult = null;
    target.ivSfzPerson = null;
    target.ivSfzEmblem = null;
    target.btnSubmit = null;
    target.ivKidHkbHome = null;
    target.ivKidHkbAgent = null;
    target.ivKidHkbChild = null;

    // Listeners are removed so the views stop calling into the activity after unbinding.
    viewLyHandSign.setOnClickListener(null);
    viewLyHandSign = null;
    viewLySignResult.setOnClickListener(null);
    viewLySignResult = null;
    viewIvSfzPerson.setOnClickListener(null);
    viewIvSfzPerson = null;
    viewIvSfzEmblem.setOnClickListener(null);
    viewIvSfzEmblem = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewIvKidHkbHome.setOnClickListener(null);
    viewIvKidHkbHome = null;
    viewIvKidHkbAgent.setOnClickListener(null);
    viewIvKidHkbAgent = null;
    viewIvKidHkbChild.setOnClickListener(null);
    viewIvKidHkbChild = null;
  }
}
