/*
 * Checks the app-card list and the loss report made from a card's detail page. list() builds
 * AppCardListActivity and lays out its RecyclerView until three card rows exist. loss() opens the
 * second row's detail, enters a password in the loss popup and confirms. The tests then build the
 * list again to see whether the tv_loss mark shows on that row, once after a correct password and
 * once after a wrong one.
 */
package com.velroria.hzsmk.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.card.activity.AppCardDetailActivity;
import com.velroria.hzsmk.function.card.activity.AppCardListActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppCardTest extends AppTestBase {

    private static AppCardListActivity list() {
        AppCardListActivity a = Robolectric.buildActivity(AppCardListActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_cards);
        // Each poll measures and lays the RecyclerView out at 1080x2000 so its rows are created as
        // children; getChildCount only counts rows laid out, and three means all cards are bound.
        waitFor(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 2000);
            return rv.getChildCount() == 3;
        });
        return a;
    }

    /** Reports the bus card lost with the login password (U023 then AC04); the list then shows it lost. */
    private static AppCardDetailActivity loss(String pwd) {
        AppCardListActivity a = list();
        RecyclerView rv = a.findViewById(R.id.rv_cards);
        // Row 1 is the second card, which the detail page must show as the bus application.
        rv.getChildAt(1).performClick();
        AppCardDetailActivity detail = Robolectric.buildActivity(AppCardDetailActivity.class, next(a)).setup().get();
        assertTrue(texts(detail.findViewById(R.id.ll_card_detail)).contains("公交应用"));
        tap(detail, R.id.btn_loss);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.login_pwd)).setText(pwd);
        pop.getContentView().findViewById(R.id.comfir).performClick();
        return detail;
    }

    @Test
    public void appCardReportedLostShowsLostInTheList() {
        holder("钱一");
        List<String> shown = texts(list().findViewById(R.id.rv_cards));
        // texts yields two strings per row, name then number, so indexes 0, 2 and 4 are the three
        // card names and index 3 is the bus card's number: 330502 followed by ten digits.
        assertEquals(Arrays.asList("市民卡", "公交应用", "园林年卡"), Arrays.asList(shown.get(0), shown.get(2), shown.get(4)));
        assertTrue(shown.get(3).matches("330502\\d{10}"));
        AppCardDetailActivity detail = loss("abc12345");
        // A successful report finishes the detail page; a freshly built list then shows tv_loss on
        // row 1 and not on row 0.
        waitFor(detail::isFinishing);
        RecyclerView rv = list().findViewById(R.id.rv_cards);
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.tv_loss).getVisibility());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.tv_loss).getVisibility());
    }

    @Test
    public void wrongLoginPasswordStopsTheLossReport() {
        holder("钱二");
        AppCardDetailActivity detail = loss("wrong999");
        waitForToast("密码错误");
        // With the wrong password, the detail page stays open and row 1 keeps its loss mark
        // hidden.
        assertFalse(detail.isFinishing());
        RecyclerView rv = list().findViewById(R.id.rv_cards);
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.tv_loss).getVisibility());
    }
}
