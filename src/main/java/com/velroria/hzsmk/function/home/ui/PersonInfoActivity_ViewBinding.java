/*
 * Uses ButterKnife to set the activity's view fields by layout id and to route clicks on the five
 * edit and submit views to onViewClicked. The one-argument constructor searches under the window's
 * decor view. Each lookup throws with a message naming the field or method if the view is missing
 * or has the wrong type. unbind clears every field and listener and can run only once.
 */
package com.velroria.hzsmk.function.home.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where null marks the bindings as cleared.
   */
  private PersonInfoActivity target;

  /**
   * Click-bound views are kept so unbind can remove their listeners. Three of them have no field
   * on the activity.
   */
  private View lyEditCardTimeView;
  private View btnSubmitView;
  private View lyEditHouseholdTypeView;
  private View lyEditNationView;
  private View lyEditEducationalView;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Uses the whole window's decor view as the root that is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.tvCardTime = Utils.findRequiredViewAsType(source, R.id.tv_card_time, "field 'tvCardTime'", TextView.class);
    target.lyInfoCardTime = Utils.findRequiredViewAsType(source, R.id.ly_info_card_time, "field 'lyInfoCardTime'", LinearLayout.class);
    target.tvEditCardTime = Utils.findRequiredViewAsType(source, R.id.tv_edit_card_time, "field 'tvEditCardTime'", TextView.class);
    // One lookup serves both the field and the click, and the message names both, so a missing
    // view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.ly_edit_card_time, "field 'lyEditCardTime' and method 'onViewClicked'");
    target.lyEditCardTime = Utils.castView(view, R.id.ly_edit_card_time, "field 'lyEditCardTime'", LinearLayout.class);
    lyEditCardTimeView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come in quick succession, so a
    // double tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseholdType = Utils.findRequiredViewAsType(source, R.id.tv_household_type, "field 'tvHouseholdType'", TextView.class);
    target.tvTelephone = Utils.findRequiredViewAsType(source, R.id.tv_telephone, "field 'tvTelephone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tvContactAddress'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvEducational = Utils.findRequiredViewAsType(source, R.id.tv_educational, "field 'tvEducational'", TextView.class);
    target.tvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'tvOccupation'", TextView.class);
    target.lyInfo = Utils.findRequiredViewAsType(source, R.id.ly_info, "field 'lyInfo'", LinearLayout.class);
    target.tvEditHouseholdType = Utils.findRequiredViewAsType(source, R.id.tv_edit_household_type, "field 'tvEditHouseholdType'", TextView.class);
    target.etEditTelephone = Utils.findRequiredViewAsType(source, R.id.et_edit_telephone, "field 'etEditTelephone'", EditText.class);
    target.etEditPhone = Utils.findRequiredViewAsType(source, R.id.et_edit_phone, "field 'etEditPhone'", EditText.class);
    target.etEditContactAddress = Utils.findRequiredViewAsType(source, R.id.et_edit_contact_address, "field 'etEditContactAddress'", EditText.class);
    target.tvEditNation = Utils.findRequiredViewAsType(source, R.id.tv_edit_nation, "field 'tvEditNation'", TextView.class);
    target.tvEditEducational = Utils.findRequiredViewAsType(source, R.id.tv_edit_educational, "field 'tvEditEducational'", TextView.class);
    target.etEditOccupation = Utils.findRequiredViewAsType(source, R.id.et_edit_occupation, "field 'etEditOccupation'", EditText.class);
    target.lyEdit = Utils.findRequiredViewAsType(source, R.id.ly_edit, "field 'lyEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubMit' and method 'onViewClicked'");
    target.btnSubMit = Utils.castView(view, R.id.btn_submit, "field 'btnSubMit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.ly_edit_household_type, "method 'onViewClicked'");
    lyEditHouseholdTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_edit_nation, "method 'onViewClicked'");
    lyEditNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_edit_educational, "method 'onViewClicked'");
    lyEditEducationalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.toolBar = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvCountry = null;
    target.tvCardType = null;
    target.tvCardNo = null;
    target.tvCardTime = null;
    target.lyInfoCardTime = null;
    target.tvEditCardTime = null;
    target.lyEditCardTime = null;
    target.tvHouseholdType = null;
    target.tvTelephone = null;
    target.tvPhone = null;
    target.tvContactAddress = null;
    target.tvNation = null;
    target.tvEducational = null;
    target.tvOccupation = null;
    target.lyInfo = null;
    target.tvEditHouseholdType = null;
    target.etEditTelephone = null;
    target.etEditPhone = null;
    target.etEditContactAddress = null;
    target.tvEditNation = null;
    target.tvEditEducational = null;
    target.etEditOccupation = null;
    target.lyEdit = null;
    target.btnSubMit = null;

    // Removes each click listener, since those listeners reference the target activity.
    lyEditCardTimeView.setOnClickListener(null);
    lyEditCardTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    lyEditHouseholdTypeView.setOnClickListener(null);
    lyEditHouseholdTypeView = null;
    lyEditNationView.setOnClickListener(null);
    lyEditNationView = null;
    lyEditEducationalView.setOnClickListener(null);
    lyEditEducationalView = null;
  }
}
