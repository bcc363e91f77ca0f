/*
 * Drives the card application form GetCardActivity through its certificate step to the result
 * page, both for a first application (replacementCard 0) and for a replacement (replacementCard
 * 1). Each test waits for the form's asynchronous data, picks a card type from a popup, chooses an
 * outlet and submits. It then opens the Intent captured by next as the following screen. The
 * certificate step checks its uploads one at a time, so the toasts asserted show which upload it
 * reports missing at each point and in what order.
 */
package com.velroria.hzsmk.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.card.GetCardActivity;
import com.velroria.hzsmk.function.card.GetCardCertActivity;
import com.velroria.hzsmk.function.card.PiontListActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OwnApplicationTest extends ApplyTestBase {

    /**
     * Opens the form with the replacementCard extra, which selects a new application (0) or a
     * replacement (1); the replacement test checks that the certificate step's Intent carries the
     * same value on.
     */
    private static GetCardActivity form(int replacementCard) {
        return open(GetCardActivity.class, new Intent(RuntimeEnvironment.getApplication(), GetCardActivity.class)
                .putExtra("replacementCard", replacementCard));
    }

    @Test
    public void applyForOwnCard() {
        me("孙一", newId(1990));
        GetCardActivity form = form(0);
        // Waits for the participating land to load before interacting, so the taps below act on a
        // populated form.
        waitFor(() -> "湖州市本级".equals(text(form, R.id.tv_participating_land)));
        tap(form, R.id.tv_card_type_2);
        popup(R.id.btn_longtime);
        tap(form, R.id.ly_wangdian);
        pickOutlet(form, 0);
        assertTrue(shown(form, R.id.rl_wangdian));
        tap(form, R.id.btn_submit);

        GetCardCertActivity cert = open(GetCardCertActivity.class, next(form));
        // Submitting with no uploads is refused with the hand-signed photo toast; after signing
        // and the portrait-side photo, the emblem side is the one still reported missing.
        tap(cert, R.id.btn_submit);
        assertEquals("请先上传手签照", ShadowToast.getTextOfLatestToast());
        sign(cert);
        photo(cert, R.id.iv_sfz_person);
        tap(cert, R.id.btn_submit);
        assertEquals("请先上传身份证国徽面", ShadowToast.getTextOfLatestToast());
        photo(cert, R.id.iv_sfz_emblem);
        tap(cert, R.id.btn_submit);

        CommonResultActivity done = open(CommonResultActivity.class, next(cert));
        assertTrue(texts(done.getWindow().getDecorView()).contains("提交成功!"));
        assertTrue(text(done, R.id.tv_apply_card).contains("审核通过后约10个工作日制卡完成"));
    }

    @Test
    public void replaceOwnCardAtItsBank() {
        holder("周二");
        GetCardActivity form = form(1);
        // For a replacement, the form looks up the bank that issued the existing card; its name
        // must appear in the hint before the outlet picker is used, and the picker then shows that
        // same bank.
        waitFor(() -> text(form, R.id.tv_bank_hint).contains("湖州银行"));
        tap(form, R.id.tv_card_type_2);
        popup(R.id.btn_no_card);
        tap(form, R.id.ly_wangdian);
        PiontListActivity picker = pickOutlet(form, 0);
        assertEquals("湖州银行", text(picker, R.id.tv_bank_list));
        tap(form, R.id.btn_submit);

        Intent step = next(form);
        assertEquals(1, step.getIntExtra("replacementCard", 0));
        GetCardCertActivity cert = open(GetCardCertActivity.class, step);
        sign(cert);
        photo(cert, R.id.iv_sfz_person);
        photo(cert, R.id.iv_sfz_emblem);
        tap(cert, R.id.btn_submit);
        // Submitting a replacement shows a dialog warning that the old card will be cancelled;
        // clicking its tv_dialog_cancel view is what goes on to submit, as the source and content
        // extras of the next Intent show.
        waitFor(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                "申请补换卡后，您之前的市民卡将被注销。确定要申请补换新的市民卡吗？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();

        Intent result = next(cert);
        assertEquals("replacementCard", result.getStringExtra("source"));
        assertTrue(result.getStringExtra("content").startsWith("您的补换卡申请已提交"));
    }

    @Test
    public void replacementWithoutACardFindsNoBank() {
        // A user with no issued card: opening the replacement form reports that no card exists,
        // and the outlet picker then finds no issuing bank.
        me("郑十", newId(1988));
        GetCardActivity form = form(1);
        waitForToast("用户尚未申领市民卡");
        tap(form, R.id.tv_card_type_2);
        popup(R.id.btn_no_card);
        tap(form, R.id.ly_wangdian);
        waitForToast("未查询到申领银行信息");
    }

    @Test
    public void applicantWithoutFaceDataIsSentToTheCounter() {
        // Same path as the first test, but with an applicant made by newId(2015) and outlet index
        // 1; here submitting leads to a dialog about missing face data instead of the certificate
        // step.
        me("孙小", newId(2015));
        GetCardActivity form = form(0);
        waitFor(() -> "湖州市本级".equals(text(form, R.id.tv_participating_land)));
        tap(form, R.id.tv_card_type_2);
        popup(R.id.btn_longtime);
        tap(form, R.id.ly_wangdian);
        pickOutlet(form, 1);
        tap(form, R.id.btn_submit);
        // The latest dialog can be null or an earlier one that is no longer showing while the
        // request runs, so both are checked before its text is read.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && texts(d.getWindow().getDecorView())
                    .contains("系统没有当前申领人的面部数据，无法完成本人验证。建议去服务网点申领。");
        });
    }
}
