/*
 * Walks the forgotten-password path end to end. An account is created on the test server and
 * signed out. The SMS screen with source forget requests and checks a type 02 code, and the
 * password screen saves a new password. The app then returns to login with a success toast.
 * Afterwards the old password must fail and the new one must reach MainActivity.
 */
package com.velroria.hzsmk.login;

import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.login.activity.SetPwdActivity;
import com.velroria.hzsmk.function.login.activity.SmsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Accounts;

public class ForgetPasswordTest extends LoginTestBase {

    /** A verified user: SMS code (U014), face check (U022), new password (U006); only the new one logs in. */
    @Test
    public void newPasswordReplacesTheForgottenOne() {
        String mobile = newMobile();
        // The first element of the array returned by loggedIn is passed to signedOut as the login
        // name, so the account exists but holds no session.
        Accounts.signedOut(server, Accounts.loggedIn(server, mobile, "abc12345", true)[0]);
        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class, new Intent().putExtra("source", "forget")).setup().get();
        type(sms, R.id.et_phone, mobile);
        tap(sms, R.id.tv_get_code);
        // smsCode polls until the server has recorded a code for this mobile and type, so it must
        // come after the tap that requests the code.
        type(sms, R.id.et_verify, smsCode(mobile, "02"));
        tap(sms, R.id.btn_next);

        SetPwdActivity pwd = Robolectric.buildActivity(SetPwdActivity.class, started(SetPwdActivity.class)).setup().get();
        type(pwd, R.id.et_pwd1, "new12345");
        type(pwd, R.id.et_pwd2, "new12345");
        tap(pwd, R.id.btn_next);
        started(LoginActivity.class);
        waitForToast("密码重置成功,请使用新密码登录");

        logIn(mobile, "abc12345");
        waitForToast("用户名或密码错误");
        loggedInToMain(mobile, "new12345");
    }
}
