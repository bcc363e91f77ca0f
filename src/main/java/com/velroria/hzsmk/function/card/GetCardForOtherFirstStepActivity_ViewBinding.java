/*
 * Binds the widgets of GetCardForOtherFirstStepActivity to its fields and sends clicks on seven
 * views to its single onViewClicked method, using ButterKnife's Utils helpers and its Unbinder
 * contract. The constructor looks up every view under one root and writes it into the activity's
 * fields. For each clickable view it also keeps a private reference, so that the listener can be
 * detached later. unbind reverses both steps and may run only once; after it, the activity's bound
 * fields are null, and code that reads them will get null.
 */
package com.velroria.hzsmk.function.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class GetCardForOtherFirstStepActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared at the start of unbind,
   * which is how a second unbind call is detected and rejected.
   */
  private GetCardForOtherFirstStepActivity target;

  /**
   * Each of these seven view fields keeps one clickable view so unbind can detach its listener.
   * Widgets bound without a listener need no such reference.
   */
  private View view2131297007;

  private View view2131296596;

  private View view2131296962;

  private View view2131296643;

  private View view2131297033;

  private View view2131296639;

  private View view2131296369;

  /**
   * Binds against the window's decor view, so every required id must exist in the activity's
   * current layout; call this only after the content view has been set.
   */
  public GetCardForOtherFirstStepActivity_ViewBinding(GetCardForOtherFirstStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same bindings can be applied to any view tree that contains all
   * the required ids.
   */
  public GetCardForOtherFirstStepActivity_ViewBinding(final GetCardForOtherFirstStepActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    // For clickable views the lookup is split into steps: findRequiredView fetches the raw view,
    // castView checks its type for the field, and the raw view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_modify_info, "field 'tvModifyInfo' and method 'onViewClicked'");
    target.tvModifyInfo = Utils.castView(view, R.id.tv_modify_info, "field 'tvModifyInfo'", TextView.class);
    view2131297007 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps reaches
    // onViewClicked once. All seven listeners call the same method, which tells the views apart by
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.tvCertValid = Utils.findRequiredViewAsType(source, R.id.tv_cert_valid, "field 'tvCertValid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cert_valid, "field 'llCertValid' and method 'onViewClicked'");
    target.llCertValid = Utils.castView(view, R.id.ll_cert_valid, "field 'llCertValid'", LinearLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_site, "field 'tvChangeSite' and method 'onViewClicked'");
    target.tvChangeSite = Utils.castView(view, R.id.tv_change_site, "field 'tvChangeSite'", TextView.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lyAdd = Utils.findRequiredViewAsType(source, R.id.ly_add, "field 'lyAdd'", LinearLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceDetail = Utils.findRequiredViewAsType(source, R.id.service_detail, "field 'serviceDetail'", TextView.class);
    target.rlWangdian = Utils.findRequiredViewAsType(source, R.id.rl_wangdian, "field 'rlWangdian'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_wangdian, "field 'lyWangdian' and method 'onViewClicked'");
    target.lyWangdian = Utils.castView(view, R.id.ly_wangdian, "field 'lyWangdian'", LinearLayout.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_participating_land, "field 'tvParticipatingLand' and method 'onViewClicked'");
    target.tvParticipatingLand = Utils.castView(view, R.id.tv_participating_land, "field 'tvParticipatingLand'", TextView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_search_land, "field 'lySearchLand' and method 'onViewClicked'");
    target.lySearchLand = Utils.castView(view, R.id.ly_search_land, "field 'lySearchLand'", LinearLayout.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlLand = Utils.findRequiredViewAsType(source, R.id.rl_land, "field 'rlLand'", RelativeLayout.class);
    target.lyLand = Utils.findRequiredViewAsType(source, R.id.ly_land, "field 'lyLand'", LinearLayout.class);
    target.tvBankHint = Utils.findRequiredViewAsType(source, R.id.tv_bank_hint, "field 'tvBankHint'", TextView.class);
    target.lyStep = Utils.findRequiredViewAsType(source, R.id.ly_step, "field 'lyStep'", LinearLayout.class);
    // The submit button is bound only for its click handler and no activity field receives it,
    // which is why it is absent from the field clearing in unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GetCardForOtherFirstStepActivity target = this.target;
    // A second call throws IllegalStateException, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the views of the layout that was
    // bound.
    target.toolBar = null;
    target.tvInfoTitle = null;
    target.tvModifyInfo = null;
    target.etName = null;
    target.etPhone = null;
    target.etCardNo = null;
    target.tvCertValid = null;
    target.llCertValid = null;
    target.tvChangeSite = null;
    target.lyAdd = null;
    target.imgBg = null;
    target.serviceName = null;
    target.serviceDetail = null;
    target.rlWangdian = null;
    target.lyWangdian = null;
    target.tvParticipatingLand = null;
    target.tvContent = null;
    target.lySearchLand = null;
    target.rlLand = null;
    target.lyLand = null;
    target.tvBankHint = null;
    target.lyStep = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // target, so a listener left attached would keep the activity reachable from its view.
    view2131297007.setOnClickListener(null);
    view2131297007 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
