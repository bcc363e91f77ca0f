/*
 * Checks the Mine tab of MainActivity with no user and with a verified user. Logged out, the tab
 * shows the not-logged-in prompt, the version label and the red dot, and its info row opens login.
 * Logged in, it shows a nickname and a masked mobile derived from the login name. Each row then
 * starts its screen, dials the service number or clears the cache.
 */
package com.velroria.hzsmk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.my.BoundCardActivity;
import com.velroria.hzsmk.function.my.MyInfoActivity;
import com.velroria.hzsmk.function.my.TouSuActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MineTest extends LoginTestBase {

    @Test
    public void loggedOutTabOffersLoginAndTheUpdate() {
        MainActivity main = mineTab();
        List<String> shown = texts(main.findViewById(R.id.container));
        assertTrue(shown.contains("您当前未登录"));
        assertTrue(shown.contains("v1.0.0"));
        assertFalse(shown.contains("退出登录"));
        // The red dot is shown asynchronously, so the test waits for it instead of asserting at
        // once.
        waitFor(() -> main.findViewById(R.id.tv_red_point).getVisibility() == View.VISIBLE);
        tap(main, R.id.rl_info);
        started(LoginActivity.class);
    }

    @Test
    public void loggedInTabShowsTheProfileAndLeadsOn() {
        UserBean user = login(true);
        MainActivity main = mineTab();
        List<String> shown = texts(main.findViewById(R.id.container));
        String mobile = user.getLogin_name();
        // Worked example: for a login name of 13600010001, substring(7) gives 0001, so the
        // expected nickname is 用户0001, and substring(0, 3) gives the masked mobile 136****0001.
        assertTrue(shown.containsAll(java.util.Arrays.asList("用户" + mobile.substring(7), "已认证",
                mobile.substring(0, 3) + "****" + mobile.substring(7), "退出登录")));

        tap(main, R.id.rl_info);
        started(MyInfoActivity.class);
        tap(main, R.id.rl_tousu);
        started(TouSuActivity.class);
        tap(main, R.id.rl_bound_card);
        started(BoundCardActivity.class);
        tap(main, R.id.rl_yszc);
        // started() passes over other starts, so each row tap above is matched in turn against the
        // screen it should open.
        assertEquals(Constant.YSZC_URL, started(BoatWebviewActivity.class).getStringExtra("url"));

        tap(main, R.id.rl_connect_servicer);
        // In the service dialog, the message text itself is the part that dials.
        tap(ShadowDialog.getLatestDialog(), R.id.txt_msg);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:96225", dial.getData().toString());

        tap(main, R.id.rl_clear_cache);
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_cancel);
        // After the clear is confirmed, the size label reads zero bytes in the tab's own number
        // format.
        assertEquals("0.000B", ((TextView) main.findViewById(R.id.tv_cache)).getText().toString());
    }
}
