/*
 * Tests the home screen MainActivity: its menus, news and articles loaded from the test server,
 * and where tapping each kind of entry leads. home() builds the activity and waits, calling settle
 * on each poll, until both a menu entry and an article are found on screen. The tests then tap
 * entries by their text and check the Intent captured by next. The h2000dp qualifier runs every
 * test on a screen 2000dp tall.
 */
package com.velroria.hzsmk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.SmartTravelActivity;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.home.ui.CitizenHomeActivity;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.home.ui.MsgCenterActivity;
import com.velroria.hzsmk.function.home.ui.ServiceFragment;
import com.velroria.hzsmk.function.home.ui.ServicePointActivity;
import com.velroria.hzsmk.function.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class HomeTabTest extends AppTestBase {

    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> { settle(); return find(root, "消息中心") != null && find(root, "市民卡乘车优惠政策解读") != null; });
        return main;
    }

    @Test
    public void homeShowsServerMenusNewsAndArticlesAndOpensAnEntry() {
        MainActivity main = home();
        assertTrue(texts(main.getWindow().getDecorView()).contains("7月20日0:00至6:00系统升级，期间充值、圈存等服务暂停使用，给您带来不便敬请谅解。"));
        tap(main, "服务网点");
        next(main, ServicePointActivity.class);
        main.findViewById(R.id.more_notice).performClick();
        settle();
        next(main, MsgCenterActivity.class);
        main.findViewById(R.id.tv_more_citizen).performClick();
        settle();
        next(main, CitizenHomeActivity.class);
    }

    @Test
    public void allServicesLinkSwitchesToTheServiceTabWhoseEntriesOpen() {
        MainActivity main = home();
        main.findViewById(R.id.tv_more).performClick();
        settle();
        // Tapping tv_more must put ServiceFragment in the container; the wait requires both the
        // fragment and its section heading before any entry is tapped.
        waitFor(() -> { settle(); return main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ServiceFragment
                && find(main.getWindow().getDecorView(), "便民服务") != null; });
        tap(main, "服务网点");
        next(main, ServicePointActivity.class);
    }

    /** The row of the home entry named text: its name and its tag. */
    private View homeEntry(String text) {
        // Builds a new home screen on every call, so the tag reflects freshly loaded data; the
        // parent of the text view is the row holding both the name and its tag.
        return (View) find(home().getWindow().getDecorView(), text).getParent();
    }

    @Test
    public void entryTappedOnTheServiceTabLosesItsTag() {
        login(false);
        // The tag shows before the entry is used; a home screen built after the entry is opened
        // from the service tab must no longer show it.
        assertTrue(texts(homeEntry("智慧出行")).contains("新"));
        MainActivity main = home();
        main.findViewById(R.id.tv_more).performClick();
        waitFor(() -> { settle(); return find(main.getWindow().getDecorView(), "便民服务") != null; });
        tap(main, "智慧出行");
        next(main, SmartTravelActivity.class);
        waitFor(() -> !texts(homeEntry("智慧出行")).contains("新"));
    }

    @Test
    public void loginEntrySendsALoggedOutUserToLogin() {
        MainActivity main = home();
        tap(main, "消息中心");
        // The same entry leads to login when logged out and to the message centre once
        // login(false) has run, on the same activity.
        next(main, LoginActivity.class);
        login(false);
        tap(main, "消息中心");
        next(main, MsgCenterActivity.class);
    }

    @Test
    public void pageEntryOpensTheServersPage() {
        MainActivity main = home();
        tap(main, "用户协议");
        Intent web = next(main, BoatWebviewActivity.class);
        // A page entry passes the server's page URL as the url extra.
        assertEquals("http://127.0.0.1:" + server.port() + "/page/zcxy.html", web.getStringExtra("url"));
    }
}
