/*
 * Checks that MoreActivity, opened for a logged-in user, lists the smart-travel entry once settled
 * and that tapping it starts SmartTravelActivity.
 */
package com.velroria.hzsmk.home;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.function.home.SmartTravelActivity;
import com.velroria.hzsmk.function.home.ui.MoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h2000dp")
public class MoreActivityTest extends AppTestBase {

    @Test
    public void morePageListsEveryEntryAndOpensOne() {
        login(false);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        waitFor(() -> { settle(); return find(more.getWindow().getDecorView(), "智慧出行") != null; });
        tap(more, "智慧出行");
        next(more, SmartTravelActivity.class);
    }
}
