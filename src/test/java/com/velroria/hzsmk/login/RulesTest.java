/*
 * Checks two refusals in the register flow. A wrong SMS code gives the server's invalid-code
 * toast, and a password with letters but no digits gives the format toast before anything is
 * registered.
 */
package com.velroria.hzsmk.login;

import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.login.activity.SetPwdActivity;
import com.velroria.hzsmk.function.login.activity.SmsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RulesTest extends LoginTestBase {

    @Test
    public void wrongSmsCodeIsRefused() {
        String mobile = newMobile();
        SmsActivity sms = Robolectric.buildActivity(SmsActivity.class, new Intent().putExtra("source", "register")).setup().get();
        type(sms, R.id.et_phone, mobile);
        tap(sms, R.id.tv_get_code);
        // Waiting for the real code first ensures the request reached the server before a wrong
        // code is entered.
        String code = smsCode(mobile, "01");
        // Picks a six-digit code certain to differ from the real one: 000000 unless that is the
        // real code, in which case 000001.
        type(sms, R.id.et_verify, code.equals("000000") ? "000001" : "000000");
        tap(sms, R.id.checkbox);
        tap(sms, R.id.btn_next);
        waitForToast("验证码错误或已失效");
    }

    @Test
    public void passwordNeedsLettersAndDigits() {
        // The password screen is built directly, with the extras the SMS step would pass along.
        SetPwdActivity pwd = Robolectric.buildActivity(SetPwdActivity.class, new Intent()
                .putExtra("source", "register").putExtra("mobile", newMobile()).putExtra("auth_id", "x")).setup().get();
        type(pwd, R.id.et_name, "小明");
        // Eight letters meet the length rule but not the letters-and-digits rule.
        type(pwd, R.id.et_pwd1, "abcdefgh");
        type(pwd, R.id.et_pwd2, "abcdefgh");
        tap(pwd, R.id.btn_next);
        waitForToast("请输入8-16位字母和数字组合的密码");
    }
}
