/*
 * Tests the screens that show where a card application stands. These are the application main
 * page, the notice shown from the home menu, the records list, the progress search for oneself or
 * another person, and the applicant's own confirmation of an application another login made. Each
 * test verifies a user with me and seeds applications with Accounts.application. It then opens the
 * screen and waits for the server's answer before asserting. The seeded values map to what the
 * screens show: status "3" shows as refused with its reason, "4" as collected and "1" as in
 * progress.
 */
package com.velroria.hzsmk.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.CardScheduleActivity;
import com.velroria.hzsmk.function.card.CardScheduleSearchActivity;
import com.velroria.hzsmk.function.card.ConfirmationGetFirstActivity;
import com.velroria.hzsmk.function.card.ConfirmationGetSecondActivity;
import com.velroria.hzsmk.function.card.GetCardActivity;
import com.velroria.hzsmk.function.card.GetCardMainActivity;
import com.velroria.hzsmk.function.card.SchelduleListActivity;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.CommonLongTxtDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;

public class ApplicationStatusTest extends ApplyTestBase {

    /**
     * Opens an activity with an intent that carries no extras.
     */
    private static <T extends android.app.Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void myApplicationNoneRefusedOrCollected() {
        String certNo = newId(1991);
        String login = me("杨一", certNo);
        GetCardMainActivity none = open(GetCardMainActivity.class);
        waitFor(() -> shown(none, R.id.ly_no_data));
        tap(none, R.id.btn_to_get);
        // With no application and no electronic card, the apply button only gives a toast.
        waitForToast("请先领取电子社保卡");

        Accounts.application(server, login, "杨一", certNo, "0", "3", "身份证照片不清晰");
        GetCardMainActivity refused = open(GetCardMainActivity.class);
        waitFor(() -> shown(refused, R.id.ly_claiming));
        assertEquals("审核不通过", text(refused, R.id.tv_status));
        assertEquals("拒绝原因：身份证照片不清晰", text(refused, R.id.tv_fail_reason));
        // A refused application offers a new application, which opens GetCardActivity.
        tap(refused, R.id.btn_reapply);
        next(refused, GetCardActivity.class);

        Accounts.application(server, login, "杨一", certNo, "0", "4", "");
        GetCardMainActivity collected = open(GetCardMainActivity.class);
        waitFor(() -> "已领卡".equals(text(collected, R.id.tv_status)));
        assertEquals("工商银行湖州分行营业部", text(collected, R.id.tv_point_name));
    }

    @Test
    public void menuEntryShowsTheNoticeUntilNotWanted() {
        me("朱二", newId(1987));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu entry only appears after pending work is settled, so settle runs inside each
        // poll.
        waitFor(() -> { settle(); return find(main.getWindow().getDecorView(), "申领市民卡") != null; });
        tap(main, "申领市民卡");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonLongTxtDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains("申领须知"));
        // Confirming the notice stores the notShowApplicationNotice flag and goes on to the
        // application page.
        notice.findViewById(R.id.tv_dialog_submit).performClick();
        assertTrue(SharePerfUtils.getBoolean(main, Constant.notShowApplicationNotice));
        next(main, GetCardMainActivity.class);

        tap(main, "申领市民卡");
        next(main, GetCardMainActivity.class);
        // The second tap opens the page without a new dialog, so the latest dialog is still the
        // first notice.
        assertEquals(notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void recordsOpenTheirProgress() {
        String login = me("秦三", newId(1975));
        Accounts.application(server, login, "尤四", newId(1999), "1", "1", "");
        SchelduleListActivity records = open(SchelduleListActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler);
        // the empty view is the list's one row until the answer arrives
        waitFor(() -> texts(list).contains("尤四"));
        // Row 0 is the seeded record once its name is shown, and clicking it opens its progress.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CardScheduleActivity detail = open(CardScheduleActivity.class, next(records));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("处理中…"));
        assertEquals("尤四", text(detail, R.id.tv_name));
        assertEquals("工商银行湖州分行营业部", text(detail, R.id.tv_point_name));
    }

    @Test
    public void progressOfOneselfThenOfSomeoneElse() {
        String certNo = newId(1970);
        String login = me("许五", certNo);
        Accounts.application(server, login, "许五", certNo, "0", "1", "");
        String other = newId(2001);
        Accounts.application(server, login, "何六", other, "1", "3", "照片不清晰");
        CardScheduleSearchActivity search = open(CardScheduleSearchActivity.class);
        waitFor(() -> shown(search, R.id.ly_claiming));
        assertEquals("我的制卡进度", text(search, R.id.tool_bar_title));
        // The toolbar's right image opens a popup, and its schedule entry switches the screen to
        // the search form.
        tap(search, R.id.tool_bar_right_image);
        popup(R.id.tv_schedule);
        assertTrue(shown(search, R.id.ly_search));

        type(search, R.id.et_name, "何七");
        tap(search, R.id.ly_card_type);
        // The card-type popup's save keeps the default type.
        popup(R.id.btn_save);
        type(search, R.id.et_card_no, other);
        tap(search, R.id.btn_next);
        // A name that does not match the certificate number finds nothing, even though the number
        // itself was seeded.
        waitForToast("未查询到申领记录");
        type(search, R.id.et_name, "何六");
        tap(search, R.id.btn_next);
        // With the matching name the search opens the other person's progress, which carries the
        // refusal reason.
        CardScheduleActivity detail = open(CardScheduleActivity.class, next(search));
        assertEquals("照片不清晰", text(detail, R.id.tv_fail_reason));
    }

    @Test
    public void backLeavesOnesOwnProgressInOneTap() {
        String certNo = newId(1972);
        Accounts.application(server, me("施九", certNo), "施九", certNo, "0", "1", "");
        CardScheduleSearchActivity search = open(CardScheduleSearchActivity.class);
        waitFor(() -> shown(search, R.id.ly_claiming));
        // While showing one's own progress, a single back tap finishes the screen instead of going
        // back to the search form.
        tap(search, R.id.tool_bar_left_img);
        assertTrue(search.isFinishing());
    }

    @Test
    public void applicantConfirmsTheApplicationMadeForHim() {
        String certNo = newId(1983);
        me("吕八", certNo);
        // The application is seeded under a different login, for this person's certificate number,
        // as an application made on his behalf.
        Accounts.application(server, "13800000000", "吕八", certNo, "1", "1", "");
        ConfirmationGetFirstActivity first = open(ConfirmationGetFirstActivity.class);
        type(first, R.id.et_name, "吕八");
        tap(first, R.id.ly_card_type);
        popup(R.id.btn_save);
        type(first, R.id.et_card_no, certNo);
        tap(first, R.id.btn_next);
        Intent step = next(first);
        ConfirmationGetSecondActivity second = open(ConfirmationGetSecondActivity.class, step);
        waitFor(() -> shown(second, R.id.btn_next));
        assertEquals("身份证", text(second, R.id.tv_card_type));
        tap(second, R.id.ly_wangdian);
        // Picks the second outlet (row 1) as the place to collect the card.
        pickOutlet(second, 1);
        tap(second, R.id.btn_next);
        waitForToast("确认成功");
        assertEquals("申领已确认", text(second, R.id.tool_bar_title));

        // Reopening with the same step intent comes up as already confirmed.
        ConfirmationGetSecondActivity again = open(ConfirmationGetSecondActivity.class, step);
        waitFor(() -> "申领已确认".equals(text(again, R.id.tool_bar_title)));
    }
}
