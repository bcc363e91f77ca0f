/*
 * Tests the card bill screens against a test server seeded through Accounts. Each test logs in,
 * opens an account and seeds bill entries with a type code, a title, an amount in hundredths and a
 * count. It then builds the list activity and waits until the rows arrive. It checks the signed
 * amounts, the order of the rows, whether load-more is enabled, the date-range check, and the
 * detail screen a row opens.
 */
package com.velroria.hzsmk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.bill.BillDetailActvity;
import com.velroria.hzsmk.function.bill.CardBillActivity;
import com.velroria.hzsmk.function.billquary.activity.BillRecordActivity;
import com.velroria.hzsmk.function.billquary.activity.BillRecrodDetailActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Accounts;

public class BillTest extends AppTestBase {

    @Test
    public void cardBillsListRechargesAndWithdrawalsWithTheirDetail() {
        String login = login(true).getLogin_name();
        Accounts.openAccount(server, login, 0);
        Accounts.bills(server, login, "CHG", "账户充值", 10000, 1);
        Accounts.bills(server, login, "WD", "账户提现", 5000, 1);
        CardBillActivity bills = Robolectric.buildActivity(CardBillActivity.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.recycle);
        // Waits for the laid-out children as well as the adapter count, because texts reads the
        // views on screen and they lag behind the data.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // The withdrawal was seeded last but is shown first. With three texts per row, index 2 is
        // the first row's amount (5000 → "-50.00元") and index 5 is the second row's amount (10000
        // → "+100.00元").
        List<String> shown = texts(list);
        assertEquals("账户提现", shown.get(0));
        assertEquals("-50.00元", shown.get(2));
        assertEquals("+100.00元", shown.get(5));
        // Two entries do not fill a page, so load-more is switched off after the first answer.
        assertFalse(ReflectionHelpers.getField(bills.findViewById(R.id.refreshLayout), "mEnableLoadmore"));

        // Clicking the row starts the detail screen. Its intent is then taken with next and built,
        // so the detail gets the extras the list passed.
        list.getChildAt(0).performClick();
        BillDetailActvity detail = Robolectric.buildActivity(BillDetailActvity.class, next(bills, BillDetailActvity.class))
                .setup().get();
        List<String> rows = texts(detail.getWindow().getDecorView());
        assertTrue(rows.containsAll(Arrays.asList("交易详情", "账户提现", "提现金额", "-50.00元", "6222020000001234", "交易成功")));
    }

    @Test
    public void aStartDateAfterTheEndDateIsRefused() {
        String login = login(true).getLogin_name();
        Accounts.openAccount(server, login, 0);
        Accounts.bills(server, login, "CONSUME", "公交乘车", 200, 1);
        CardBillActivity bills = Robolectric.buildActivity(CardBillActivity.class).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) bills.findViewById(R.id.recycle)).getAdapter();
        // Waits for the first load before tapping, so that the date picker's reload is not
        // confused with it.
        waitFor(() -> rows.getData().size() == 1);
        tap(bills, R.id.rl_start);
        // Tomorrow as the start date comes after the end date, so only the toast appears.
        pick(1);
        assertEquals("起始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // A second bill is seeded before a valid date is picked. The row count reaching 2 then
        // proves that the list was queried again.
        Accounts.bills(server, login, "CONSUME", "公交乘车", 200, 1);
        tap(bills, R.id.rl_start);
        pick(-1);
        waitFor(() -> rows.getData().size() == 2);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** Picks today plus days in the latest date picker. */
    private static void pick(int days) {
        // Calendar.MONTH is zero-based, which is what DatePickerDialog's listener expects, so the
        // value is passed on unchanged.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), day.get(Calendar.YEAR),
                day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void loadingMoreStopsAtTheLastPage() {
        String login = login(true).getLogin_name();
        Accounts.openAccount(server, login, 0);
        // Twelve entries of 100 (shown as 1.00元) split into a first page of 10 and a last page of
        // 2.
        Accounts.bills(server, login, "CHG", "账户充值", 100, 12);
        CardBillActivity bills = Robolectric.buildActivity(CardBillActivity.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.recycle);
        SmartRefreshLayout refresh = bills.findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // A full first page leaves load-more on.
        assertTrue(ReflectionHelpers.getField(refresh, "mEnableLoadmore"));
        // A scroll far past the end reaches the bottom and triggers the next page.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The short last page switches load-more off, so no further request follows.
        assertFalse(ReflectionHelpers.getField(refresh, "mEnableLoadmore"));
    }

    @Test
    public void billRecordsListPageByPageAndShowTheirDetail() {
        String login = login(true).getLogin_name();
        Accounts.openAccount(server, login, 0);
        Accounts.bills(server, login, "CHG", "账户充值", 100, 10);
        Accounts.bills(server, login, "WD", "账户提现", 2500, 1);
        BillRecordActivity records = Robolectric.buildActivity(BillRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycle_record);
        // Eleven records give a full first page of 10, and the tv_norecord footer stays hidden
        // while more may follow.
        waitFor(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals(View.GONE, records.findViewById(R.id.tv_norecord).getVisibility());
        // The withdrawal, seeded last, is the first row; 2500 is shown as "-25.00元".
        assertEquals("-25.00元", texts(list).get(2));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // After the 11th record arrives the footer becomes visible, marking the end of the list.
        assertEquals(View.VISIBLE, records.findViewById(R.id.tv_norecord).getVisibility());

        // The top row has been scrolled off and recycled, so the test scrolls back and waits for
        // its view holder before clicking it.
        list.scrollToPosition(0);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        BillRecrodDetailActivity detail = Robolectric.buildActivity(BillRecrodDetailActivity.class,
                next(records, BillRecrodDetailActivity.class)).setup().get();
        // The detail arrives asynchronously. tv_billmoney shows the amount unsigned, while
        // tv_money keeps the minus sign.
        waitFor(() -> "25.00元".equals(text(detail, R.id.tv_billmoney)));
        assertEquals("-25.00元", text(detail, R.id.tv_money));
        assertEquals("6222020000001234", text(detail, R.id.tv_billcard));
        assertEquals("交易成功", text(detail, R.id.tv_status));
    }
}
