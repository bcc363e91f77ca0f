/*
 * Changes account data from the Mine tab. A verified user changes the login password with the old
 * one, then signs in again with the new one. An unverified user moves the bound mobile to a new
 * number, using the type 08 code sent to that number, and the server then holds the new mobile for
 * the account.
 */
package com.velroria.hzsmk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.ResetLoginPwdActivity;
import com.velroria.hzsmk.function.login.activity.ResetPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Accounts;

public class ResetTest extends LoginTestBase {

    /** From the Mine tab, after the face check of a verified user (U022): U005 with the old password. */
    @Test
    public void loginPasswordIsChangedAfterTheFaceCheck() {
        UserBean user = login(true);
        MainActivity main = mineTab();
        tap(main, R.id.rl_reset_login_pwd);
        ResetLoginPwdActivity reset = Robolectric.buildActivity(ResetLoginPwdActivity.class,
                started(ResetLoginPwdActivity.class)).setup().get();
        type(reset, R.id.et_old_pwd, "abc12345");
        type(reset, R.id.et_new_pwd, "new12345");
        type(reset, R.id.et_new_pwd_2, "new12345");
        tap(reset, R.id.btn_confirm);
        waitForToast("登录密码修改成功");
        // The screen closes itself after a successful change.
        assertTrue(reset.isFinishing());

        // Ending the server session first keeps the next login from being treated as a device
        // change, which for a verified account brings up the face-check dialog seen in LoginTest.
        Accounts.signedOut(server, user.getLogin_name());
        loggedInToMain(user.getLogin_name(), "new12345");
    }

    /** From the Mine tab of a user not verified: SMS code of type 08 to the new mobile, then U033. */
    @Test
    public void boundPhoneIsChangedWithTheCodeSentToTheNewOne() {
        UserBean user = login(false);
        MainActivity main = mineTab();
        tap(main, R.id.rl_set_phone);
        ResetPhoneActivity reset = Robolectric.buildActivity(ResetPhoneActivity.class,
                started(ResetPhoneActivity.class)).setup().get();
        String mobile = newMobile();
        type(reset, R.id.et_old_phone, user.getLogin_name());
        type(reset, R.id.et_new_phone, mobile);
        type(reset, R.id.et_new_phone_2, mobile);
        tap(reset, R.id.tv_sendmessage);
        // The code is sent to the new mobile, so it is looked up under that number.
        type(reset, R.id.edt_authcode, smsCode(mobile, "08"));
        tap(reset, R.id.btn_next);
        waitForToast("重置成功");
        // The server record is still found by the original login name after the mobile changes.
        assertEquals(mobile, Accounts.mobileOf(server, user.getLogin_name()));
    }
}
