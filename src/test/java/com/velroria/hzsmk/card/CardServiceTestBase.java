package com.velroria.hzsmk.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.utils.SharePerfUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;

/** Helpers of the card-service tests: a logged-in card holder, typing, toasts, started screens. */
abstract class CardServiceTestBase extends AppTestBase {
    static final String MOBILE = "13812340000";

    /** A logged-in user holding a new citizen card, its profile stored as MainActivity stores U004's answer;
     *  returns the ID number. */
    static String holder(String name) {
        String login = login(false).getLogin_name();
        String certNo = Accounts.cardHolder(server, name, MOBILE);
        SharePerfUtils.setUserMessageBean(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                Accounts.holderProfile(server, login, certNo), UserMessageResponly.class));
        return certNo;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the activity starts, once it is started. */
    static Intent next(Activity a) {
        Intent[] out = new Intent[1];
        waitFor(() -> (out[0] = shadowOf(a).getNextStartedActivity()) != null);
        return out[0];
    }
}
