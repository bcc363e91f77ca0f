/*
 * Walks from the welcome screen into MainActivity and through its three bottom tabs, checking
 * which fragment fills the container after each tap.
 */
package com.velroria.hzsmk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velroria.hzsmk.function.home.WelcomeActivity;
import com.velroria.hzsmk.function.home.ui.FragmentMain;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.home.ui.MineFragment;
import com.velroria.hzsmk.function.home.ui.ServiceFragment;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    @Test
    public void welcomeLeadsToMainWhoseTabsSwitch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ((MZBannerView) welcome.findViewById(R.id.banner_middle)).getViewPager().setCurrentItem(2);
        welcome.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The welcome screen finishes itself once it has started the main screen.
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(shown(main) instanceof FragmentMain);
        main.findViewById(R.id.button2).performClick();
        // A tab switch is committed as a fragment transaction, so the check repeats until the new
        // fragment is in place.
        waitFor(() -> shown(main) instanceof ServiceFragment);
        assertTrue(main.findViewById(R.id.button2).isSelected());
        main.findViewById(R.id.button3).performClick();
        waitFor(() -> shown(main) instanceof MineFragment);
        // No user logs in during this test, so the mine tab shows the not-logged-in text.
        assertTrue(texts(main.getWindow().getDecorView()).contains("您当前未登录"));
        main.findViewById(R.id.button1).performClick();
        waitFor(() -> shown(main) instanceof FragmentMain);
    }

    private static Fragment shown(MainActivity main) {
        // Runs the queued fragment transactions first, so findFragmentById sees the latest commit
        // and not the previous fragment.
        main.getSupportFragmentManager().executePendingTransactions();
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
