/*
 * Shows the user's personal record as read-only labels and lets the user switch to an edit form
 * and submit changes. A PersonInfoPresent loads the record on every resume and loads the nation
 * and education code lists once in init. Its callbacks fill the labels, the edit inputs and the
 * picker lists. setLyShow and the isEdit flag switch between view and edit mode together: the
 * toolbar's right text enters edit mode, and a successful submit or a confirmed back-out leaves
 * it. Pickers write a label plus a matching code into fields that toSubmit packs into a
 * SubmitPersonInfoReq. Names, ID and phone numbers arrive RSA-encrypted and are decrypted for
 * display, and the phone numbers are encrypted again with UnionEncrypUtils before they are sent.
 */
package com.velroria.hzsmk.function.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.PersonInfoResp;
import com.velroria.hzsmk.function.home.bean.SubmitPersonInfoReq;
import com.velroria.hzsmk.function.home.present.PersonInfoPresent;
import com.velroria.hzsmk.function.home.view.PersonInfoView;
import com.velroria.hzsmk.function.parking.bean.C013Resp;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.rxjavamanager.utils.UsualUtils;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.DatePickerView;
import com.velroria.hzsmk.wedget.MyPopupwindow;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PersonInfoActivity extends BaseActivity implements PersonInfoView {

    @BindView(R.id.tool_bar)
    ToolBar toolBar;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_card_time)
    TextView tvCardTime;
    @BindView(R.id.ly_info_card_time)
    LinearLayout lyInfoCardTime;
    @BindView(R.id.tv_edit_card_time)
    TextView tvEditCardTime;
    @BindView(R.id.ly_edit_card_time)
    LinearLayout lyEditCardTime;
    @BindView(R.id.tv_household_type)
    TextView tvHouseholdType;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_contact_address)
    TextView tvContactAddress;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_educational)
    TextView tvEducational;
    @BindView(R.id.tv_occupation)
    TextView tvOccupation;
    @BindView(R.id.ly_info)
    LinearLayout lyInfo;

    @BindView(R.id.tv_edit_household_type)
    TextView tvEditHouseholdType;
    @BindView(R.id.et_edit_telephone)
    EditText etEditTelephone;
    @BindView(R.id.et_edit_phone)
    EditText etEditPhone;
    @BindView(R.id.et_edit_contact_address)
    EditText etEditContactAddress;
    @BindView(R.id.tv_edit_nation)
    TextView tvEditNation;
    @BindView(R.id.tv_edit_educational)
    TextView tvEditEducational;
    @BindView(R.id.et_edit_occupation)
    EditText etEditOccupation;
    @BindView(R.id.ly_edit)
    LinearLayout lyEdit;

    @BindView(R.id.btn_submit)
    Button btnSubMit;
    /**
     * The card-time popup is built once and reused, while the other three popups are built again
     * on every open.
     */
    private MyPopupwindow popWindowHouseholdType;
    private MyPopupwindow popWindowSelectNationType;
    private MyPopupwindow popWindowSelectEduType;
    private MyPopupwindow popWindowCardTime;


    TextView tvRight;
    PersonInfoPresent present;
    /**
     * The index of the chosen label (0 or 1) becomes householdType, which is sent as reside_type.
     */
    private String[] strsHouseholdType = {"本地", "外地"};
    /**
     * listNationStr and listEduStr hold the code_name of the bean at the same index in listNation
     * and listEdu, so a picked name maps back to its bean through indexOf.
     */
    private List<String> listNationStr = new ArrayList<>();
    private List<String> listEduStr = new ArrayList<>();
    private List<C013Resp.ListBean> listNation = new ArrayList<>();
    private List<C013Resp.ListBean> listEdu = new ArrayList<>();
    /**
     * Label the household picker last scrolled to, read when Save is pressed.
     */
    private String householdTypeStr = "";
    /**
     * -1 means no type has been chosen, and toSubmit refuses to send while it stays -1; otherwise
     * it comes from the server's reside_type or from the picker index.
     */
    private int householdType = -1;
    /**
     * Scroll selection shared by the nation and education pickers; each picker resets it to its
     * first entry when it opens.
     */
    String contentStr;
    /**
     * Code values sent as nation_id and education; they stay empty until the server or a picker
     * supplies one.
     */
    private String nationId = "";
    private String eduId = "";
    /**
     * Last record loaded; the back-out path restores the edit form and the codes from it.
     */
    private PersonInfoResp data;
    /**
     * True while the edit form is shown, and decides whether the back arrow asks before leaving.
     */
    private boolean isEdit = false;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, PersonInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_person_info;
    }

    @Override
    protected void init() {

        setTitleBar(toolBar, "个人信息", this);
        // The right text only enters edit mode; setLyShow hides it until edit mode ends.
        tvRight = toolBar.getRightTv("编辑");
        tvRight.setOnClickListener(v -> {
            setLyShow(1);
            isEdit = true;
        });
        // The back arrow asks for confirmation in edit mode, because leaving then drops unsaved
        // input.
        toolBar.setLeftImageClickListener(view -> {
            if (isEdit) {
                showBackDialog();
            } else {
                finish();
            }
        });
        // The code lists are fetched once here, while the record itself is fetched in onResume.
        present = new PersonInfoPresent(this, this);
        present.getEduList();
        present.getNationList();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the labels show the server's current record after returning
        // to this screen.
        present.getData();
    }

    @OnClick({R.id.ly_edit_card_time, R.id.ly_edit_household_type, R.id.ly_edit_nation, R.id.ly_edit_educational, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ly_edit_card_time:
                showDialogForTimeSelect();
                break;
            case R.id.ly_edit_household_type:
                showSelectHouseholdType();
                break;
            case R.id.ly_edit_nation:
                showSelectNationType();
                break;
            case R.id.ly_edit_educational:
                showSelectEduType();
                break;
            case R.id.btn_submit:
                toSubmit();
                break;
        }
    }

    /**
     * Checks household type first, then that the mobile is non-empty, then its format, and stops
     * with a toast at the first failure. Every other field is sent as it stands, even when empty.
     */
    private void toSubmit() {

        SubmitPersonInfoReq req = new SubmitPersonInfoReq();
        if (householdType == -1) {
            showToast("请选择户籍类型");
            return;
        } else {
            // For example, householdType 1 is sent as reside_type "1".
            req.setReside_type("" + householdType);
        }


        String tel = etEditTelephone.getText().toString();
        if (tel.isEmpty()) {
            showToast("请填写手机号码");
            return;
        }
        if (!UsualUtils.checkMobilephone(tel)) {
            showToast("请填写正确的手机号码");
            return;
        }
        // Only the mobile and phone are encrypted; the date, address, codes and job go as plain
        // text.
        req.setMobile(UnionEncrypUtils.UnionEncrypt(tel));

        // The label holds either one of the two fixed phrases set in the card-time popup or a
        // yyyy-MM-dd date from the time picker.
        req.setValit_date(tvEditCardTime.getText().toString());
        req.setPhone(UnionEncrypUtils.UnionEncrypt(etEditPhone.getText().toString()));
        req.setCall_addr(etEditContactAddress.getText().toString());
        req.setNation_id(nationId);
        req.setEducation(eduId);
        String occu = etEditOccupation.getText().toString();
        req.setJob(occu);
        present.getSubmitData(req);

    }


    @Override
    public void returnSuc(PersonInfoResp data) {
        this.data = data;
        tvName.setText(RSAUtils.privateDecrypt(data.getName()));
        tvSex.setText(data.getSex());
        tvCountry.setText(data.getCountry());
        tvCardType.setText(data.getCert_type_chinese());
        tvCardNo.setText(RSAUtils.privateDecrypt(data.getCert_no()));
        tvCardTime.setText(data.getValit_date());
        tvHouseholdType.setText(data.getReside_type_chinese());//户籍
        tvTelephone.setText(RSAUtils.privateDecrypt(data.getMobile()));
        tvPhone.setText(RSAUtils.privateDecrypt(data.getPhone()));
        tvContactAddress.setText(data.getCall_addr());//通讯地址
        tvNation.setText(data.getNation_name());//民族
        tvEducational.setText(data.getEducation_name());//学历
        tvOccupation.setText(data.getJob());
        if (!TextUtils.isEmpty(data.getReside_type())) {
            // Integer.parseInt throws if reside_type is non-numeric.
            householdType = Integer.parseInt(data.getReside_type());
        }
        if (!TextUtils.isEmpty(data.getNation_id())) {
            nationId = data.getNation_id();
        }
        if (!TextUtils.isEmpty(data.getEducation())) {
            eduId = data.getEducation();
        }
        setEditData(data);
    }

    private void setEditData(PersonInfoResp data) {
        tvEditCardTime.setText(data.getValit_date());
        tvEditHouseholdType.setText(data.getReside_type_chinese());//户籍

        etEditTelephone.setText(RSAUtils.privateDecrypt(data.getMobile()));
        etEditPhone.setText(RSAUtils.privateDecrypt(data.getPhone()));
        etEditContactAddress.setText(data.getCall_addr());//通讯地址
        tvEditNation.setText(data.getNation_name());//民族
        tvEditEducational.setText(data.getEducation_name());//学历
        etEditOccupation.setText(data.getJob());
    }

    @Override
    public void returnFail(String msg) {
        showToast(msg);
    }

    @Override
    public void returnSubmitSuc(BaseResponly resp) {
        // Reloads the record so the read-only labels show what was saved, then returns to view
        // mode.
        showToast(resp.getMsg());
        present.getData();
        isEdit = false;
        setLyShow(0);
    }


    @Override
    public void returnNationList(C013Resp data) {
        // Replaces the bean list and rebuilds the names in the same order, keeping index i of the
        // names aligned with bean i.
        listNation = data.getList();
        listNationStr.clear();
        for (C013Resp.ListBean bean : listNation) {
            listNationStr.add(bean.getCode_name());
        }
    }

    @Override
    public void returnEduList(C013Resp data) {
        listEdu = data.getList();
        listEduStr.clear();
        for (C013Resp.ListBean bean : listEdu) {
            listEduStr.add(bean.getCode_name());
        }
    }


    /**
     * @param status 0 查看、1、编辑
     */
    private void setLyShow(int status) {
        // Only 0 means view mode; any other value shows the edit form, the editable card-time row
        // and the submit button.
        tvRight.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        lyInfo.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        lyEdit.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        lyEditCardTime.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        lyInfoCardTime.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        btnSubMit.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * The positive button only dismisses the dialog and keeps editing. The negative button resets
     * the edit inputs and codes from data and returns to view mode.
     */
    private void showBackDialog() {
        CommonDialog dialog = new CommonDialog(this, "",
                "退出编辑后您本次填写的内容将失效。确定要退出编辑吗？");
        dialog.setPositiveText("取消");
        dialog.setNegativeText("退出");
        dialog.setNegativeColor(R.color.txt_blue);
        dialog.setSumbitClick(v -> dialog.dismiss());
        dialog.setNegativeClick(v -> {
            setEditData(data);
            // Unlike returnSuc, an empty server value resets the code to -1 or "" here, so a
            // choice made in the picker is not kept.
            householdType = TextUtils.isEmpty(data.getReside_type()) ? -1 : Integer.parseInt(data.getReside_type());
            nationId = TextUtils.isEmpty(data.getNation_id()) ? "" : data.getNation_id();
            eduId = TextUtils.isEmpty(data.getEducation()) ? "" : data.getEducation();
            setLyShow(0);
            isEdit = false;
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The first call builds the popup with its listeners and shows it; later calls show the same
     * instance again.
     */
    private void showDialogForTimeSelect() {
        if (popWindowCardTime != null) {
            popWindowCardTime.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
        } else {
            View view1 = View.inflate(this, R.layout.pop_select_time, null);
            popWindowCardTime = new MyPopupwindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button btnLongTime = view1.findViewById(R.id.btn_longtime);
            Button btnNoCard = view1.findViewById(R.id.btn_no_card);
            Button btnSelectTime = view1.findViewById(R.id.btn_select_time);
            Button btnCancel = view1.findViewById(R.id.btn_cancel);
            // Each of the two fixed choices writes its phrase straight into the edit label, while
            // the third choice opens a date picker instead.
            btnLongTime.setOnClickListener(v -> {
                tvEditCardTime.setText("长期有效");
                popWindowCardTime.dismiss();
            });
            btnNoCard.setOnClickListener(v -> {
                tvEditCardTime.setText("未办理身份证");
                popWindowCardTime.dismiss();
            });
            btnSelectTime.setOnClickListener(v -> {
                showTimePicker();
                popWindowCardTime.dismiss();
            });

            btnCancel.setOnClickListener(v -> popWindowCardTime.dismiss());
            popWindowCardTime.setFocusable(true);
            popWindowCardTime.setOutsideTouchable(false);
            ColorDrawable dw = new ColorDrawable(0x30000000);
            popWindowCardTime.setBackgroundDrawable(dw);
            popWindowCardTime.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private TimePickerView pvTime;

    public void showTimePicker() {
        // The range runs from the current moment to the end of 2099, because Calendar months are
        // zero-based and 11 is December; only the year, month and day columns are shown.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The chosen date goes into the edit label as yyyy-MM-dd, which toSubmit then
                // sends as valit_date.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = formatter.format(date);
                tvEditCardTime.setText(dateStr);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    private void showSelectHouseholdType() {
        // Hides the keyboard so it does not cover the bottom popup.
        KeyboardUtils.hideSoftInput(this);

        View view = View.inflate(this, R.layout.pop_select_card_type, null);
        popWindowHouseholdType = new MyPopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        DatePickerView pvCard = view.findViewById(R.id.pv_card);
        View view1 = view.findViewById(R.id.view);
        view1.setOnClickListener(v -> popWindowHouseholdType.dismiss());
        pvCard.setData(strsHouseholdType);
        pvCard.setIsLoop(false);
        // The wheel starts on the first label, and householdTypeStr is set to match, so pressing
        // Save without scrolling picks that first label.
        pvCard.setSelected(0);
        householdTypeStr = strsHouseholdType[0];
        pvCard.setOnSelectListener(householdTypeStr -> PersonInfoActivity.this.householdTypeStr = householdTypeStr);
        view.setOnClickListener(v -> popWindowHouseholdType.dismiss());
        btnSave.setOnClickListener(v -> {

            tvEditHouseholdType.setText(householdTypeStr);
            // indexOf maps the label back to its position, 0 or 1.
            householdType = pvCard.getmDataList().indexOf(householdTypeStr);
            popWindowHouseholdType.dismiss();
        });
        btnCancel.setOnClickListener(v -> popWindowHouseholdType.dismiss());
        popWindowHouseholdType.setFocusable(true);
        popWindowHouseholdType.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindowHouseholdType.setBackgroundDrawable(dw);
        popWindowHouseholdType.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Does nothing until the nation list is loaded and non-empty.
     */
    private void showSelectNationType() {
        if (listNationStr.isEmpty()) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // The nation popup reuses the household-type layout with the nation names as data.
        View view = View.inflate(this, R.layout.pop_select_card_type, null);
        popWindowSelectNationType = new MyPopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        DatePickerView pvCard = view.findViewById(R.id.pv_card);
        View view1 = view.findViewById(R.id.view);
        view1.setOnClickListener(v -> popWindowSelectNationType.dismiss());
        pvCard.setData(listNationStr);
        pvCard.setIsLoop(false);
        pvCard.setSelected(0);
        // Sets contentStr to the first entry so that pressing Save without scrolling picks it.
        contentStr = listNationStr.get(0);
        pvCard.setOnSelectListener(contentStr -> PersonInfoActivity.this.contentStr = contentStr);
        view.setOnClickListener(v -> popWindowSelectNationType.dismiss());
        btnSave.setOnClickListener(v -> {
            tvEditNation.setText(contentStr);
            // For example, with names [A, B], saving B gives indexOf 1, and listNation.get(1)'s
            // code value becomes nationId; if names repeat, the first match wins.
            nationId = listNation.get(listNationStr.indexOf(contentStr)).getCode_value();
            popWindowSelectNationType.dismiss();
        });
        btnCancel.setOnClickListener(v -> popWindowSelectNationType.dismiss());
        popWindowSelectNationType.setFocusable(true);
        popWindowSelectNationType.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindowSelectNationType.setBackgroundDrawable(dw);
        popWindowSelectNationType.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same flow as the nation picker. It does nothing until the education list is non-empty and
     * maps a name back to its bean by index.
     */
    private void showSelectEduType() {
        if (listEduStr.isEmpty()) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        View view = View.inflate(this, R.layout.pop_select_card_type, null);
        popWindowSelectEduType = new MyPopupwindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        DatePickerView pvCard = view.findViewById(R.id.pv_card);
        View view1 = view.findViewById(R.id.view);
        view1.setOnClickListener(v -> popWindowSelectEduType.dismiss());
        pvCard.setData(listEduStr);
        pvCard.setIsLoop(false);
        pvCard.setSelected(0);
        contentStr = listEduStr.get(0);
        pvCard.setOnSelectListener(contentStr -> PersonInfoActivity.this.contentStr = contentStr);
        view.setOnClickListener(v -> popWindowSelectEduType.dismiss());
        btnSave.setOnClickListener(v -> {
            tvEditEducational.setText(contentStr);
            // The name maps back to its bean the same way as for nation, and that bean's code
            // value becomes eduId.
            eduId = listEdu.get(listEduStr.indexOf(contentStr)).getCode_value();
            popWindowSelectEduType.dismiss();
        });
        btnCancel.setOnClickListener(v -> popWindowSelectEduType.dismiss());
        popWindowSelectEduType.setFocusable(true);
        popWindowSelectEduType.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindowSelectEduType.setBackgroundDrawable(dw);
        popWindowSelectEduType.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
    }

}
