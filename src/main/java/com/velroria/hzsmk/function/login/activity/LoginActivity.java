/*
 * Drives the password login screen: it validates the phone number and password, asks the presenter
 * whether a face check is needed, and then either logs in directly or runs liveness detection
 * first. The presenter answers through the LoginView callbacks. CheckFaceSuccess logs in at once,
 * while CheckFaceOther stores the returned identity and shows a dialog whose confirm button
 * launches detection. A completed detection goes back to the presenter, and FaceLiveSuccess then
 * logs in. account and pwd are captured by checkInput and reused by every later login call. A
 * custom keyboard serves the password field while the system keyboard is kept hidden.
 */
package com.velroria.hzsmk.function.login.activity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velroria.hzsmk.HLLivenessDetection.HLLivenessDetectionManager;
import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessSafetyLevel;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.presenter.LoginPresenter;
import com.velroria.hzsmk.function.login.resp.CheckFaceResp;
import com.velroria.hzsmk.function.login.resp.RegisterResp;
import com.velroria.hzsmk.function.login.view.LoginView;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import java.util.ArrayList;

public class LoginActivity extends BaseActivity implements LoginView {

    //判断是否需要左上角返回button，1 需要；0 不需要
    int needBack = 1;
    ToolBar toolBar;
    EditText etAccount;
    EditText etPwd;
    ImageView toolBarLeftImg;
    TextView toolBarLeftTv;
    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;
    ImageView ivTop;
    Button btnLogin;
    TextView tvForget;
    TextView tvRegister;
    LinearLayout llRootView;
    KeyboardView keyboardView;
    ScrollView scroll;

    LoginPresenter presenter;
    private String account;
    private String pwd;
    private String loginname;
    private String name;
    private String certno;
    private String certtype;
    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();

    @Override
    protected void init() {
        setStatusColor(R.color.white);
        // Defaults to 1 when the launching intent carries no needBack extra, so the back button
        // shows unless a caller passes 0 explicitly.
        needBack = getIntent().getIntExtra("needBack", 1);
        // Relies on etPwd and keyboardView already being bound; the instance is captured by the
        // password focus listener below, which shows and hides it.
        keyborad keyborad = new keyborad(this, etPwd, keyboardView);

        toolBar.setTitle("登录");
        toolBar.setTitleColor(R.color.black);
        // Only the back arrow and back handling depend on needBack; the white background is set
        // again below so it applies either way.
        if (needBack == 1) {
            toolBar.setBackImage(R.mipmap.ic_fh_blue);
            toolBar.setBackgroudColor(R.color.white);
            toolBar.back(this);
        }
        toolBar.setBackgroudColor(R.color.white);
        // Set after the black title colour above, so text_color1 is the colour that stays.
        toolBar.setTitleColor(R.color.text_color1);

        presenter = new LoginPresenter(this, this);
        // Hides the system soft keyboard once the account field loses focus, for example when the
        // user moves to the password field, whose focus shows the custom keyboard instead.
        etAccount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(v);
            }
        });

        etPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                keyborad.showKeyboard();
                // 等待密码键盘弹出后滚动到底部
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // 20000 is larger than the content, and ScrollView clamps scrollTo to its
                        // scroll range, so this lands at the bottom whatever the layout height.
                        scroll.scrollTo(0, 20000);
                    }
                }, 100L);
            } else {
                keyborad.hideKeyboard();
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void onPause() {
        // Both text fields are emptied whenever the screen pauses, but the account and pwd members
        // captured by checkInput are not, so a login sent after a face check still has the
        // credentials.
        super.onPause();
        etAccount.setText("");
        etPwd.setText("");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Clearing focus fires the focus listeners, hiding both the custom password
                // keyboard and the system keyboard before the request starts.
                etPwd.clearFocus();
                etAccount.clearFocus();
                if (checkInput()) {
                    showLoadDialog("登录中...");
                    // Only the face-check query goes out here; the actual login is sent from
                    // whichever callback below ends the check.
                    presenter.checkIsNeedFace(etAccount.getText().toString());
                }
                break;
            case R.id.tv_forget:
                startActivity(new Intent(LoginActivity.this, SmsActivity.class).putExtra("source", "forget"));
                break;
            case R.id.tv_register:
                startActivity(new Intent(LoginActivity.this, SmsActivity.class).putExtra("source", "register"));
                break;
        }
    }

    /**
     * Returns false after toasting the first failing rule, and as a side effect stores the texts
     * in account and pwd for the later login calls. Example: a 12-character account with an
     * 8-character password passes, while a 10-character account or a password of 7 or 17
     * characters fails.
     */
    private boolean checkInput() {
        account = etAccount.getText().toString();
        pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showShort("请输入手机号码");
            return false;
        }
        // Only a minimum is enforced; an account longer than 11 characters passes.
        if (account.length() < 11) {
            ToastUtils.showShort("手机号码输入少于11位");
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入密码");
            return false;
        }
        if (pwd.length() < 8 || pwd.length() > 16) {
            ToastUtils.showShort("请输入8-16位密码");
            return false;
        }
        return true;
    }

    @Override
    public void LoginSuccess(RegisterResp resp) {
        hideProgressDialog();
        UserBean userBean = new UserBean();
        userBean.setLogin_name(resp.getLogin_name());
        userBean.setSes_id(resp.getSes_id());
        SharePerfUtils.setUserBean(getApplicationContext(), userBean);
        startActivity(new Intent(LoginActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        KeyboardUtils.hideSoftInput(this);
        finish();
    }


    @Override
    public void LoginFail(String message) {
        hideProgressDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public void CheckFaceSuccess(CheckFaceResp resp) {
        // No face check is required, so this logs in straight away with the credentials captured
        // by checkInput, leaving the loading dialog up until LoginSuccess or LoginFail hides it.
        presenter.login(account, pwd);
    }

    @Override
    public void CheckFaceFail(String message) {
        hideProgressDialog();
        ToastUtils.showShort(message);
    }

    @Override
    public void CheckFaceOther(CheckFaceResp resp) {
        hideProgressDialog();
        // Face verification is required; the identity stored here, with name and certificate
        // number decrypted through RSAUtils, is what start2Face later sends with the detection
        // result.
        loginname = resp.getLogin_name();
        name = RSAUtils.privateDecrypt(resp.getName());
        certno = RSAUtils.privateDecrypt(resp.getCert_no());
        certtype = resp.getCert_type();
        // Result code 100022 selects the device-change text; any other code gets the
        // location-change text, and both dialogs lead to the same face check.
        if (resp.getResult().equals("100022")) {
            showFaceDialog("更换设备", "您更换了设备登录，请认证人脸以后才能登录。");
        } else {
            showFaceDialog("位置信息", "您的登录地点有改变，如果不是您本人登录，请及时修改密码。");

        }
    }

    @Override
    public void FaceLiveSuccess(String detectionString) {
        hideProgressDialog();
        // Uses the stored account and pwd rather than the text fields, which onPause may have
        // emptied.
        presenter.login(account, pwd);
    }

    @Override
    public void FaceLiveFail(String message) {
        hideProgressDialog();
        ToastUtils.showLong(message);
    }


    /**
     * The labels sit on the opposite buttons to their actions: the positive button reads cancel
     * and only dismisses, while the negative one reads confirm and starts face detection. The
     * dialog is not cancelable, so one of the two must be pressed.
     */
    public void showFaceDialog(String title, String content) {
        CommonDialog dialog = new CommonDialog(LoginActivity.this, title, content);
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
                start2Face();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Launches liveness detection on the front camera with an action count of one and safety
     * Level_3.
     */
    private void start2Face() {
        //初始化参数并跳转到识别页面
        HLLivenessDetectionParameter hlLivenessDetectionParameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false) //设置是否开启后置摄像头
                .setActions(addOrRemoveAction())                //设置活体动作
                .setActionNumber(1)                             //设置活体动作数量
                .setShowGuide(true)                             //设置是否显示引导页
                .setSafetyLevel(HLLivenessSafetyLevel.Level_3)  //设置活体安全等级
                .setSubDirectory("HLLiveResource")              //设置活体识别国际化内容文件夹名
                .setTotalThemeColor("#08C5FE");                 //设置活体识别主题色

        //加载活体识别页面
        HLLivenessDetectionManager.getInstance().startLivenessDetect(this, hlLivenessDetectionParameter, new HLLivenessManagerCallBack() {
            @Override
            public void didGetResult(HLLivenessDetectionResult hlLivenessDetectionResult) {
                //识别之后回调（获取识别结果）
                switch (hlLivenessDetectionResult.resultCode) {
                    case COMPLETE:
                        //识别完成
                        String detectionString = hlLivenessDetectionResult.detectionString;     //动作活体检查信息详情
                        LoginActivity.this.showLoadDialog("加载中...");
                        // Sends the detection string to U022 together with the identity captured
                        // in CheckFaceOther, so those fields must already be set.
                        LoginActivity.this.presenter.U022(loginname, name, certno, certtype, detectionString);
                        break;
                    case OPEN_CAMERA_FAILED:
                        //开启摄像头失败
                        Log.e("bmm", "3333333");
                        break;
                    default:
                        break;
                }

            }
        });

    }

    private ArrayList<HLLivenessAction> addOrRemoveAction() {
        // Clears the shared list before refilling it, so each call yields the same six actions
        // instead of piling up duplicates on repeated face checks.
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
    public void onResume() {
        super.onResume();
        // Keeps the system soft keyboard hidden on every resume, since the password field uses the
        // custom keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
