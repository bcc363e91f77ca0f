/*
 * Lets the user choose a password, either to finish registration or to reset a forgotten one,
 * depending on the "source" extra read in init(). init() pairs each password field with its own
 * keyborad instance and swaps them on focus, and text watchers on all three fields call
 * checkInput() to toggle the next button. A click runs onViewClicked(), which validates the
 * passwords and sends the request through RegisterPresenter. The presenter answers through the
 * RegisterView callbacks, which either move on to the next screen or re-enable the button and show
 * the message.
 */
package com.velroria.hzsmk.function.login.activity;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.presenter.RegisterPresenter;
import com.velroria.hzsmk.function.login.resp.RegisterResp;
import com.velroria.hzsmk.function.login.view.RegisterView;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.intcreator.commmon.android.util.ToastUtils;

public class SetPwdActivity extends BaseActivity implements RegisterView{

    ToolBar toolBar;
    EditText etName;
    LinearLayout llName;
    EditText etPwd1;
    EditText etPwd2;
    Button btnNext;
    ImageView toolBarLeftImg;
    TextView toolBarLeftTv;
    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;

    /**
     * Custom keyboard shown only while etPwd1 has focus; keyboardView2 plays the same role for
     * etPwd2.
     */
    KeyboardView keyboardView;

    KeyboardView keyboardView2;

    String source;
    RegisterPresenter presenter;
    /**
     * Verification id passed in by the previous screen and sent with both the register and the
     * reset request.
     */
    private String auth_id = "";
    String mobile;
    /**
     * mobile is used only by the register request and login_name only by the reset request.
     */
    String login_name;


    @Override
    protected void init() {
        setStatusColor(R.color.white);
        // Each password field has its own keyboard; the focus listeners below hide the other one
        // before showing their own, so two never show at once.
        keyborad k1 = new keyborad(this, etPwd1, keyboardView);//初始化键盘
        keyborad k2 = new keyborad(this, etPwd2, keyboardView2);//初始化键盘

        // The name field uses the system soft keyboard, so it is hidden when focus moves to a
        // password field with a custom keyboard.
        etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyboardUtils.hideSoftInput(v);
            }
        });

        etPwd1.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                k2.hideKeyboard();
                k1.showKeyboard();
            } else {
                k1.hideKeyboard();
            }
        });

        etPwd2.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                k1.hideKeyboard();
                k2.showKeyboard();
            } else {
                k2.hideKeyboard();
            }
        });

        source=getIntent().getStringExtra("source");
        auth_id = getIntent().getStringExtra("auth_id");
        if("register".equals(source)){
            toolBar.setTitle("设置密码");
            llName.setVisibility(View.VISIBLE);
        }else if("forget".equals(source)){
            toolBar.setTitle("忘记密码");
            // The forget flow has no name to enter; filling etName lets checkInput's non-empty
            // name rule pass, while only the register flow makes llName visible.
            etName.setText("forget");
        }
        toolBar.setTitleColor(R.color.black);
        toolBar.setBackImage(R.mipmap.ic_fh_blue);
        toolBar.setBackgroudColor(R.color.white);
        toolBar.back(this);
        // Stays unclickable until checkInput finds all three fields filled well enough.
        btnNext.setClickable(false);

        mobile=getIntent().getStringExtra("mobile");
        login_name=getIntent().getStringExtra("login_name");
        presenter=new RegisterPresenter(this,this);

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkInput();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Enables the button only when the name is non-empty and both passwords have at least 8
     * characters; for example "abc1234" (7) keeps it dark and unclickable, "abc12345" (8) makes it
     * blue and clickable. Content and matching are checked later in onViewClicked.
     */
    private void checkInput(){
        if(!(etName.getText().toString().length()>0&&etPwd1.getText().toString().length()>7&&etPwd2.getText().toString().length()>7)){
            btnNext.setBackgroundResource(R.drawable.bg_radius5_blue_dark);
            btnNext.setClickable(false);
        }else {
            btnNext.setBackgroundResource(R.drawable.bg_radius5_blue);
            btnNext.setClickable(true);
        }
    }

    public void onViewClicked() {
        // Disabled while the request runs to block repeat submissions; every failure path below,
        // here and in the Fail callbacks, turns it back on.
        btnNext.setEnabled(false);
        String pwd1=etPwd1.getText().toString();
        String pwd2=etPwd2.getText().toString();
        // The first password must pass StringUtils.CheckMyname; the second only has to match it.
        if(!StringUtils.CheckMyname(pwd1)){
            showToast(getString(R.string.hint_new_pwd));
            btnNext.setEnabled(true);
            return;
        }
        // If source is neither "register" nor "forget", no request is sent and the button stays
        // disabled.
        if(pwd1.equals(pwd2)){
            if("register".equals(source)){
                presenter.register(mobile,pwd1,etName.getText().toString(),auth_id);
            }else if("forget".equals(source)){
                presenter.resetPwd(login_name,pwd1,auth_id);
            }
        }else {
            btnNext.setEnabled(true);
            ToastUtils.showShort("两次密码输入不一致，请重新输入");
        }

    }

    @Override
    public void RegisterSuccess(RegisterResp resp) {
        // Stores the login name and session id from the response so the user stays signed in after
        // registering.
        UserBean userBean = new UserBean();
        userBean.setLogin_name(resp.getLogin_name());
        userBean.setSes_id(resp.getSes_id());
        SharePerfUtils.setUserBean(getApplicationContext(), userBean);
        startActivity(new Intent(SetPwdActivity.this, CommonResultActivity.class).putExtra("source", "register"));
    }

    @Override
    public void RegisterFail(String msg) {
        btnNext.setEnabled(true);
        ToastUtils.showShort(msg);
    }

    @Override
    public void ResetPwdSuccess(String msg) {
        ToastUtils.showShort(msg);
        // CLEAR_TOP returns to an existing LoginActivity in the task and removes the screens above
        // it; finish() then closes this one as well.
        startActivity(new Intent(SetPwdActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    @Override
    public void ResetPwdFail(String msg) {
        btnNext.setEnabled(true);
        ToastUtils.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }
}
