package com.velroria.hzsmk.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.time.Duration;

/** Test helpers of the home screens: let frames run, find a shown text, tap what holds it. */
final class Screens {

    private Screens() {
    }

    /** Runs the main looper for a while, so that layout passes and posted work happen. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The shown text view whose text is exactly text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the nearest view holding the text that listens to taps. */
    static void tap(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            v = (View) p;
        }
        v.performClick();
        settle();
    }

    /** The class name of the screen the activity started last. */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
