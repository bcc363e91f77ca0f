/*
 * Screen for changing the login password, with three password fields that each get their own
 * KeyboardView through a keyborad object, and a confirm action that checks the input and passes it
 * to ResetLoginPwsPresenter. Focus changes decide which keyboard is shown. toConfirm() runs its
 * checks in order and stops with a toast at the first one that fails. The presenter reports back
 * through ResetSuccess or ResetFail, and ResetLoginPwdActivity_ViewBinding assigns the view
 * fields.
 */
package com.velroria.hzsmk.function.login.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.login.presenter.ResetLoginPwsPresenter;
import com.velroria.hzsmk.function.login.view.ResetLoginPwdView;
import com.velroria.hzsmk.utils.KeyBoardUtilss;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;

public class ResetLoginPwdActivity extends BaseActivity implements ResetLoginPwdView{
    EditText etOldPwd;
    EditText etNewPwd;
    EditText etNewPwd2;
    ToolBar toolBar;
    ImageView toolBarLeftImg;
    TextView toolBarLeftTv;
    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;
    View line1;
    View line2;
    View line3;
    Button btnConfirm;
    KeyboardView keyboardView;
    KeyboardView keyboardView2;
    KeyboardView keyboardView3;
    ResetLoginPwsPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_reset_login_pwd;
    }

    @Override
    protected void init() {
        setTitleBar(toolBar,"登录密码修改",this);
        // There is one keyborad per field, and they are final locals so the three focus listeners
        // below can capture all of them.
        final keyborad secKeyboardView = new keyborad( this, etOldPwd,keyboardView );
        final keyborad secKeyboardView2 = new keyborad( this, etNewPwd,keyboardView2 );
        final keyborad secKeyboardView3 = new keyborad( this, etNewPwd2,keyboardView3 );
        // When a field gains focus, the other two keyboards are hidden before its own is shown, so
        // only one of the three stays open. When a field loses focus, only its own keyboard is
        // hidden.
        etOldPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    secKeyboardView.hideKeyboard();
                } else {
                    secKeyboardView3.hideKeyboard();
                    secKeyboardView2.hideKeyboard();
                    secKeyboardView.showKeyboard();
                }
            }
        });
        etNewPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    secKeyboardView2.hideKeyboard();
                } else {
                    secKeyboardView.hideKeyboard();
                    secKeyboardView3.hideKeyboard();
                    secKeyboardView2.showKeyboard();
                }
            }
        });
        etNewPwd2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    secKeyboardView3.hideKeyboard();
                } else {
                    secKeyboardView.hideKeyboard();
                    secKeyboardView2.hideKeyboard();
                    secKeyboardView3.showKeyboard();
                }
            }
        });
        presenter = new ResetLoginPwsPresenter(this,this);
    }

    /**
     * Runs when the bound confirm button is clicked. First any empty field is rejected, then
     * StringUtils.CheckMyname must accept the new password, then both new entries must match. For
     * example, new 'abc123' and repeat 'abc124' get past the first check, then reach the mismatch
     * toast only if CheckMyname accepts 'abc123'.
     */
    public void toConfirm(){
        String new_pwd = etNewPwd.getText().toString();
        String new_pwd_2 = etNewPwd2.getText().toString();
        String old_pwd = etOldPwd.getText().toString();
        // The text is not trimmed, so a field that holds only spaces counts as filled.
        if (old_pwd.isEmpty()||new_pwd.isEmpty()||new_pwd_2.isEmpty()){showToast("原密码或新密码不得为空");return;}
        boolean b = StringUtils.CheckMyname(new_pwd);
        if (!b){showToast(getString(R.string.hint_new_pwd));return;}
        if (!new_pwd.equals(new_pwd_2)){showToast("两次输入的新密码不相同");return;}
        // The new password is passed first and the old one second, which is the reverse of the
        // order of the fields on screen.
        presenter.login(new_pwd,old_pwd);
    }

    @Override
    public void ResetSuccess(String msg) {
        // The soft input is hidden before finish(). The toast still shows after that, because
        // finish() only schedules the activity to close.
        KeyboardUtils.hideSoftInput(this);
        finish();
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard through KeyBoardUtilss before the base class's own teardown runs.
        KeyBoardUtilss.hideShowKeyboard(this);
        super.onDestroy();
    }

    @Override
    public void ResetFail(String msg) {
        // The typed values are left in place, so the user can correct them and confirm again.
        showToast(msg);
    }
}
