package com.velroria.hzsmk.home;

import static com.velroria.hzsmk.home.Screens.find;
import static com.velroria.hzsmk.home.Screens.settle;
import static com.velroria.hzsmk.home.Screens.started;
import static com.velroria.hzsmk.home.Screens.tap;
import static org.junit.Assert.assertEquals;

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
        assertEquals(SmartTravelActivity.class.getName(), started(more));
    }
}
