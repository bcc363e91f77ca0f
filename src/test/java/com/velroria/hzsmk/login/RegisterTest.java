/*
 * Registers a new mobile from the login screen through SmsActivity and SetPwdActivity. Along the
 * way it checks that the protocol link opens the privacy page in BoatWebviewActivity. The SMS step
 * must pass the mobile on, the result screen must show success with the user stored locally, and
 * the registered password must then log in to MainActivity.
 */
package com.velroria.hzsmk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.login.activity.SetPwdActivity;
import com.velroria.hzsmk.function.login.activity.SmsActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RegisterTest extends LoginTestBase {

    @Test
    public void registeredUserLogsInWithWhatWasRegistered() {
        String mobile = newMobile();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_register);
        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class, started(SmsActivity.class)).setup().get();
        Intent[] web = new Intent[1];
        // The protocol link may not respond at once, so the tap is repeated until a start is
        // recorded; tap's boolean result makes it usable in the condition.
        waitFor(() -> tap(sms, R.id.tv_protocol)
                && (web[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(BoatWebviewActivity.class.getName(), web[0].getComponent().getClassName());
        assertEquals(Constant.HOST + "page/yszc.html", web[0].getStringExtra("url"));

        type(sms, R.id.et_phone, mobile);
        tap(sms, R.id.tv_get_code);
        // The register flow uses code type 01, whereas the forgotten-password flow uses 02.
        type(sms, R.id.et_verify, smsCode(mobile, "01"));
        // The agreement checkbox is ticked before next, as the flow requires.
        tap(sms, R.id.checkbox);
        tap(sms, R.id.btn_next);
        Intent next = started(SetPwdActivity.class);
        assertEquals(mobile, next.getStringExtra("mobile"));

        SetPwdActivity pwd = Robolectric.buildActivity(SetPwdActivity.class, next).setup().get();
        type(pwd, R.id.et_name, "小明");
        type(pwd, R.id.et_pwd1, "abc12345");
        type(pwd, R.id.et_pwd2, "abc12345");
        tap(pwd, R.id.btn_next);
        CommonResultActivity result = Robolectric.buildActivity(CommonResultActivity.class,
                started(CommonResultActivity.class)).setup().get();
        assertTrue(texts(result.getWindow().getDecorView()).contains("注册成功!"));
        // Registration already stores the user in preferences, before any explicit login.
        assertEquals(mobile, SharePerfUtils.getUserBean(RuntimeEnvironment.getApplication()).getLogin_name());

        loggedInToMain(mobile, "abc12345");
    }
}
