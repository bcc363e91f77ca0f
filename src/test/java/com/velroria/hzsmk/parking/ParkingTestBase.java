package com.velroria.hzsmk.parking;

import android.view.View;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.function.login.UserBean;

/** Helpers of the parking and hospital tests: a logged-in user's profile, shown texts, taps that let frames run. */
abstract class ParkingTestBase extends AppTestBase {

    /** A logged-in user whose profile (mobile, verify) is stored as MainActivity stores U004's answer. */
    static UserBean user(boolean verified) {
        UserBean bean = login(verified);
        profile("{\"mobile\":\"" + bean.getLogin_name() + "\",\"verify\":\"" + (verified ? "1" : "0") + "\"}");
        return bean;
    }

    /** Waits until the text is shown under root. */
    static void waitForText(View root, String text) {
        waitFor(() -> {
            settle();
            return texts(root).contains(text);
        });
    }

    /** Taps the view with the id under root, then lets frames run. */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }
}
