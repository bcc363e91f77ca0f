/*
 * Checks two login outcomes against the test server: a wrong password shows the server's error
 * toast, and a verified account with a session elsewhere gets the device-change dialog before
 * MainActivity starts.
 */
package com.velroria.hzsmk.login;

import android.app.Dialog;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;

public class LoginTest extends LoginTestBase {

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        String mobile = newMobile();
        Accounts.loggedIn(server, mobile, "abc12345", false);
        logIn(mobile, "abc99999");
        waitForToast("用户名或密码错误");
    }

    /** A verified account still logged in elsewhere counts as a new device: face check, U022, then U003. */
    @Test
    public void newDeviceLogsInAfterTheFaceCheck() {
        String mobile = newMobile();
        Accounts.loggedIn(server, mobile, "abc12345", true);
        logIn(mobile, "abc12345");
        // The dialog only appears after the asynchronous login reply, so the wait also matches its
        // text to avoid taking an earlier dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("更换设备"));
        Dialog face = ShadowDialog.getLatestDialog();
        // The tv_dialog_cancel button is the one that continues the login here.
        tap(face, R.id.tv_dialog_cancel);
        started(MainActivity.class);
    }
}
