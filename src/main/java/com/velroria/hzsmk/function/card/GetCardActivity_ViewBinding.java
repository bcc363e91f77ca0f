/*
 * Connects a GetCardActivity to the views of its inflated layout and routes clicks on eight of
 * them back to the activity. The constructor looks up each view by resource id, casts it to the
 * activity field's type and assigns it, and attaches a debounced listener to the clickable ones.
 * unbind reverses this by nulling every assigned field and removing every listener, and it may run
 * only once per binding. The activity's layout must already be inflated when binding starts,
 * because each lookup is a required one.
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

public class GetCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value is what marks this
   * binding as already unbound.
   */
  private GetCardActivity target;

  /**
   * Each clickable view is kept here only so that unbind can later remove its listener, since the
   * activity fields are nulled before the listeners are removed.
   */
  private View certValidView;
  private View modifyInfoView;
  private View changeSiteView;
  private View cardType2View;
  private View wangDianView;
  private View participatingLandView;
  private View substituteView;
  private View submitView;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view, or the required lookups will fail.
   */
  public GetCardActivity_ViewBinding(GetCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final "target" parameter lets the anonymous listeners below capture the activity directly.
   */
  public GetCardActivity_ViewBinding(final GetCardActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text describes the field in the error that ButterKnife raises when the id is
    // missing or the view has a different type, so binding fails at once rather than leaving a
    // null field.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tv_progress_txt1 = Utils.findRequiredViewAsType(source, R.id.tv_progress_txt1, "field 'tv_progress_txt1'", TextView.class);
    target.tv_progress_num3 = Utils.findRequiredViewAsType(source, R.id.tv_progress_num3, "field 'tv_progress_num3'", TextView.class);
    target.tv_progress_num4 = Utils.findRequiredViewAsType(source, R.id.tv_progress_num4, "field 'tv_progress_num4'", TextView.class);
    // Only the plain lookup is used here, so this field is typed as View and no cast is checked.
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    target.ll_progress2 = Utils.findRequiredViewAsType(source, R.id.ll_progress2, "field 'll_progress2'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // A clickable view is fetched once, cast for its field, remembered for unbind and then given a
    // listener, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ll_cert_valid, "field 'll_cert_valid' and method 'onViewClicked'");
    target.ll_cert_valid = Utils.castView(view, R.id.ll_cert_valid, "field 'll_cert_valid'", LinearLayout.class);
    certValidView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler, so onViewClicked must tell the views apart by
        // the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_info, "field 'tv_modify_info' and method 'onViewClicked'");
    target.tv_modify_info = Utils.castView(view, R.id.tv_modify_info, "field 'tv_modify_info'", TextView.class);
    modifyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cert_valid = Utils.findRequiredViewAsType(source, R.id.tv_cert_valid, "field 'tv_cert_valid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_site, "field 'tv_change_site' and method 'onViewClicked'");
    target.tv_change_site = Utils.castView(view, R.id.tv_change_site, "field 'tv_change_site'", TextView.class);
    changeSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyAdd = Utils.findRequiredViewAsType(source, R.id.ly_add, "field 'lyAdd'", LinearLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
    target.serviceDetail = Utils.findRequiredViewAsType(source, R.id.service_detail, "field 'serviceDetail'", TextView.class);
    target.rlWangdian = Utils.findRequiredViewAsType(source, R.id.rl_wangdian, "field 'rlWangdian'", RelativeLayout.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly_1, "field 'ly1'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // This follows the same find, cast, remember and listen pattern as the certificate-validity
    // row above, and the tv_modify_info and tv_change_site views follow it as well.
    view = Utils.findRequiredView(source, R.id.tv_card_type_2, "field 'tvCardType2' and method 'onViewClicked'");
    target.tvCardType2 = Utils.castView(view, R.id.tv_card_type_2, "field 'tvCardType2'", TextView.class);
    cardType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly_2, "field 'ly2'", RelativeLayout.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", TextView.class);
    target.tvProgressTxt4 = Utils.findRequiredViewAsType(source, R.id.tv_progress_txt4, "field 'tvProgressTxt4'", TextView.class);
    target.tvProgressTxt3 = Utils.findRequiredViewAsType(source, R.id.tv_progress_txt3, "field 'tvProgressTxt3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_wangdian, "field 'lyWangDian' and method 'onViewClicked'");
    target.lyWangDian = Utils.castView(view, R.id.ly_wangdian, "field 'lyWangDian'", LinearLayout.class);
    wangDianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The land view gets its own listener and remembered reference in the same way, and unbind
    // clears them in the same order as these assignments.
    view = Utils.findRequiredView(source, R.id.tv_participating_land, "field 'tvParticipatingLand' and method 'onViewClicked'");
    target.tvParticipatingLand = Utils.castView(view, R.id.tv_participating_land, "field 'tvParticipatingLand'", TextView.class);
    participatingLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lyLand = Utils.findRequiredViewAsType(source, R.id.ly_land, "field 'lyLand'", LinearLayout.class);
    target.tvBankHint = Utils.findRequiredViewAsType(source, R.id.tv_bank_hint, "field 'tvBankHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_substitute, "field 'tvSubstitute' and method 'onViewClicked'");
    target.tvSubstitute = Utils.castView(view, R.id.tv_substitute, "field 'tvSubstitute'", TextView.class);
    substituteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no activity field, so the lookup text names only the method; the view
    // is stored solely so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the activity fields be cleared after this.target has already been set to
    // null.
    GetCardActivity target = this.target;
    // A second call to unbind reaches this line with a null target and throws, so callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a failure partway through still leaves this
    // binding marked as unbound.
    this.target = null;

    // Nulling the fields releases the activity's hold on the view hierarchy; any code that reads
    // these fields after unbind will see null.
    target.toolBar = null;
    target.tv_progress_txt1 = null;
    target.tv_progress_num3 = null;
    target.tv_progress_num4 = null;
    target.v2 = null;
    target.ll_progress2 = null;
    target.etName = null;
    target.etCardNo = null;
    target.etPhone = null;
    target.ll_cert_valid = null;
    target.tv_modify_info = null;
    target.tv_cert_valid = null;
    target.tv_change_site = null;
    target.lyAdd = null;
    target.imgBg = null;
    target.serviceName = null;
    target.serviceDetail = null;
    target.rlWangdian = null;
    target.ly1 = null;
    target.tvName = null;
    target.tvCardType2 = null;
    target.tvCardNo = null;
    target.ly2 = null;
    target.tvInfoTitle = null;
    target.tvPhoneNo = null;
    target.tvProgressTxt4 = null;
    target.tvProgressTxt3 = null;
    target.lyWangDian = null;
    target.tvParticipatingLand = null;
    target.tvContent = null;
    target.lyLand = null;
    target.tvBankHint = null;
    target.tvSubstitute = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity before the stored view reference is dropped.
    certValidView.setOnClickListener(null);
    certValidView = null;
    modifyInfoView.setOnClickListener(null);
    modifyInfoView = null;
    changeSiteView.setOnClickListener(null);
    changeSiteView = null;
    cardType2View.setOnClickListener(null);
    cardType2View = null;
    wangDianView.setOnClickListener(null);
    wangDianView = null;
    participatingLandView.setOnClickListener(null);
    participatingLandView = null;
    substituteView.setOnClickListener(null);
    substituteView = null;
    // This is the last of the eight remembered views, matching the eight listeners attached in the
    // constructor.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
