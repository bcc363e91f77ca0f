/*
 * Second account-opening step, where the user enters the SMS code sent to the phone received from
 * the previous screen. startAction packs phone, bank number and bank name into extras, and init
 * reads them back under the same keys. The resend click calls model.apply with the bank details
 * and restarts the 60-second countdown on success. The next click calls model.verify with the
 * typed code and opens UpDataActivity on success. One onFailure handler serves both requests.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.accountmanage.model.AccountVerityModel;
import com.velroria.hzsmk.function.accountmanage.view.OpenAccount2View;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.CountDownTimerUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * 描述： 输入验证码页面
 */
public class OpenAccount2Activity extends BaseActivity implements OpenAccount2View {
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    CountDownTimerUtils mCountDownTimerUtils;
    AccountVerityModel model;

    /**
     * The extra keys here must match the getStringExtra calls in init.
     */
    public static void startAction(Context context, String phone, String bindNo, String bankName) {
        Intent intent = new Intent(context, OpenAccount2Activity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("bankno", bindNo);
        intent.putExtra("bankname", bankName);
        context.startActivity(intent);
    }

    private String phone;//输入的手机号码
    private String bankNo;//输入的银行卡号码
    private String bankName;//输入的银行名称

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opne2;
    }

    @Override
    protected void init() {
        model = new AccountVerityModel(this, this);
        phone = getIntent().getStringExtra("phone");
        bankNo = getIntent().getStringExtra("bankno");
        bankName = getIntent().getStringExtra("bankname");
        tvPhone.setText("请输入" + StringUtils.setEncryptionMsg(phone, 3, 4) + "接收到的短信验证码");
        // The countdown runs 60000 ms in 1000 ms ticks on tvGetCode. It starts as soon as the
        // screen opens, before any resend.
        mCountDownTimerUtils = new CountDownTimerUtils(tvGetCode, 60000L, 1000L);
        mCountDownTimerUtils.start();
    }

    @OnClick({R.id.tv_get_code, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Only the resend shows a loading dialog, and accountApplyScuess or onFailure
                // hides it.
                showLoadDialog("发送中...");
                model.apply(bankNo, bankName, phone);
                break;
            case R.id.btn_next:
                // The trimmed code is sent as typed, so empty text is passed on to the model.
                model.verify(etVerify.getText().toString().trim());
                break;
        }
    }

    /**
     * 开通账户发送短信验证码成功
     */
    @Override
    public void accountApplyScuess(BaseResponly obj) {
        hideProgressDialog();
        if (obj == null || !obj.getResult().equals("0")) {
            showToast(obj.getMsg());
            return;
        }
        // The countdown restarts only after a successful send. A failed send leaves the current
        // countdown as it was.
        mCountDownTimerUtils.start();
        showToast(obj.getMsg());
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimerUtils != null) {
            // Cancelling stops the timer from ticking onto tvGetCode after the activity is gone.
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onFailure(String errorMsg) {
        // hideProgressDialog also runs for a failed verify, even though verify shows no dialog.
        hideProgressDialog();
        showToast(errorMsg);
    }

    /**
     * 账户开通短信验证成功
     */
    @Override
    public void accountVerifyScuess(BaseResponly obj) {
        if (obj == null || !obj.getResult().equals("0")) {
            showToast(obj.getMsg());
            return;
        }
        showToast(obj.getMsg());
        // This screen is not finished, so back returns to the code entry.
        startActivity(new Intent(this, UpDataActivity.class));
    }
}
