/*
 * Checks the ways a session ends. Logout from the Mine tab opens login and clears the stored user.
 * A session the server does not know, or one replaced by a newer login of the same account, makes
 * the next request show a dialog with the server's message. Confirming that dialog opens login,
 * clears the stored user and finishes the screen that made the request.
 */
package com.velroria.hzsmk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.my.TouSuActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;

public class SessionTest extends LoginTestBase {

    @Test
    public void logoutFromTheMineTabOpensLogin() {
        login(false);
        MainActivity main = mineTab();
        tap(main, R.id.rl_logout);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_cancel);
        // The default of 1 makes a missing needBack extra fail the check; the screen must pass 0.
        assertEquals(0, started(LoginActivity.class).getIntExtra("needBack", 1));
        assertNull(SharePerfUtils.getUserBean(main));
    }

    /** 100021: the server does not know the session. */
    @Test
    public void unknownSessionLeadsToLogin() {
        UserBean user = login(false);
        // The session id is replaced with one the server never issued, and saving it makes the
        // next request send it.
        user.setSes_id("gone");
        SharePerfUtils.setUserBean(RuntimeEnvironment.getApplication(), user);
        answerOnFeedback("登录超时,请重新登录");
    }

    /** 100020: a newer login of the same account replaced the session. */
    @Test
    public void replacedSessionLeadsToLogin() {
        UserBean user = login(false);
        // A second login of the same account on the server replaces the session the app still
        // holds.
        Accounts.loggedIn(server, user.getLogin_name(), "abc12345", false);
        answerOnFeedback("您的账号在另一台设备登陆，如果不是您本人操作，请及时修改密码");
    }

    /**
     * Submits feedback as the authenticated request that meets the dead session, then waits for
     * the dialog carrying the expected message.
     */
    private static void answerOnFeedback(String message) {
        TouSuActivity tousu = Robolectric.buildActivity(TouSuActivity.class).setup().get();
        type(tousu, R.id.et_content, "公交卡充值点太少");
        type(tousu, R.id.et_phone, newMobile());
        tap(tousu, R.id.bt_commit);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, R.id.tv_dialog_submit);
        Intent login = started(LoginActivity.class);
        assertEquals(0, login.getIntExtra("needBack", 1));
        assertNull(SharePerfUtils.getUserBean(tousu));
        // The feedback screen must also close once login has been opened.
        assertTrue(tousu.isFinishing());
    }
}
