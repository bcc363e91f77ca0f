/*
 * Shows a card application record fetched at launch and lets the user confirm it at a bank branch.
 * init requests the record using the extras from start. returnSuc keeps the record in mData, shows
 * the holder's details, decrypts the ID number, phone and bank number with RSAUtils, and seeds
 * bankNo and branchNo. PiontListActivity can supply a different branch through onActivityResult.
 * The next button sends bankNo, the decrypted ID number, branchNo and the register id. Success, or
 * a record whose sure_flag is "0", locks the screen.
 */
package com.velroria.hzsmk.function.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velroria.hzsmk.HLLivenessDetection.HLLivenessDetectionManager;
import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessSafetyLevel;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.AC15Resp;
import com.velroria.hzsmk.function.card.presenter.ConfirmCardPresenter;
import com.velroria.hzsmk.function.card.view.ConfirmCardView;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.LogUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import java.util.ArrayList;

public class ConfirmationGetSecondActivity extends BaseActivity implements ConfirmCardView {

    ToolBar toolBar;
    TextView tvName;
    TextView tvCardType;
    TextView tvCardNo;
    TextView tvPhone;
    LinearLayout lyAdd;
    ImageView imgBg;
    TextView serviceName;
    TextView serviceDetail;
    Button btnNext;
    LinearLayout rlWangdian;
    LinearLayout lyWangdian;

    ConfirmCardPresenter confirmCardPresenter;
    /**
     * Request code for the branch picker; onActivityResult compares against it to know that the
     * returned Intent carries a branch.
     */
    private static int requestCode_CONFIRMATION_Card = 10212;
    private String bankNo = "";
    /**
     * Empty means no branch is known yet. returnSuc or a picked branch fills both values, and the
     * next button refuses to submit while either one is empty.
     */
    private String branchNo = "";
    private AC15Resp mData;
    private ServicePotResponly.ListBean piontData;
    private String[] cardTypes = new String[]{"身份证", "户口簿", "护照", "港澳通行证", "台湾通行证", "外国永久居住证", "", "军官证", "警官证", "其他"};
    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();

    public static void start(Context context, String name, String certNO, String certType) {
        Intent starter = new Intent(context, ConfirmationGetSecondActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("certno", certNO);
        starter.putExtra("certtype", certType);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_confirmation_card_second;
    }

    @Override
    protected void init() {
        setTitleBar(toolBar, "申领确认", this);
        confirmCardPresenter = new ConfirmCardPresenter(ConfirmationGetSecondActivity.this, this);
        // Fetches the application record with the name, ID number and type code passed to start.
        confirmCardPresenter.getSchedule(getIntent().getStringExtra("name"), getIntent().getStringExtra("certno"), getIntent().getStringExtra("certtype"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Both the bank number and the branch id must be set, either from the fetched
                // record or from the picker.
                if (branchNo.isEmpty() || bankNo.isEmpty()) {
                    ToastUtils.showLong("请选择银行网点");
                    return;
                }
                showLoadDialog("提交中...");
                // mData is set only by returnSuc, so confirming relies on the record having
                // arrived. Its ID number is stored encrypted and is decrypted here before sending.
                confirmCardPresenter.confirm(bankNo, RSAUtils.privateDecrypt(mData.getCert_no()),
                        branchNo, mData.getRegister_id());
                break;
            case R.id.ly_wangdian:
                Intent intent = new Intent(this, PiontListActivity.class);
                // The picker receives the plain ID number from the launch extras, not the
                // encrypted one held in mData.
                intent.putExtra("cert_no", getIntent().getStringExtra("certno"));
                startActivityForResult(intent, requestCode_CONFIRMATION_Card);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any Intent returned for this request is read. Its "piont" extra must hold a
        // ServicePotResponly.ListBean, and the filled branch card replaces the add prompt.
        if (requestCode == requestCode_CONFIRMATION_Card && data != null) {
            piontData = (ServicePotResponly.ListBean) data.getExtras().getSerializable("piont");
            Glide.with(this).load(piontData.getImg()).into(imgBg);
            serviceName.setText(piontData.getBrch_name());
            serviceDetail.setText(piontData.getAddress());
            branchNo = piontData.getBrch_id();
            // The branch's bank number arrives encrypted and is decrypted before use, while the
            // branch id is used as given.
            bankNo = RSAUtils.privateDecrypt(piontData.getBank_no());
            rlWangdian.setVisibility(View.VISIBLE);
            lyAdd.setVisibility(View.GONE);
        }

    }

    // 活体检测
    private void start2Face() {
        HLLivenessDetectionParameter parameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false) // 不使用后置摄像头
                .setActions(addOrRemoveAction())//设置活体动作
                .setActionNumber(1) //设置活体动作数量
                .setShowGuide(false)// 不显示动作指引动画效果
                .setSafetyLevel(HLLivenessSafetyLevel.Level_4)//设置安全等级
                .setSubDirectory("HLLiveResource")//设置皮肤资源的子目录
                .setTotalThemeColor("#08C5FE");//设置相机页面内提示字体和相机框的颜色

        HLLivenessDetectionManager.getInstance().startLivenessDetect(this, parameter, new HLLivenessManagerCallBack() {
            @Override
            public void didGetResult(HLLivenessDetectionResult result) {
                switch (result.resultCode) {
                    case COMPLETE:
                        String detectionString = result.detectionString;
                        LogUtils.eTag("RealnameActivity", detectionString);
                        showLoadDialog("加载中...");
                        break;
                }
            }
        });
    }

    private ArrayList<HLLivenessAction> addOrRemoveAction() {
        mActions.clear();
        mActions.add(HLLivenessAction.Blink);
        mActions.add(HLLivenessAction.OpenAndCloseMouth);
        mActions.add(HLLivenessAction.PutHeadUpAndDown);
        mActions.add(HLLivenessAction.TurnHeadLeft);
        mActions.add(HLLivenessAction.TurnHeadRight);
        mActions.add(HLLivenessAction.TurnHeadLeftAndRight);
        return mActions;
    }

    @Override
    public void returnSuc(AC15Resp resp) {
        mData = resp;
        tvName.setText(resp.getName());
        // The type name is picked by the second character of cert_type: "07" gives "7" and
        // cardTypes[7], and "99" gives index 9. The code must therefore be at least two characters
        // long, with a digit in that position.
        tvCardType.setText(cardTypes[Integer.valueOf(resp.getCert_type().substring(1, 2))]);
        tvCardNo.setText(RSAUtils.privateDecrypt(resp.getCert_no()));
        bankNo = RSAUtils.privateDecrypt(resp.getBank_no());
        branchNo = resp.getBranch_no();
        tvPhone.setText(RSAUtils.privateDecrypt(resp.getMobile()));
        // A sure_flag of "0" puts the screen into the same locked state that follows a successful
        // confirmation; any other value reveals the next button.
        if (resp.getSure_flag().equals("0"))
            cantclick();
        else
            btnNext.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnFail(String msg) {
        // Hides the dialog and shows the message.
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    /**
     * Hides the submit button, makes lyWangdian unclickable so it can no longer open the picker,
     * and retitles the toolbar as confirmed.
     */
    private void cantclick() {
        btnNext.setVisibility(View.GONE);
        lyWangdian.setClickable(false);
        toolBar.setTitle("申领已确认");
    }

    /**
     * Closes the dialog opened on submit and locks the screen so the confirmation cannot be sent
     * again.
     */
    @Override
    public void returnAC16Suc(AC15Resp data) {
        hideProgressDialog();
        ToastUtils.showLong("确认成功");
        cantclick();
    }

    @Override
    public void FaceLiveSuccess(String detectionString) {
        // Sends the same confirmation as the next button, using the branch and the record
        // currently held.
        confirmCardPresenter.confirm(bankNo, RSAUtils.privateDecrypt(mData.getCert_no()),
                branchNo, mData.getRegister_id());
    }

    @Override
    public void FaceLiveFail(String msg) {

    }

}
