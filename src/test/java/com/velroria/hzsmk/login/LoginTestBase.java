package com.velroria.hzsmk.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Accounts;

/** Steps the login-area tests share: new mobiles and ID numbers, the screen started, SMS codes, logging in. */
abstract class LoginTestBase extends AppTestBase {
    private static int mobiles;

    private static int certs;

    /** A new well-formed ID number (check digit included). */
    static String newCertNo() {
        return Accounts.withCheckDigit(String.format("3305211990%02d%02d%03d", 1 + certs / 28 % 12, 1 + certs % 28, 101 + certs++));
    }

    /** The main screen on the Mine tab, once the profile (U004) is there when a user is logged in. */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.button3);
        waitFor(() -> SharePerfUtils.getUserBean(main) == null || SharePerfUtils.getUserMessageBean(main) != null
                && texts(main.findViewById(R.id.container)).contains(SharePerfUtils.getUserMessageBean(main).getNick_name()));
        return main;
    }

    static String newMobile() {
        return String.format("1360001%04d", ++mobiles);
    }

    /** Waits until the app starts the screen and returns its intent (other starts are passed over). */
    static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The code the server sent to the mobile, once it is there. */
    static String smsCode(String mobile, String type) {
        waitFor(() -> {
            try {
                return Accounts.smsCode(server, mobile, type) != null;
            } catch (RuntimeException e) {
                return false;
            }
        });
        return Accounts.smsCode(server, mobile, type);
    }

    /** Types the account and password on the login screen and taps login. */
    static LoginActivity logIn(String account, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, account);
        type(login, R.id.et_pwd, pwd);
        tap(login, R.id.btn_login);
        return login;
    }

    static void loggedInToMain(String account, String pwd) {
        logIn(account, pwd);
        started(MainActivity.class);
        assertEquals(account, SharePerfUtils.getUserBean(RuntimeEnvironment.getApplication()).getLogin_name());
    }
}
