package com.velroria.hzsmk.parking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** Helpers of the parking and hospital tests: a logged-in user's profile, frames, taps on shown texts. */
abstract class ParkingTestBase extends AppTestBase {

    /** A logged-in user whose profile (mobile, verify) is stored as MainActivity stores U004's answer. */
    static UserBean user(boolean verified) {
        UserBean bean = login(verified);
        SharePerfUtils.setUserMessageBean(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"mobile\":\"" + bean.getLogin_name() + "\",\"verify\":\"" + (verified ? "1" : "0") + "\"}",
                UserMessageResponly.class));
        return bean;
    }

    /** Runs the main looper for a while, so that layout passes and posted work happen. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the text is shown under root. */
    static void waitForText(View root, String text) {
        waitFor(() -> {
            settle();
            return texts(root).contains(text);
        });
    }

    /** The shown text view whose text is exactly text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Taps the nearest view holding the shown text that listens to taps. */
    static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** The screen the activity started last. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
