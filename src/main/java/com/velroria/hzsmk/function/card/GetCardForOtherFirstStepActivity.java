/*
 * Collects the applicant's name, ID number, phone and ID validity for an application made on
 * someone else's behalf, either a new card or, when started with replacementCard 1, a replacement
 * card, then submits it and opens the next step. For a new card the user fills the form, fetches
 * participating lands (AC25), picks one, picks a self-pickup branch in PiontListActivity, and on
 * submit the presenter runs U018, then AC06, whose result sets the apply type before AC07 sends
 * the request. In replacement mode the land row is hidden: adding a branch runs U018 and then
 * AC28, which fixes the bank the branch list is filtered by, and submit goes straight to AC07 with
 * apply type "1". Presenter callbacks arrive through the GetCardView methods and share state in
 * fields such as participatingLandId, branchNo, bankNo and ac07Req. For new cards the form is kept
 * as a draft in SharedPreferences between visits.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.AC07Req;
import com.velroria.hzsmk.function.card.bean.AC07Resp;
import com.velroria.hzsmk.function.card.bean.AC25Resp;
import com.velroria.hzsmk.function.card.bean.Ac28Resp;
import com.velroria.hzsmk.function.card.bean.SaveInfoBean;
import com.velroria.hzsmk.function.card.presenter.GetCardPresenter;
import com.velroria.hzsmk.function.card.view.GetCardView;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.DatePickerView;
import com.velroria.hzsmk.wedget.MyPopupwindow;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 代人申领卡
 */
public class GetCardForOtherFirstStepActivity extends BaseActivity implements GetCardView {
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.tv_bank_hint)
    TextView tvBankHint;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_cert_valid)
    TextView tvCertValid;

    @BindView(R.id.iv_bg)
    ImageView imgBg;
    @BindView(R.id.tv_service_name)
    TextView serviceName;
    @BindView(R.id.tv_service_detail)
    TextView serviceDetail;


    @BindView(R.id.tv_modify_info)
    TextView tvModifyInfo;
    @BindView(R.id.ly_search_land)
    LinearLayout lySearchLand;
    @BindView(R.id.tv_participating_land)
    TextView tvParticipatingLand;
    @BindView(R.id.tv_change_site)
    TextView tvChangeSite;
    @BindView(R.id.rl_wangdian)
    RelativeLayout rlWangdian;
    @BindView(R.id.ly_add)
    LinearLayout lyAdd;
    @BindView(R.id.ly_wangdian)
    LinearLayout lyWangdian;
    @BindView(R.id.ly_step)
    LinearLayout lyStep;
    @BindView(R.id.ll_cert_valid)
    LinearLayout llCertValid;


    @BindView(R.id.ly_land)
    LinearLayout lyLand;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rl_land)
    RelativeLayout rlLand;

    /**
     * Trimmed values captured on submit or when adding a branch; toSave and the U018/AC06/AC28
     * chain read them rather than the live fields.
     */
    private String phone, name, cert_no;
    /**
     * Branch returned by PiontListActivity; supplies branchNo, bankNo and the branch card's icon,
     * name and address.
     */
    private ServicePotResponly.ListBean piontData;
    /**
     * Taken from the kid_type extra; 0 is the child case, which selects the "kidInfo" draft key
     * and the children's next-step activity, while other values use "personInfo".
     */
    private int kidType;

    private GetCardPresenter presenter;
    /**
     * Starts at 1; judgeAgency captures cert_no only when it is 1, it is sent to PiontListActivity
     * and becomes the apply_kind of AC07, and when it is 0 U018Success sends AC06 empty name and
     * ID.
     */
    private int type = 1;
    /**
     * branchNo doubles as the "branch chosen" flag: submit refuses while it is empty, and choosing
     * another land or editing the applicant data clears it.
     */
    private String bankNo, branchNo;
    /**
     * Built up across steps: filled from the saved draft in init, gets apply_type from AC06 or the
     * replacement branch, and is completed in toSave.
     */
    AC07Req ac07Req = new AC07Req();
    /**
     * One request code serves every launch of PiontListActivity, so onActivityResult treats all
     * returned branches the same way.
     */
    private static int requestCode_GetCard = 10113;

    /**
     * Created on first use and reused afterwards; tvForPop tells its buttons which TextView to
     * fill.
     */
    private MyPopupwindow popWindow;
    private MyPopupwindow popWindowSelect;

    private TimePickerView pvTime;

    /**
     * Display names of the AC25 lands, kept in the same order as listWhole so a picked name can be
     * mapped back to its whole_no.
     */
    private List<String> listLandStr = new ArrayList<>();
    private List<AC25Resp.ListBean> listWhole;
    private TextView tvForPop;
    private String contentStr="";
    /**
     * whole_no of the chosen participating land; null until a land is saved in the picker and
     * reset to null when the applicant data is edited.
     */
    private String participatingLandId = null;
    /**
     * 1 means replacement mode; any other value runs the new-card flow.
     */
    private int replacementCard = 0;
    /**
     * Inserted into prompts and dialog text so messages name either the applicant or the
     * replacement-card holder.
     */
    private String hint = "申领人";//申领人还是补换卡人

    /**
     * Set by returnAc28Suc; the replacement branch of tv_change_site reads its bank number and
     * name to limit the branch list.
     */
    private Ac28Resp ac28Resp;//补换卡时的银行信息

    /**
     * Shared entry point; the two extras are read back in init to choose child/adult and
     * new/replacement behaviour.
     */
    public static void startAction(Context context, int type, int replacementCard) {
        Intent intent = new Intent(context, GetCardForOtherFirstStepActivity.class);
        intent.putExtra("kid_type", type);
        intent.putExtra("replacementCard", replacementCard);
        context.startActivity(intent);
    }

    /**
     * Starts a new-card application, since replacementCard defaults to 0.
     */
    public static void startAction(Context context, int type) {
        startAction(context, type, 0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_card_get_for_other_first;
    }

    @Override
    protected void init() {

        // Missing extras default to 0, so an Intent without kid_type is handled as the child case.
        kidType = getIntent().getIntExtra("kid_type", 0);
        replacementCard = getIntent().getIntExtra("replacementCard", 0);
        if (replacementCard == 1) {
            lyLand.setVisibility(View.GONE);
            setTitleBar(toolBar, "代办补换卡", this);
            tvBankHint.setVisibility(View.VISIBLE);
            tvInfoTitle.setText("补换卡人信息");
            lyStep.setVisibility(View.VISIBLE);
            hint = "补换卡人";
        } else {
            setTitleBar(toolBar, "代人申领", this);
        }

        // Back on a new-card application saves the current inputs as a draft under the key
        // matching kidType before finishing; replacement mode saves nothing.
        toolBar.setLeftImageClickListener(view -> {
            if (replacementCard == 0) {
                SaveInfoBean infoBean = new SaveInfoBean();
                infoBean.setValid_date(tvCertValid.getText().toString());
                infoBean.setApply_name(etName.getText().toString().trim());
                infoBean.setApply_cert_no(etCardNo.getText().toString().trim());
                infoBean.setApply_mobile(etPhone.getText().toString());
                if (kidType == 0) {
                    SharePerfUtils.putModel(getApplication(), "kidInfo", infoBean);
                } else {
                    SharePerfUtils.putModel(getApplication(), "personInfo", infoBean);
                }
            }

            finish();
        });
        // Restores that draft into both ac07Req and the inputs, so a user who left with back finds
        // the form filled again.
        if (replacementCard == 0) {
            SaveInfoBean infoBean;
            if (kidType == 0) {
                infoBean = (SaveInfoBean) SharePerfUtils.getModel(this, "kidInfo", new TypeToken<SaveInfoBean>() {
                }.getType());
            } else {
                infoBean = (SaveInfoBean) SharePerfUtils.getModel(this, "personInfo", new TypeToken<SaveInfoBean>() {
                }.getType());
            }
            if (null != infoBean) {
                ac07Req.setApply_mobile(infoBean.getApply_mobile());
                ac07Req.setApply_cert_no(infoBean.getApply_cert_no());
                ac07Req.setApply_name(infoBean.getApply_name());
                ac07Req.setValid_date(infoBean.getValid_date());
                etCardNo.setText(ac07Req.getApply_cert_no());
                etName.setText(ac07Req.getApply_name());
                etPhone.setText(ac07Req.getApply_mobile());
                tvCertValid.setText(ac07Req.getValid_date());
            }
        }

        setEditFocusChange(etCardNo);
        setEditFocusChange(etName);
        setEditFocusChange(etPhone);

        // Created last, after the views are bound and the draft restored; every presenter callback
        // handled below goes through this instance.
        presenter = new GetCardPresenter(this, this);
    }


    /**
     * Hides the soft keyboard when a field loses focus; clicking the validity row clears focus
     * from all three fields to trigger this.
     */
    private void setEditFocusChange(EditText edit) {
        edit.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(view);
            }
        });
    }


    @OnClick({R.id.ly_search_land, R.id.ll_cert_valid, R.id.btn_submit, R.id.tv_modify_info, R.id.tv_change_site, R.id.ly_wangdian, R.id.tv_participating_land})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (judgeAgency()) {
                    // judgeAgency only checks the inputs, so a chosen branch is checked
                    // separately; it is set only after PiontListActivity returns one.
                    if (TextUtils.isEmpty(branchNo)) {
                        showToast("请选择自取网点");
                        return;
                    }
                    name = etName.getText().toString().trim();
                    cert_no = etCardNo.getText().toString().trim();
                    phone = etPhone.getText().toString().trim();
                    // New cards go through U018, whose success callback continues with AC06 and
                    // later AC07; replacement cards skip that check and send AC07 at once with
                    // apply type "1".
                    if (replacementCard == 0) {
                        showLoadDialog("校验中...");
                        presenter.U018(name, cert_no);
                    } else {
                        ac07Req.setApply_type("1");
                        toSave();
                    }
                }
                break;
            case R.id.ll_cert_valid:
                showDialogForTimeSelect(tvCertValid);
                etName.clearFocus();
                etCardNo.clearFocus();
                etPhone.clearFocus();
                break;

            case R.id.ly_search_land:
                if (!judgeAgency())
                    return;
                showLoadDialog("加载中...");
                // Sends untrimmed name and ID; the response arrives in returnAC25Suc, or an error
                // goes to returnFail/showErrorMsg.
                presenter.AC25(etCardNo.getText().toString(), etName.getText().toString());
                break;

            case R.id.ly_wangdian://添加网点
                cert_no = etCardNo.getText().toString();
                name = etName.getText().toString().trim();

                // For a new card a land has to be chosen before any branch, because
                // PiontListActivity receives the land id; replacement mode never sets one and
                // skips this check.
                if (TextUtils.isEmpty(participatingLandId) && replacementCard == 0) {
                    showNoParticipatingLandIdDialog();
                    break;
                }
                if (!judgeAgency()) {
                    return;
                }

                if (replacementCard == 0) {
                    Intent intent = new Intent(this, PiontListActivity.class);
                    intent.putExtra("cert_no", cert_no);
                    intent.putExtra("type", type);
                    intent.putExtra("name", name);
                    intent.putExtra("participatingLandId", participatingLandId);
                    startActivityForResult(intent, requestCode_GetCard);
                } else {
                    // In replacement mode the branch list cannot open yet: U018 succeeds into
                    // AC28, and returnAc28Suc opens the list limited to the card's bank.
                    presenter.U018(name, cert_no);
                }
                break;
            case R.id.tv_change_site://修改网点
                // Editing the branch repeats the same launch as adding one; the replacement branch
                // relies on ac28Resp already stored by returnAc28Suc.
                if (replacementCard == 0) {
                    Intent intent = new Intent(this, PiontListActivity.class);
                    intent.putExtra("type", type + replacementCard);
                    intent.putExtra("cert_no", etCardNo.getText().toString());
                    intent.putExtra("name", etName.getText().toString());
                    intent.putExtra("participatingLandId", participatingLandId);
                    startActivityForResult(intent, requestCode_GetCard);
                } else {

                    Intent intent1 = new Intent(this, PiontListActivity.class);
                    intent1.putExtra("cert_no", cert_no);
                    intent1.putExtra("type", type);
                    intent1.putExtra("name", name);
                    intent1.putExtra("near_with_bank", 0);
                    intent1.putExtra("bank_no", ac28Resp.getBank_no());
                    intent1.putExtra("bank_name", ac28Resp.getBank_name());

                    startActivityForResult(intent1, requestCode_GetCard);
                }
                break;
            case R.id.tv_modify_info:
                // The button labelled 取消 is wired to the submit click and only closes the dialog;
                // the 确定 button in the negative slot undoes everything setClose and the
                // land/branch choices did, so land and branch must be picked again.
                CommonDialog dialog = new CommonDialog(this, "", "修改" + hint + "资料需要重新选择" + (replacementCard == 0 ? "参保地和" : "") + "网点信息。确定修改？");
                dialog.setCancelable(false);
                dialog.setPositiveText("取消");
                dialog.setNegativeText("确定");
                dialog.setSumbitClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        tvModifyInfo.setVisibility(View.GONE);
                        tvChangeSite.setVisibility(View.GONE);
                        rlWangdian.setVisibility(View.GONE);
                        lyAdd.setVisibility(View.VISIBLE);
                        lySearchLand.setVisibility(View.VISIBLE);
                        rlLand.setVisibility(View.GONE);
                        lyWangdian.setEnabled(true);
                        branchNo = "";
                        tvParticipatingLand.setText("");
                        participatingLandId = null;
                        etName.setEnabled(true);
                        etPhone.setEnabled(true);
                        etCardNo.setEnabled(true);
                        llCertValid.setClickable(true);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_participating_land:

                // Confirming reopens the land picker from the current listLandStr; the branch is
                // reset only if a different land is then saved.
                CommonDialog dialogLand = new CommonDialog(this, "", "修改参保地信息需要重新选择网点信息。确定修改？");
                dialogLand.setCancelable(false);
                dialogLand.setPositiveText("取消");
                dialogLand.setNegativeText("确定");
                dialogLand.setSumbitClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogLand.dismiss();
                    }
                });
                dialogLand.setNegativeClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSelectLandType();
                        dialogLand.dismiss();
                    }
                });
                dialogLand.show();

                break;
        }
    }

    /**
     * Checks are made in order and the first failure shows its toast and returns false: name,
     * phone present, phone format, ID present, ID format, then validity chosen.
     */
    private boolean judgeAgency() {

        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入" + hint + "姓名");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入" + hint + "手机号码");
            return false;
        }
        if (!StringUtils.checkPhone(etPhone.getText().toString().trim())) {
            showToast("请输入正确的手机号码");
            return false;
        }
        if (TextUtils.isEmpty(etCardNo.getText().toString())) {
            showToast("请输入" + hint + "身份证号码");
            return false;
        }
        // The ID is uppercased before validation, so a lowercase check letter is treated the same
        // as an uppercase one.
        if (!StringUtils.IDCardValidate(etCardNo.getText().toString().trim().toUpperCase())) {
            showToast("请输入正确的证件号码");
            return false;
        }

        if (TextUtils.isEmpty(tvCertValid.getText().toString())) {
            showToast("请选择" + hint + "证件有效期");
            return false;
        }
        if (type == 1) {
            cert_no = etCardNo.getText().toString();
        }
        return true;
    }

    /**
     * The popup is built once, then reused; because tvForPop is updated on each call, the stored
     * listeners always write to the TextView passed in most recently.
     */
    private void showDialogForTimeSelect(TextView tv) {
        tvForPop = tv;
        if (popWindow != null) {
            popWindow.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
        } else {

            //窗口中的控件部分
            View popWindowView = View.inflate(this, R.layout.pop_select_time, null);
            popWindow = new MyPopupwindow(popWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button btn_longtime, btn_no_card, btn_select_time, btn_cancel;
            btn_longtime = popWindowView.findViewById(R.id.btn_longtime);
            btn_no_card = popWindowView.findViewById(R.id.btn_no_card);
            btn_select_time = popWindowView.findViewById(R.id.btn_select_time);
            btn_cancel = popWindowView.findViewById(R.id.btn_cancel);

            // Besides a date, the validity field can hold the two fixed texts 长期有效 and 未办理身份证;
            // judgeAgency only checks that it is not empty.
            btn_longtime.setOnClickListener((v) -> {
                tvForPop.setText("长期有效");

                popWindow.dismiss();
            });
            btn_no_card.setOnClickListener((v) -> {
                tvForPop.setText("未办理身份证");
                popWindow.dismiss();
            });
            btn_select_time.setOnClickListener((v) -> {
                showTimePicker(tvForPop);

                popWindow.dismiss();
            });
            btn_cancel.setOnClickListener((v) -> {

                popWindow.dismiss();
            });
            //窗口属性
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(false);
            ColorDrawable dw = new ColorDrawable(0x30000000);
            popWindow.setBackgroundDrawable(dw);
            popWindow.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 选择证件有效期日期
     */
    public void showTimePicker(TextView tv) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, Calendar.DECEMBER, 31);

        pvTime = new TimePickerBuilder(GetCardForOtherFirstStepActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String strTime = format.format(date);
                tv.setText(strTime);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(selectedDate, endDate)
                .build();

        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any non-null result for this request code is read as a branch
        // and must carry a "piont" extra.
        if (requestCode == requestCode_GetCard && data != null) {
            piontData = (ServicePotResponly.ListBean) data.getExtras().getSerializable("piont");
            Glide.with(GetCardForOtherFirstStepActivity.this).load(piontData.getIcon_url()).into(imgBg);
            tvChangeSite.setVisibility(View.VISIBLE);
            serviceName.setText(piontData.getBrch_name());
            serviceDetail.setText(piontData.getAddress());
            branchNo = piontData.getBrch_id();
            bankNo = piontData.getBank_no();
            rlWangdian.setVisibility(View.VISIBLE);
            lyAdd.setVisibility(View.GONE);
            // Once a branch is set, the add row is hidden and disabled and the applicant inputs
            // are locked; tv_modify_info or choosing another land unlocks them.
            lyWangdian.setEnabled(false);
            setClose();
        }
    }


    /**
     * Builds the AC07 request from the session, the chosen land and branch and the form; phone,
     * bank number and ID number pass through UnionEncrypUtils, while name and validity are sent as
     * entered.
     */
    private void toSave() {
        // The logged-in user is read here for login name and session id.
        UserBean userBean = SharePerfUtils.getUserBean(getApplicationContext());
        ac07Req.trcode = Constant.AC07;
        ac07Req.setWhole_no(participatingLandId);
        ac07Req.setLogin_name(userBean.getLogin_name());
        ac07Req.setSes_id(userBean.getSes_id());
        ac07Req.setApply_mobile(UnionEncrypUtils.UnionEncrypt(phone));
        ac07Req.setApply_cert_type("00");
        ac07Req.setApply_kind(type + "");
        ac07Req.setBank_no(UnionEncrypUtils.UnionEncrypt(bankNo));
        ac07Req.setBranch_no(branchNo);
        ac07Req.setValid_date(tvCertValid.getText().toString());
        ac07Req.setApply_name(etName.getText().toString().trim());
        ac07Req.setApply_cert_no(UnionEncrypUtils.UnionEncrypt(etCardNo.getText().toString().trim()));
        showLoadDialog("申领中...");
        presenter.AC07(ac07Req);
    }

    @Override
    public void returnAC06Suc(String typeSign) {
        hideProgressDialog();
        ac07Req.setApply_type(typeSign);
        toSave();
    }

    @Override
    public void returnFail(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    @Override
    public void returnAC07Suc(AC07Resp response) {
        hideProgressDialog();
        if (kidType == 0) {//儿童
            if (replacementCard == 0) {
                SharePerfUtils.remove(getApplicationContext(), "kidInfo");
            }
            startActivity(new Intent(this, GetCardCertAgencyForChildrenActivity.class)
                    .putExtra("apply_id", response.getApply_id())
                    .putExtra("cert_name", etName.getText().toString().trim())
                    .putExtra("cert_no", etCardNo.getText().toString().trim()));

        } else {
            if (replacementCard == 0) {
                SharePerfUtils.remove(getApplicationContext(), "personInfo");
                startActivity(new Intent(this, GetCardCertAgencyActivity.class)
                        .putExtra("apply_id", response.getApply_id())
                        .putExtra("cert_name", etName.getText().toString().trim())
                        .putExtra("cert_no", etCardNo.getText().toString().trim())
                        .putExtra("replacementCard", replacementCard));
            } else {
                startActivity(new Intent(this, GetCardCertAgencyForReplacementActivity.class)
                        .putExtra("apply_id", response.getApply_id())
                        .putExtra("cert_name", etName.getText().toString().trim())
                        .putExtra("cert_no", etCardNo.getText().toString().trim())
                        .putExtra("replacementCard", replacementCard));
            }

        }
    }


    @Override
    public void returnAC25Suc(AC25Resp resp) {
        tvContent.setText(resp.getContent());
        listWhole = (resp.getList());
        // The list is cleared only when the response has entries, so an empty result leaves any
        // earlier names in place.
        if (listWhole.size() > 0) {
            listLandStr.clear();
            for (AC25Resp.ListBean listBean : listWhole) {
                listLandStr.add(listBean.getWhole_name());
            }
            rlLand.setVisibility(View.VISIBLE);
            lySearchLand.setVisibility(View.GONE);
            //弹出选择参保地框
            showSelectLandType();
            setClose();
        } else {
            showNoParticipatingLandIdDialog();

        }


    }

    /**
     * Locks the applicant data once it has been used for a lookup, so land and branch cannot drift
     * from the person they were found for; tv_modify_info is the way back.
     */
    private void setClose() {
        tvModifyInfo.setVisibility(View.VISIBLE);
        etName.setEnabled(false);
        etPhone.setEnabled(false);
        etCardNo.setEnabled(false);
        llCertValid.setClickable(false);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void returnAc28Suc(Ac28Resp ac28Resp) {
        this.ac28Resp = ac28Resp;
        Intent intent1 = new Intent(this, PiontListActivity.class);
        intent1.putExtra("cert_no", cert_no);
        intent1.putExtra("type", type);
        intent1.putExtra("name", name);
        intent1.putExtra("near_with_bank", 0);
        intent1.putExtra("bank_no", ac28Resp.getBank_no());
        intent1.putExtra("bank_name", ac28Resp.getBank_name());
        startActivityForResult(intent1, requestCode_GetCard);
        tvBankHint.setText("("+ac28Resp.getBank_name()+"  只能与申领时的银行一致)");

    }

    @Override
    public void returnAc28Fail(Ac28Resp ac28Resp) {
        showToast(ac28Resp.getMsg());
    }

    /**
     * 隐藏加载框并弹出错误提示
     *
     * @param msg
     */
    @Override
    public void showErrorMsg(String msg) {
        hideProgressDialog();
        showtDialog_onebutton("", msg, "我知道了");
    }


    /**
     * Single-button notice shown when AC25 returns no lands or a branch is requested before a land
     * is chosen.
     */
    private void showNoParticipatingLandIdDialog() {
        CommonDialog commonDialog = new CommonDialog(this, "", "未查询到该用户的参保地信息，无法进行申领。如有疑问请至服务窗口咨询。\n");
        commonDialog.setPositiveText("我知道了");
        commonDialog.setPositiveColor(R.color.text_color9);
        commonDialog.setSumbitClick(view -> {
            commonDialog.dismiss();
        });
        commonDialog.setNagetiveGone();
        commonDialog.show();
    }

    @Override
    public void U018Success(String message) {
        if (replacementCard == 0) {
            if (type == 0) {
                presenter.AC06("", "", kidType + "");
                return;
            }
            presenter.AC06(cert_no, name, kidType + "");
        } else {
            presenter.AC28(cert_no, name);
        }
    }

    @Override
    public void U018Fail(BaseResponly responly) {
        hideProgressDialog();
        // The code "110003" gets a one-button dialog without a title so the full message stays
        // visible; other failures are only a short toast.
        if (responly.getResult().equals("110003")) {
            CommonDialog commonDialog = new CommonDialog(this, "", responly.getMsg());
            commonDialog.setPositiveText("知道了");
            commonDialog.setSumbitClick(view -> {
                commonDialog.dismiss();
            });
            commonDialog.setNagetiveGone();
            commonDialog.noTitle();
            commonDialog.show();
            return;
        }
        ToastUtils.showShort(responly.getMsg());

    }


    /**
     * Builds a new picker popup on each call; listLandStr must not be empty because the first
     * entry is preselected and taken as the default choice.
     */
    private void showSelectLandType() {
        KeyboardUtils.hideSoftInput(this);
        //窗口中的控件部分
        View popWindowView = View.inflate(this, R.layout.pop_select_card_type, null);
        popWindowSelect = new MyPopupwindow(popWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView btn_cancel, btn_save;
        View view;
        DatePickerView pvCard;
        btn_cancel = popWindowView.findViewById(R.id.btn_cancel);
        btn_save = popWindowView.findViewById(R.id.btn_save);
        pvCard = popWindowView.findViewById(R.id.pv_card);
        view = popWindowView.findViewById(R.id.view);
        view.setOnClickListener(view1 -> {
            popWindowSelect.dismiss();
        });
        pvCard.setData(listLandStr);
        pvCard.setIsLoop(false);
        pvCard.setSelected(0);
        // Seeds the choice with the first name so saving without scrolling picks the first land.
        contentStr = listLandStr.get(0);
        pvCard.setOnSelectListener(text -> {
            contentStr = text;
        });
        popWindowView.setOnClickListener(view1 -> {
            popWindowSelect.dismiss();
        });
        btn_save.setOnClickListener((v) -> {
            tvParticipatingLand.setText(contentStr);
            // Maps the shown name back through its index; with duplicate names indexOf returns the
            // first, so for ["A","A"] saving gives listWhole[0].whole_no.
            String whole_no = listWhole.get(listLandStr.indexOf(contentStr)).getWhole_no();
            // Only a new or different land resets the branch and reopens branch selection; saving
            // the same land again keeps the chosen branch.
            if(participatingLandId==null||!participatingLandId.equals(whole_no)) {
                participatingLandId = whole_no;
                branchNo = "";
                rlWangdian.setVisibility(View.GONE);
                lyAdd.setVisibility(View.VISIBLE);
                lyWangdian.setEnabled(true);
            }
            popWindowSelect.dismiss();
        });
        btn_cancel.setOnClickListener((v) -> {
            popWindowSelect.dismiss();
        });
        //窗口属性
        popWindowSelect.setFocusable(true);
        popWindowSelect.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindowSelect.setBackgroundDrawable(dw);
        popWindowSelect.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
    }
}
