package com.velroria.hzsmk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.utils.SharePerfUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;
import server.StubServer;

/**
 * Starts the stub server once per sandbox and points the app's host setting at it; holds the steps
 * the tests share: users, taps, typing, shown texts, toasts and the screens started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;
    private static int mobiles;
    /** The mobile of the card holders holder() makes. */
    public static final String MOBILE = "13812340000";

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("hzsmk.host", "http://127.0.0.1:" + server.port() + "/");
        }
    }

    /**
     * Clears what libraries keep in statics across tests: FileProvider's roots (each test has
     * its own files directory), ButterKnife's click guard and EventBus's subscribers.
     */
    @Before
    public void resetLibraryState() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** A new user, logged in on the server and stored in the app as after a login. */
    public static UserBean login(boolean verified) {
        String[] session = Accounts.loggedIn(server, String.format("1390000%04d", ++mobiles), "abc12345", verified);
        UserBean bean = new UserBean();
        bean.setLogin_name(session[0]);
        bean.setSes_id(session[1]);
        SharePerfUtils.setUserBean(RuntimeEnvironment.getApplication(), bean);
        return bean;
    }

    /** Runs the main looper until the condition holds, as the answers arrive from the server. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Stores the profile (U004's answer as JSON) as MainActivity stores it. */
    public static void profile(String json) {
        SharePerfUtils.setUserMessageBean(RuntimeEnvironment.getApplication(), new Gson().fromJson(json, UserMessageResponly.class));
    }

    /** A logged-in user holding a new citizen card, its profile stored; returns the ID number. */
    public static String holder(String name) {
        String login = login(false).getLogin_name();
        String certNo = Accounts.cardHolder(server, name, MOBILE);
        profile(Accounts.holderProfile(server, login, certNo));
        return certNo;
    }

    /** Taps a view between idle main loopers (ButterKnife drops a click that follows another too closely). */
    public static boolean tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        boolean handled = v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return handled;
    }

    public static boolean tap(Activity a, int id) {
        return tap(a.findViewById(id));
    }

    public static boolean tap(Dialog d, int id) {
        return tap(d.findViewById(id));
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next screen the activity starts, once it is started. */
    public static Intent next(Activity a) {
        Intent[] out = new Intent[1];
        waitFor(() -> (out[0] = shadowOf(a).getNextStartedActivity()) != null);
        return out[0];
    }

    /** The next screen the activity starts, once it is started; it must be the screen. */
    public static Intent next(Activity a, Class<?> screen) {
        Intent started = next(a);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** Runs the main looper for a while, so that layout passes and posted work happen. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The shown text view whose text is exactly text, or null. */
    public static TextView find(View v, String text) {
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
    public static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    public static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }
}
