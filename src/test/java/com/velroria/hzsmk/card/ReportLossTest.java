/*
 * Reports a citizen card lost and then cancels the report. ReportLossActivity is reopened between
 * steps so each screen shows the state saved by the previous one: rl_report before the report,
 * rl_remove with a changed title after it, and rl_report again after cancelling.
 */
package com.velroria.hzsmk.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.smkreportloss.activity.ReportLossActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ReportLossTest extends AppTestBase {

    /** The screen once AC02 has answered (its loading dialog is gone). */
    private static ReportLossActivity open() {
        ReportLossActivity a = Robolectric.buildActivity(ReportLossActivity.class).setup().get();
        // Goes on only when no dialog exists or the latest one has been dismissed, so the reads
        // that follow see the loaded data.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return a;
    }

    @Test
    public void cardIsReportedLostAndTheReportCancelled() {
        String certNo = holder("李一");
        ReportLossActivity report = open();
        assertTrue(texts(report.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("挂失市民卡", "李一", certNo)));
        assertTrue(shown(report, R.id.rl_report));
        tap(report, R.id.btn_guashi);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要挂失李一的市民卡？", ((TextView) confirm.findViewById(R.id.tv_dialog_content)).getText().toString());
        // Clicking the confirmation's tv_dialog_cancel view is what goes ahead with the report, as
        // the toast and the finishing screen show.
        confirm.findViewById(R.id.tv_dialog_cancel).performClick();
        waitForToast("您的市民卡已挂失请及时到线下办理正式挂失手续");
        assertTrue(report.isFinishing());

        ReportLossActivity cancel = open();
        assertTrue(shown(cancel, R.id.rl_remove));
        assertFalse(shown(cancel, R.id.rl_report));
        assertTrue(texts(cancel.findViewById(R.id.tool_bar)).contains("解挂市民卡"));
        tap(cancel, R.id.btn_next);
        waitForToast("您的市民卡可继续正常使用。");
        assertTrue(shown(open(), R.id.rl_report));
    }
}
