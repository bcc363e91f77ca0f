/*
 * Drives the screen for applying for a citizen card or, when started with replacementCard 1, for a
 * replacement card. init reads the stored user profile, shows the masked name, phone and
 * certificate, and asks the presenter for AC28 in both modes and AC25 for new applications only;
 * the callbacks fill the insured-location list and the bank hint. The user picks a certificate
 * validity in a popup, may change the insured location, and picks a branch in PiontListActivity,
 * whose result fills branchNo and bankNo. On submit, new applications go U018Success → AC06 →
 * returnAC06Suc → toSave, while replacements call toSave directly with apply type "1".
 * returnAC07Suc then opens GetCardCertActivity.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.AC07Req;
import com.velroria.hzsmk.function.card.bean.AC07Resp;
import com.velroria.hzsmk.function.card.bean.AC25Resp;
import com.velroria.hzsmk.function.card.bean.Ac28Resp;
import com.velroria.hzsmk.function.card.presenter.GetCardPresenter;
import com.velroria.hzsmk.function.card.view.GetCardView;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.RSAUtils;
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
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class GetCardActivity extends BaseActivity implements GetCardView {
    /**
     * Request code for PiontListActivity; onActivityResult only reads results that carry this
     * code.
     */
    private static int requestCode_GetCard = 10112;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNo;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.tv_cert_valid)
    TextView tv_cert_valid;
    @BindView(R.id.ll_cert_valid)
    LinearLayout ll_cert_valid;
    @BindView(R.id.tv_substitute)
    TextView tvSubstitute;
    @BindView(R.id.tv_bank_hint)
    TextView tvBankHint;
    @BindView(R.id.tv_participating_land)
    TextView tvParticipatingLand;
    @BindView(R.id.ly_land)
    LinearLayout lyLand;
    @BindView(R.id.tv_change_site)
    TextView tv_change_site;
    @BindView(R.id.ly_wangdian)
    LinearLayout lyWangDian;
    @BindView(R.id.tv_card_type_2)
    TextView tvCardType2;
    @BindView(R.id.ly_1)
    LinearLayout ly1;
    @BindView(R.id.ly_add)
    LinearLayout lyAdd;
    @BindView(R.id.rl_wangdian)
    RelativeLayout rlWangdian;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.service_detail)
    TextView serviceDetail;
    @BindView(R.id.ll_progress2)
    LinearLayout ll_progress2;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.tv_progress_txt_3)
    TextView tvProgressTxt3;
    @BindView(R.id.ly_2)
    RelativeLayout ly2;
    @BindView(R.id.tv_modify_info)
    TextView tv_modify_info;
    @BindView(R.id.tv_progress_txt_4)
    TextView tvProgressTxt4;
    @BindView(R.id.tv_progress_num_3)
    TextView tv_progress_num3;
    @BindView(R.id.tv_progress_num_4)
    TextView tv_progress_num4;
    @BindView(R.id.tv_progress_txt_1)
    TextView tv_progress_txt1;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * These hold the RSA-encrypted profile values, and each use decrypts them again with
     * RSAUtils.privateDecrypt.
     */
    String name, phone, cert_no;
    private ServicePotResponly.ListBean piontData;
    private GetCardPresenter presenter;
    private String typeId = "";//卡种
    /**
     * Built up across steps: the apply type is set first, and toSave fills in every other field
     * just before sending.
     */
    AC07Req ac07Req = new AC07Req();
    /**
     * An empty value means no branch is chosen, and submit stops with a toast; it is cleared
     * whenever the location or the user info changes.
     */
    private String branchNo = "";
    String typeName = "";
    String cert_type = "00";
    private List<String> cardList = new ArrayList<>();
    String[] typeIds = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "99"};
    private String bankNo = "";
    private TimePickerView pvTime;
    private MyPopupwindow popWindow;
    private MyPopupwindow popWindowSelect;
    /**
     * Parallel to listLandStr, where entry i is listWhole[i]'s whole name; showSelectLandType maps
     * a chosen name back to its whole_no through this index.
     */
    private List<AC25Resp.ListBean> listWhole;
    private List<String> listLandStr = new ArrayList<>();
    private String contentStr = "";
    /**
     * whole_no of the selected insured location. It stays null until AC25 returns entries or the
     * user picks one, and it is sent as whole_no in AC07.
     */
    private String participatingLandId;
    /**
     * 0 for a new application and 1 for a replacement; init reads it from the intent before
     * setSelfData, which depends on it.
     */
    int replacementCard = 0;

    /**
     * Word inserted into the modify-info confirmation text; init switches it in replacement mode.
     */
    private String hint = "申领人";
    /**
     * Stays null until returnAc28Suc; the replacement branch picker needs its bank number and
     * name.
     */
    private Ac28Resp ac28Resp;

    /**
     * Opens the screen in new-application mode.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    public static void start(Context context, int replacementCard) {
        Intent intent = new Intent(context, GetCardActivity.class);
        intent.putExtra("replacementCard", replacementCard);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        replacementCard = getIntent().getIntExtra("replacementCard", 0
        );
        // Replacement mode hides the insured-location row and the agent-notes link and shows the
        // bank hint that returnAc28Suc fills.
        if (replacementCard == 1) {
            lyLand.setVisibility(View.GONE);
            setTitleBar(toolBar, "申请补换卡", this);
            tvBankHint.setVisibility(View.VISIBLE);
            hint = "补换卡人";
            tvSubstitute.setVisibility(View.GONE);
        } else {
            setTitleBar(toolBar, "申领市民卡", this);
        }
        toolBar.setLeftImageClickListener(view -> finish());
        setEditFocusChange(etCardNo);
        setEditFocusChange(etName);
        setEditFocusChange(etPhone);
        // Must exist before setSelfData, which may call presenter.AC25.
        presenter = new GetCardPresenter(this, this);

        setSelfData();
        // Sends the decrypted certificate number and name, so the bank hint is filled in both
        // modes.
        presenter.AC28(RSAUtils.privateDecrypt(cert_no), RSAUtils.privateDecrypt(name));
    }


    /**
     * Losing focus hides the keyboard, so clearFocus calls elsewhere also close it.
     */
    private void setEditFocusChange(EditText editText) {
        editText.setOnFocusChangeListener((current, focus) -> {
            if (!focus) {
                KeyboardUtils.hideSoftInput(current);
            }
        });
    }

    /**
     * The name and phone are decrypted and then masked for display; the certificate line uses
     * getCert_no_strong as stored, without decryption.
     */
    private void setSelfData() {
        UserMessageResponly userMessageBean = SharePerfUtils.getUserMessageBean(getApplicationContext());
        name = userMessageBean.getName();
        phone = userMessageBean.getMobile();
        cert_no = userMessageBean.getCert_no();
        tvName.setText(StringUtils.setNameEncrypt(RSAUtils.privateDecrypt(name)));
        tvPhoneNo.setText(StringUtils.setPhoneEncrypt(RSAUtils.privateDecrypt(phone)));
        tvCardNo.setText(userMessageBean.getCert_no_strong());

        // Only new applications load insured locations, because replacement mode hides that row.
        if (replacementCard == 0) {
            presenter.AC25(RSAUtils.privateDecrypt(cert_no), RSAUtils.privateDecrypt(name), 1);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_card_get;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event finishes the screen; repeated events fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishCurrent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishCurrent() {
        finish();

    }


    @OnClick({R.id.btn_submit, R.id.ly_wangdian, R.id.tv_change_site, R.id.tv_participating_land, R.id.tv_modify_info, R.id.ll_cert_valid, R.id.tv_card_type_2, R.id.tv_substitute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_cert_valid:
                // The popup writes its choice into tv_cert_valid; clearing focus on the three
                // inputs triggers their listeners and hides the keyboard.
                showDialogForTimeSelect(tv_cert_valid);
                etName.clearFocus();
                etCardNo.clearFocus();
                etPhone.clearFocus();
                break;
            case R.id.tv_participating_land:
                // With no locations loaded there is nothing to choose, so the picker is not
                // opened.
                if (listLandStr.size() == 0) {
                    showToast("此信息没有参保地可以选择");
                    return;
                }
                // The button labelled "取消" is the positive one and only dismisses; the negative
                // button labelled "确定" opens the location picker.
                CommonDialog dialog = new CommonDialog(this, "", "修改参保地信息需要重新选择网点信息。确定修改？");
                dialog.setCancelable(false);
                dialog.setPositiveText("取消");
                dialog.setNegativeText("确定");
                dialog.setSumbitClick(view1 -> dialog.dismiss());
                dialog.setNegativeClick(view12 -> {
                    showSelectLandType();
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.tv_card_type_2:
                // This row's text is the validity that judgeAgency checks and that toSave sends as
                // valid_date.
                showDialogForTimeSelect(tvCardType2);
                break;
            case R.id.tv_change_site:
                // New applications filter branches by the insured location. Replacements pass the
                // bank from AC28 so the list matches the card's bank.
                if (replacementCard == 0) {
                    Intent intent = new Intent(this, PiontListActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("cert_no", RSAUtils.privateDecrypt(cert_no));
                    intent.putExtra("participatingLandId", participatingLandId);
                    startActivityForResult(intent, requestCode_GetCard);
                } else {
                    Intent intent = new Intent(this, PiontListActivity.class);
                    intent.putExtra("cert_no", RSAUtils.privateDecrypt(cert_no));
                    intent.putExtra("type", 0);
                    intent.putExtra("near_with_bank", 0);
                    intent.putExtra("bank_no", ac28Resp.getBank_no());
                    intent.putExtra("bank_name", ac28Resp.getBank_name());
                    startActivityForResult(intent, requestCode_GetCard);
                }

                break;
            case R.id.tv_substitute:
                NotesForAgentApplicationActivity.startAction(this);
                break;
            case R.id.btn_submit:
                // Submit requires a validity first, then a branch, and stops with a toast at the
                // first one missing.
                if (judgeAgency()) {
                    if (TextUtils.isEmpty(branchNo)) {
                        showToast("请选择自取网点");
                        return;
                    }

                    // For new applications the loading dialog stays up through U018 and AC06 until
                    // toSave replaces it. Replacements skip both calls and set apply type "1"
                    // themselves.
                    if (replacementCard == 0) {
                        showLoadDialog("校验中...");
                        presenter.U018("", "");

                    } else {
                        ac07Req.setApply_type("1");
                        toSave();
                    }

                }

                break;
            case R.id.tv_modify_info:
                // Confirming resets the screen to its editable state. It hides the chosen branch
                // card, clears branchNo and the location, and re-enables the inputs and the
                // validity row.
                CommonDialog dialog1 = new CommonDialog(this, "", "修改" + hint + "资料需要重新选择网点。确定修改？");
                dialog1.setCancelable(false);
                dialog1.setPositiveText("取消");
                dialog1.setNegativeText("确定");
                dialog1.setSumbitClick(view1 -> dialog1.dismiss());
                dialog1.setNegativeClick(view12 -> {
                    dialog1.dismiss();
                    tv_modify_info.setVisibility(View.GONE);
                    tv_change_site.setVisibility(View.GONE);
                    rlWangdian.setVisibility(View.GONE);
                    lyAdd.setVisibility(View.VISIBLE);
                    lyWangDian.setEnabled(true);
                    branchNo = "";
                    tvParticipatingLand.setText("");
                    // With the id cleared, a new application tapping the branch row gets the
                    // no-location dialog until a location is picked again.
                    participatingLandId = null;
                    etName.setEnabled(true);
                    etPhone.setEnabled(true);
                    etCardNo.setEnabled(true);
                    ll_cert_valid.setClickable(true);
                });

                dialog1.show();
                break;
            case R.id.ly_wangdian:
                // New applications need an insured location before a branch; replacements do not.
                if (TextUtils.isEmpty(participatingLandId) && replacementCard == 0) {
                    showNoParticipatingLandIdDialog();
                    return;
                }
                if (!judgeAgency()) {
                    return;
                }

                // New applications open the picker at once. Replacements first call U018 with the
                // decrypted name and certificate, and U018Success opens the picker.
                if (replacementCard == 0) {
                    Intent intent1 = new Intent(this, PiontListActivity.class);
                    intent1.putExtra("participatingLandId", participatingLandId);
                    intent1.putExtra("cert_no", RSAUtils.privateDecrypt(cert_no));
                    intent1.putExtra("type", 0);
                    startActivityForResult(intent1, requestCode_GetCard);

                } else {
                    presenter.U018(RSAUtils.privateDecrypt(name), RSAUtils.privateDecrypt(cert_no));


                }


                break;

        }

    }


    /**
     * Checks only that tvCardType2 has text, for example "长期有效" or a date; it shows a toast and
     * returns false when the text is empty.
     */
    private boolean judgeAgency() {
        if (TextUtils.isEmpty(tvCardType2.getText().toString())) {
            showToast("请选择证件有效期");
            return false;
        }


        return true;
    }


    /**
     * Uses the apply type from AC06 and then sends the application.
     */
    @Override
    public void returnAC06Suc(String apply_type) {
        hideProgressDialog();
        ac07Req.setApply_type(apply_type);
        toSave();

    }

    @Override
    public void returnFail(String msg) {
        hideProgressDialog();
        showToast(msg);
    }

    /**
     * Combines the stored session (login name, ses_id), the decrypted profile, the chosen
     * location, branch and bank, and the validity text. The phone and bank number are
     * union-encrypted, and the certificate type "00" and apply kind "0" are fixed.
     */
    private void toSave() {
        UserBean userBean = SharePerfUtils.getUserBean(getApplicationContext());
        UserMessageResponly userMessageBean = SharePerfUtils.getUserMessageBean(getApplicationContext());
        ac07Req.trcode = Constant.AC07;
        ac07Req.setWhole_no(participatingLandId);
        ac07Req.setLogin_name(userBean.getLogin_name());
        ac07Req.setSes_id(userBean.getSes_id());
        ac07Req.setApply_mobile(UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(phone)));
        ac07Req.setApply_cert_type("00");
        ac07Req.setApply_kind("0");
        ac07Req.setBank_no(UnionEncrypUtils.UnionEncrypt(bankNo));
        ac07Req.setBranch_no(branchNo);
        // Sent exactly as shown: a yyyy-MM-dd date from the picker or one of the two fixed phrases
        // from the popup.
        ac07Req.setValid_date(tvCardType2.getText().toString());
        ac07Req.setApply_name(RSAUtils.privateDecrypt(userMessageBean.getName()));
        // The name and certificate number are decrypted from the stored profile first; the
        // certificate number, like the phone, is then union-encrypted.
        ac07Req.setApply_cert_no(UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(userMessageBean.getCert_no())));
        // The dialog is hidden by returnAC07Suc, returnFail or showErrorMsg.
        showLoadDialog("申领中...");
        presenter.AC07(ac07Req);
    }

    @Override
    public void returnAC07Suc(AC07Resp resp) {
        hideProgressDialog();
        // Passes the new apply_id and the mode on to the next screen.
        startActivity(new Intent(this, GetCardCertActivity.class)
                .putExtra("apply_id", resp.getApply_id())
                .putExtra("replacementCard", replacementCard));
    }

    @Override
    public void U018Success(String mgs) {
        // In new-application mode this step only leads to AC06, with empty name and certificate
        // and "1". In replacement mode it opens the branch list limited to the AC28 bank.
        if (replacementCard == 0) {
            presenter.AC06("", "", "1");

        } else {


            // Without an AC28 reply there is no bank to limit the branch list to, so the user only
            // gets a toast.
            if (ac28Resp == null) {
                showToast("未查询到申领银行信息");
                return;
            }
            Intent intent = new Intent(this, PiontListActivity.class);
            intent.putExtra("cert_no", RSAUtils.privateDecrypt(cert_no));
            intent.putExtra("type", 0);
            intent.putExtra("near_with_bank", 0);
            intent.putExtra("bank_no", ac28Resp.getBank_no());
            intent.putExtra("bank_name", ac28Resp.getBank_name());
            startActivityForResult(intent, requestCode_GetCard);

        }


    }

    @Override
    public void U018Fail(BaseResponly resp) {
        hideProgressDialog();
        // Result "110003" shows its message in a one-button dialog; any other result shows a short
        // toast.
        if (resp.getResult().equals("110003")) {

            CommonDialog dialog1 = new CommonDialog(this, "", resp.getMsg());
            dialog1.setPositiveText("知道了");
            dialog1.setSumbitClick(view -> dialog1.dismiss());
            dialog1.setNagetiveGone();
            dialog1.noTitle();
            dialog1.show();
        } else {
            ToastUtils.showShort(resp.getMsg());
        }
    }

    @Override
    public void returnAC25Suc(AC25Resp resp) {
        tvContent.setText(resp.getContent());
        listWhole = resp.getList();

        // The first entry is preselected. For example, a reply with [A, B] shows A, sets
        // participatingLandId to A's whole_no and adds A and B to the picker list. An empty reply
        // shows the no-location dialog and leaves the id null.
        if (resp.getList().size() > 0) {
            contentStr = resp.getList().get(0).getWhole_name();
            tvParticipatingLand.setText(contentStr);
            participatingLandId = resp.getList().get(0).getWhole_no();


            for (AC25Resp.ListBean listBean : listWhole) {
                listLandStr.add(listBean.getWhole_name());
            }
        } else {
            showNoParticipatingLandIdDialog();
        }


    }


    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void returnAc28Suc(Ac28Resp value) {
        // Kept whole so the branch pickers can read bank_no and bank_name later.
        ac28Resp = value;
        tvBankHint.setText("(" + value.getBank_name() + "  只能与申领时的银行一致)");
    }

    @Override
    public void returnAc28Fail(Ac28Resp resp) {
        // Only a message containing the "not yet applied" text is shown; other AC28 failures give
        // no feedback.
        if (resp.getMsg().contains("用户尚未申领市民卡")) {
            showToast(resp.getMsg());
        }
    }

    @Override

    public void showErrorMsg(String msg) {
        hideProgressDialog();
        showtDialog_onebutton("", msg, "知道了");
    }


    /**
     * Shown when AC25 returns no locations, or when a new application taps the branch row with no
     * location selected.
     */
    private void showNoParticipatingLandIdDialog() {
        CommonDialog dialog = new CommonDialog(this, "", "未查询到该用户的参保地信息，无法进行申领。如有疑问请至服务窗口咨询。\n");
        dialog.setPositiveText("我知道了");
        dialog.setPositiveColor(R.color.text_color9);
        dialog.setSumbitClick(view -> dialog.dismiss());
        dialog.setNagetiveGone();
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, and a result without an Intent is ignored, so the
        // earlier branch stays.
        if (requestCode == requestCode_GetCard && data != null) {
            piontData = (ServicePotResponly.ListBean) data.getExtras().getSerializable("piont");
            Glide.with(this).load(piontData.getIcon_url()).into(imgBg);
            tv_change_site.setVisibility(View.VISIBLE);
            serviceName.setText(piontData.getBrch_name());
            serviceDetail.setText(piontData.getAddress());
            // The chosen branch supplies branchNo and bankNo. The row is then disabled, so later
            // changes go through tv_change_site.
            branchNo = piontData.getBrch_id();
            bankNo = piontData.getBank_no();
            rlWangdian.setVisibility(View.VISIBLE);
            lyAdd.setVisibility(View.GONE);
            lyWangDian.setEnabled(false);


        }
    }


    /**
     * 时间选择器
     */

    public void showTimePicker(final TextView tv) {
        // The range runs from today to 31 December 2099 (Calendar month 11), and only the year,
        // month and day columns are shown.
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            // A pick of 5 March 2030 is written as "2030-03-05".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String time = format.format(date);
            tv.setText(time); //时间转换为指定格式
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(selectedDate, endDate)
                .build();
        pvTime.show();

    }


    @Override
    protected void onDestroy() {
        KeyboardUtils.hideSoftInput(this);
        super.onDestroy();
    }

    /**
     * Target view for the validity popup. The popup is built once, and its listeners read this
     * field at click time, so a reused popup writes to the most recent target.
     */
    TextView tvForPop;

    private void showDialogForTimeSelect(TextView tv) {
        tvForPop = tv;
        // Popups built on later calls are shown again as they are; only tvForPop changes.
        if (popWindow != null) {
            popWindow.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
        } else {
            //设置contentView
            View contentView = View.inflate(GetCardActivity.this, R.layout.pop_select_time, null);
            popWindow = new MyPopupwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Button btnLongtime = contentView.findViewById(R.id.btn_longtime);
            Button btnNoCard = contentView.findViewById(R.id.btn_no_card);
            Button btnSelectTime = contentView.findViewById(R.id.btn_select_time);
            Button btnCancel = contentView.findViewById(R.id.btn_cancel);
            btnLongtime.setOnClickListener((View v) -> {
                // The fixed phrase for a certificate that does not expire.
                tvForPop.setText("长期有效");
                popWindow.dismiss();

            });
            btnNoCard.setOnClickListener((View v) -> {
                // The fixed phrase for a person with no identity card yet.
                tvForPop.setText("未办理身份证");
                popWindow.dismiss();

            });
            btnSelectTime.setOnClickListener((View v) -> {
                // The date picker gets the same target view, so the chosen date replaces the
                // popup's choice.
                showTimePicker(tvForPop);
                popWindow.dismiss();
            });
            btnCancel.setOnClickListener((View v) -> popWindow.dismiss());
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(false);
            ColorDrawable cd = new ColorDrawable(0x30000000);
            popWindow.setBackgroundDrawable(cd);
            popWindow.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
        }


    }

    /**
     * A new location picker is built on each call. Saving a location with a different whole_no
     * clears the branch and bank, while saving the same one keeps the chosen branch.
     */
    private void showSelectLandType() {
        KeyboardUtils.hideSoftInput(GetCardActivity.this);
        View contentView = View.inflate(GetCardActivity.this, R.layout.pop_select_card_type, null);
        popWindowSelect = new MyPopupwindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView btnCancel = contentView.findViewById(R.id.btn_cancel);
        TextView btnSave = contentView.findViewById(R.id.btn_save);
        DatePickerView pvCard = contentView.findViewById(R.id.pv_card);
        contentView.findViewById(R.id.view).setOnClickListener((view) -> popWindowSelect.dismiss());
        pvCard.setData(listLandStr);

        pvCard.setIsLoop(false);
        pvCard.setSelected(0);
        // The caller only gets here when listLandStr is non-empty. Resetting to entry 0 means
        // saving without scrolling picks the first location.
        contentStr = listLandStr.get(0);
        pvCard.setOnSelectListener(text -> contentStr = text);

        contentView.setOnClickListener((View v) -> popWindowSelect.dismiss());

        btnSave.setOnClickListener((View v) -> {
            tvParticipatingLand.setText(contentStr);
            // indexOf returns the first match, so the name is mapped to the listWhole entry at
            // that position.
            int positon = listLandStr.indexOf(contentStr);
            String whole_no = listWhole.get(positon).getWhole_no();
            // For example, going from A to B clears branchNo and bankNo and shows the add-branch
            // row again; saving A again changes nothing.
            if (participatingLandId == null || !participatingLandId.equals(whole_no)) {
                participatingLandId = whole_no;
                branchNo = "";
                bankNo = "";
                lyWangDian.setEnabled(true);
                rlWangdian.setVisibility(View.GONE);
                lyAdd.setVisibility(View.VISIBLE);
            }
            popWindowSelect.dismiss();

        });
        btnCancel.setOnClickListener((View v) -> popWindowSelect.dismiss());
        popWindowSelect.setFocusable(true);
        popWindowSelect.setOutsideTouchable(false);
        ColorDrawable cd = new ColorDrawable(0x30000000);
        popWindowSelect.setBackgroundDrawable(cd);
        popWindowSelect.showAtLocation(toolBar.getRootView(), Gravity.BOTTOM, 0, 0);
    }
}
