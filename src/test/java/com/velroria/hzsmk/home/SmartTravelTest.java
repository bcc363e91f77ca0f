/*
 * Checks that the smart-travel screen, once loaded, shows its title and four entries in a fixed
 * order. It also checks that tapping the water-transport entry opens BoatWebviewActivity with a
 * page URL on the local test server.
 */
package com.velroria.hzsmk.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.function.home.SmartTravelActivity;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SmartTravelTest extends AppTestBase {

    @Test
    public void travelLinksOpenTheirPage() {
        login(false);
        SmartTravelActivity travel = Robolectric.buildActivity(SmartTravelActivity.class).setup().get();
        View root = travel.getWindow().getDecorView();
        waitFor(() -> { settle(); return find(root, "景区导览") != null; });
        // Comparing the whole list as one string makes any extra, missing or reordered label fail.
        assertEquals("[智慧旅游, 公交实时查询, 水上客运, 公共自行车, 景区导览]", texts(root).toString());
        tap(travel, "水上客运");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BoatWebviewActivity.class.getName(), web.getComponent().getClassName());
        // server.port() is the port the test server is listening on, so the expected URL is built
        // per run.
        assertEquals("http://127.0.0.1:" + server.port() + "/page/travel.html?topic=boat", web.getStringExtra("url"));
    }
}
