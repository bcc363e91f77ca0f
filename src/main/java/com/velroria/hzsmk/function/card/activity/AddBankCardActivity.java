/*
 * A form for adding a bank card that takes the card number, phone number, SMS code and an
 * agreement checkbox. The get-code button checks the card and phone only, then asks the presenter
 * to send an SMS. On success a countdown starts on the get-code view. The next button checks every
 * input, including the code and the checkbox, then opens the common result screen with a success
 * result and finishes. Any running countdown is cancelled in onDestroy.
 */
package com.velroria.hzsmk.function.card.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.presenter.AddBankCardPresenter;
import com.velroria.hzsmk.function.card.view.AddBankCardView;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.TimeCount;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.RegexUtils;
import com.intcreator.commmon.android.util.ToastUtils;

public class AddBankCardActivity extends BaseActivity implements AddBankCardView {

    ToolBar toolBar;
    EditText etCard;
    TextView tvBank;
    LinearLayout llBank;
    EditText etPhone;
    EditText etVerify;
    TextView tvGetCode;
    CheckBox checkbox;
    AddBankCardPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_account;
    }


    /**
     * Stays null until the first successful SMS send; it is kept so that onDestroy can cancel the
     * countdown.
     */
    private TimeCount timeCount;

    @Override
    protected void init() {
        toolBar.setTitle("添加");
        toolBar.setBackImage(R.mipmap.ic_fh_blue);
        toolBar.back(this);
        presenter = new AddBankCardPresenter(this, this, "验证码类型待定");
        etCard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                   String card = etCard.getText().toString();
                   if(card.length()>0){
                   }
                }
            }
        });
    }

    /**
     * Called by the view binding for the get-code, protocol and next views; it dispatches on the
     * clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Passing "sms" skips the code check, because no code can exist before one is
                // sent.
                if (checkInput("sms")) {
                    showLoadDialog("发送中...");
                    presenter.getSMS(etPhone.getText().toString());
                }
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, BoatWebviewActivity.class).putExtra("url", Constant.MMXY_URL));
                break;
            case R.id.btn_next:
                // An empty type runs every check, including the verification code.
                if (checkInput("")) {
                    if (checkbox.isChecked()) {
                        // Reaching the result screen depends only on the local checks and the
                        // checkbox; no request with the entered code is made here.
                        startActivity(new Intent(this, CommonResultActivity.class)
                                .putExtra("source", "addBankCard")
                                .putExtra("result", "success"));
                        finish();
                    } else {
                        ToastUtils.showShort("请同意并勾选《免密协议》");
                    }
                }
                break;
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, which shows a toast and returns
     * false; for example "1381234" (7 digits) fails the length check before the regex is tried.
     */
    private boolean checkInput(String type) {
        String bankCard = etCard.getText().toString();
        String phone = etPhone.getText().toString();
        String verifyCode = etVerify.getText().toString();
        if (TextUtils.isEmpty(bankCard)) {
            ToastUtils.showShort("请输入银行卡号");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return false;
        } else if (phone.length() < 11) {
            ToastUtils.showShort("手机号码输入少于11位");
            return false;
        } else if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return false;
        } else if (!"sms".equals(type) && TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showShort("请输入验证码");
            return false;
        }
        return true;
    }

    @Override
    public void GetSmsSuccess(BaseResponly data) {
        hideProgressDialog();
        // The countdown starts only after the presenter reports a successful send, not when the
        // button is pressed.
        timeCount = new TimeCount(60000, 1000, tvGetCode);
        timeCount.start();
    }

    @Override
    public void GetSmsFail(String msg) {
        hideProgressDialog();
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
