/*
 * Runs the phone-and-SMS-code step before SetPwdActivity, for registration or for a forgotten
 * password, chosen by the "source" extra. init() sets the SMS type, builds SmsPresenter with it
 * and asks for the agreement URL; text watchers enable the next button only for an 11-digit phone
 * and a 6-digit code. Clicks go through onViewClicked() to the presenter, whose SmsView callbacks
 * start the countdown, store the URL or open SetPwdActivity. In the forget flow a reply carrying a
 * cert type first requires a liveness check, whose token is verified again by the presenter before
 * the password screen opens.
 */
package com.velroria.hzsmk.function.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velroria.hzsmk.HLLivenessDetection.HLLivenessDetectionManager;
import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessSafetyLevel;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.presenter.SmsPresenter;
import com.velroria.hzsmk.function.login.resp.ProtocolResp;
import com.velroria.hzsmk.function.login.resp.U014Resp;
import com.velroria.hzsmk.function.login.view.SmsView;
import com.velroria.hzsmk.utils.TimeCount;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ToastUtils;

import java.util.ArrayList;

public class SmsActivity extends BaseActivity implements SmsView{

    ToolBar toolBar;
    EditText etPhone;
    EditText etVerify;
    TextView tvGetCode;
    Button btnNext;
    CheckBox checkbox;
    LinearLayout llBottom;

    String source;
    /**
     * Sent to SmsPresenter at construction: "01" for register, "02" for forget.
     */
    String sms_type = "01";//验证码
    SmsPresenter presenter;
    /**
     * Saved from the U014 reply so FaceLiveSuccess can still pass it on after the liveness check.
     */
    private String loginname;
    /**
     * When 1, back from the toolbar or the device opens LoginActivity instead of simply closing
     * this screen.
     */
    int flag = 0;//标识从忘记密码到登录，

    /**
     * Stays null until returnProtocolUrl is called; until then tapping the protocol link does
     * nothing.
     */
    String protocolUrl;

    @Override
    protected void init() {
        setStatusColor(R.color.white);
        source = getIntent().getStringExtra("source");
        if ("register".equals(source)) {
            toolBar.setTitle("免费注册");
            llBottom.setVisibility(View.VISIBLE);
            sms_type = "01";
        } else if ("forget".equals(source)) {
            toolBar.setTitle("忘记密码");
            sms_type = "02";
            // The forget flow does not show the agreement block, so the box is pre-ticked to let
            // the checkbox test in onViewClicked pass.
            checkbox.setChecked(true);
        }
        flag = getIntent().getIntExtra("flag", 0);
        toolBar.setTitleColor(R.color.black);
        toolBar.setBackImage(R.mipmap.ic_fh_blue);
        toolBar.setBackgroudColor(R.color.white);
        toolBar.back(this);
        btnNext.setClickable(false);
        toolBar.setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag == 1) {
                    Intent intent = new Intent(SmsActivity.this, LoginActivity.class);
                    intent.putExtra("needBack", 0);
                    startActivity(intent);
                } else {
                    finish();
                }
            }
        });
        // Must come after the source check above, since the presenter keeps whichever sms_type was
        // set at that point.
        presenter = new SmsPresenter(this, this, sms_type);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each watcher tests its own field's new text against the other field's current
                // text; both must have exact lengths, so a 12-digit phone or a 7-digit code keeps
                // the button off.
                if (charSequence.length() == 11 && etVerify.getText().toString().length() == 6) {
                    btnNext.setBackgroundResource(R.drawable.bg_radius5_blue);
                    btnNext.setClickable(true);
                } else {
                    btnNext.setBackgroundResource(R.drawable.bg_radius5_blue_dark);
                    btnNext.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() == 6 && etPhone.getText().toString().length() == 11) {
                    btnNext.setBackgroundResource(R.drawable.bg_radius5_blue);
                    btnNext.setClickable(true);
                } else {
                    btnNext.setBackgroundResource(R.drawable.bg_radius5_blue_dark);
                    btnNext.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The reply arrives later through returnProtocolUrl.
        presenter.getProtocolUrl();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Requesting a code needs only a valid phone, so the code checks are skipped with
                // "sms".
                if (checkInput("sms")) {
                    presenter.getSMS(etPhone.getText().toString());
                }
                break;
            case R.id.btn_next:
                if (checkInput("next")) {
                    // The agreement box must be ticked before any code is submitted; register and
                    // forget then use different verification requests.
                    if (checkbox.isChecked()) {
                        if ("register".equals(source)) {
                            presenter.UpSms(etPhone.getText().toString(), etVerify.getText().toString());
                        } else if ("forget".equals(source)) {
                            presenter.UpSmsU014(etPhone.getText().toString(), etVerify.getText().toString());
                        }
                    } else {
                        ToastUtils.showShort("请同意并勾选《隐私协议》");
                    }
                }
                break;
            case R.id.tv_protocol:
                if(!TextUtils.isEmpty(protocolUrl)){
                    startActivity(new Intent(SmsActivity.this, BoatWebviewActivity.class)
                            .putExtra("url",  protocolUrl));
                }

                break;
        }
    }

    /**
     * Returns false and shows a toast at the first failed rule: empty phone, phone under 11
     * characters, and, unless from is "sms", empty code or code under 6 characters. For example,
     * phone "1381234567" (10 characters) fails before the code is looked at.
     */
    private boolean checkInput(String from) {
        String phone = etPhone.getText().toString();
        String code = etVerify.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return false;
        }
        if (phone.length() < 11) {
            ToastUtils.showShort("手机号码输入少于11位");
            return false;
        }
        if (!"sms".equals(from)) {
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入验证码");
                return false;
            }
            if (code.length() < 6) {
                ToastUtils.showShort("验证码输入少于6位");
                return false;
            }
        }
        return true;
    }

    /**
     * Countdown on the get-code text; kept so it can be replaced or stopped.
     */
    private TimeCount timer;

    @Override
    public void GetSmsSuccess(String msg) {
        //倒计时按钮
        if (timer != null) {
            timer.cancel();
        }
        // 60000 ms total in 1000 ms steps.
        timer = new TimeCount(60000L, 1000L, tvGetCode);
        timer.start();
    }

    @Override
    public void GetSmsFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void UpSmsSuccess(String msg) {
        // In this flow the success message holds the auth_id that SetPwdActivity sends with the
        // register request.
        if ("register".equals(source)) {
            startActivity(new Intent(SmsActivity.this, SetPwdActivity.class)
                    .putExtra("mobile", etPhone.getText().toString())
                    .putExtra("source", "register")
                    .putExtra("auth_id", msg));
        }
    }

    @Override
    public void UpSmsFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void UpSmsU014Success(U014Resp resp) {
        loginname = resp.getLogin_name();
        // A non-empty cert type sends the user through the liveness check first; otherwise the
        // auth_id from this reply goes to SetPwdActivity as is.
        if (!TextUtils.isEmpty(resp.getCert_type())) {
            start2Face(resp);
        } else {
            startActivity(new Intent(SmsActivity.this, SetPwdActivity.class)
                    .putExtra("login_name", resp.getLogin_name())
                    .putExtra("auth_id", resp.getAuth_id())
                    .putExtra("source", "forget"));
        }
    }


/***************活体检测**********/
    private void start2Face(U014Resp resp) {
        // The candidate list holds six actions, but only one is asked for per check.
        HLLivenessDetectionParameter parameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false)                               // 打开前摄像头
                .setActions(addOrRemoveAction())                        // 设置活体检测动作
                .setActionNumber(1)                                    // 设置检测动作个数
                .setShowGuide(true)                                    // 显示动作指引图片
                .setSafetyLevel(HLLivenessSafetyLevel.Level_3)          // 设置活体检测安全等级
                .setSubDirectory("HLLiveResource")                     // 设置SDK资源包下面指定的子目录
                .setTotalThemeColor("#08C5FE");                       // 设置活体检测界面的颜色

        HLLivenessDetectionManager.getInstance().startLivenessDetect(SmsActivity.this, parameter, new HLLivenessManagerCallBack() {
            @Override
            public void didGetResult(HLLivenessDetectionResult result) {
                // Only COMPLETE is handled: then the detection string is sent with the U014 reply
                // to be verified, and any other result does nothing and shows no dialog.
                switch (result.resultCode) {
                    case COMPLETE: {
                        String token = result.detectionString;
                        // The loading dialog is hidden again in FaceLiveSuccess or FaceLiveFail.
                        showLoadDialog("加载中...");
                        presenter.faceLive(resp, token);
                        break;
                    }
                }
            }
        });

    }

    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();

    // actions the liveness check may pick from
    private ArrayList<HLLivenessAction> addOrRemoveAction() {
        // The same list is reused on each check, so it is cleared first to keep repeated checks
        // from adding duplicates.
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
    public void UpSmsU014Fail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void returnProtocolUrl(ProtocolResp resp) {
        protocolUrl=resp.getElec_url();
    }

    @Override
    public void FaceLiveSuccess(String resp_id) {
        hideProgressDialog();
        // The id returned by the face check replaces the U014 auth_id for the reset request.
        startActivity(new Intent(SmsActivity.this, SetPwdActivity.class)
                .putExtra("login_name", loginname)
                .putExtra("auth_id", resp_id)
                .putExtra("source", "forget"));
    }

    @Override
    public void FaceLiveFail(String msg) {
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_code;
    }

    @Override
    public void onResume() {
        super.onResume();
        //隐藏软键盘
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it no longer updates tvGetCode after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Does the same as the toolbar back image set up in init().
        if (flag == 1) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("needBack", 0);
            startActivity(intent);
        } else {
            finish();
        }
    }

}
