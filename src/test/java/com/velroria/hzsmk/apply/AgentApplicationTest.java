/*
 * Tests applying for a card on someone else's behalf. The flow runs through the notes screen, the
 * first-step form and a certificate screen that takes photos and a signature. The helpers chain in
 * a fixed order: first opens the form, person fills it, landOutletSubmit picks land and outlet and
 * submits. The intent returned by the submit is then opened as the next step. The kid_type and
 * replacementCard extras given to the form decide which certificate screen follows.
 */
package com.velroria.hzsmk.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.card.GetCardCertAgencyActivity;
import com.velroria.hzsmk.function.card.GetCardCertAgencyForChildrenActivity;
import com.velroria.hzsmk.function.card.GetCardCertAgencyForReplacementActivity;
import com.velroria.hzsmk.function.card.GetCardForOtherFirstStepActivity;
import com.velroria.hzsmk.function.card.NotesForAgentApplicationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.Accounts;

public class AgentApplicationTest extends ApplyTestBase {

    /**
     * Opens the first-step form directly, with the two extras that choose the branch.
     */
    private static GetCardForOtherFirstStepActivity first(int kidType, int replacementCard) {
        return open(GetCardForOtherFirstStepActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GetCardForOtherFirstStepActivity.class).putExtra("kid_type", kidType).putExtra("replacementCard", replacementCard));
    }

    /**
     * Fills the agent's applicant with a fixed phone number. It then picks the long-term option
     * from the validity popup, which later shows as "长期有效".
     */
    private static void person(GetCardForOtherFirstStepActivity first, String name, String certNo) {
        type(first, R.id.et_name, name);
        type(first, R.id.et_phone, "13911112222");
        type(first, R.id.et_card_no, certNo);
        tap(first, R.id.ll_cert_valid);
        popup(R.id.btn_longtime);
    }

    /** The insured land found for the person and the first outlet; then the submit. */
    private static Intent landOutletSubmit(GetCardForOtherFirstStepActivity first) {
        tap(first, R.id.ly_search_land);
        // The land row only appears once the search for the person's insured land has answered.
        waitFor(() -> shown(first, R.id.rl_land));
        popup(R.id.btn_save);
        assertEquals("湖州市本级", text(first, R.id.tv_participating_land));
        tap(first, R.id.ly_wangdian);
        pickOutlet(first, 0);
        tap(first, R.id.btn_submit);
        // Returns the intent of the next step that the submit started.
        return next(first);
    }

    @Test
    public void applyForAnAdult() {
        me("冯五", newId(1980));
        NotesForAgentApplicationActivity notes = open(NotesForAgentApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotesForAgentApplicationActivity.class));
        // Both notice texts come from the server, so the test waits for them before going on.
        waitFor(() -> text(notes, R.id.tv_content1).startsWith("1. 领卡时请携带") && text(notes, R.id.tv_content2).startsWith("1. 代办人须"));
        tap(notes, R.id.btn_jump_2);
        GetCardForOtherFirstStepActivity first = open(GetCardForOtherFirstStepActivity.class, next(notes));
        String certNo = newId(1992);
        person(first, "陈六", certNo);
        Intent step = landOutletSubmit(first);
        // The certificate number typed on the form is carried to the next step as the cert_no
        // extra.
        assertEquals(certNo, step.getStringExtra("cert_no"));

        GetCardCertAgencyActivity cert = open(GetCardCertAgencyActivity.class, step);
        for (int id : new int[]{R.id.iv_db_sfz_person, R.id.iv_db_sfz_emblem, R.id.iv_sfz_person, R.id.iv_sfz_emblem}) {
            photo(cert, id);
        }
        // Submitting with the four photos but no signature is refused with a toast, so the
        // signature must come before the submit.
        tap(cert, R.id.btn_submit);
        waitForToast("请先上传手签照");
        sign(cert);
        tap(cert, R.id.btn_submit);
        Intent result = next(cert);
        assertEquals("applyCard", result.getStringExtra("source"));
        assertTrue(result.getStringExtra("content").startsWith("您的市民卡申领已提交"));
    }

    @Test
    public void applyForAChildFromTheSavedDraft() {
        me("卫七", newId(1986));
        String certNo = newId(2016);
        GetCardForOtherFirstStepActivity first = first(0, 0);
        person(first, "卫小七", certNo);
        // Leaving by the toolbar's back button keeps a draft. Reopening the form with the same
        // extras refills the phone, the number and the validity.
        tap(first, R.id.tool_bar_left_img);
        GetCardForOtherFirstStepActivity again = first(0, 0);
        assertEquals("13911112222", text(again, R.id.et_phone));
        assertEquals(certNo, text(again, R.id.et_card_no));
        assertEquals("长期有效", text(again, R.id.tv_cert_valid));

        // With kid_type 0 and replacementCard 0 the submit leads to the children's certificate
        // screen, which asks for five photos.
        GetCardCertAgencyForChildrenActivity cert = open(GetCardCertAgencyForChildrenActivity.class, landOutletSubmit(again));
        for (int id : new int[]{R.id.iv_kid_hkb_home, R.id.iv_kid_hkb_agent, R.id.iv_kid_hkb_child, R.id.iv_sfz_person, R.id.iv_sfz_emblem}) {
            photo(cert, id);
        }
        sign(cert);
        tap(cert, R.id.btn_submit);
        assertEquals("applyCard", next(cert).getStringExtra("source"));
    }

    @Test
    public void replaceSomeoneElsesCardAtItsBank() {
        me("蒋九", newId(1979));
        // Seeds a person who already holds a card and returns their certificate number.
        String certNo = Accounts.cardHolder(server, "沈十", "13811110000");
        GetCardForOtherFirstStepActivity first = first(1, 1);
        person(first, "沈十", certNo);
        tap(first, R.id.ly_wangdian);
        pickOutlet(first, 0);
        // For a replacement, picking the outlet shows a hint naming the outlet's bank.
        assertTrue(text(first, R.id.tv_bank_hint).contains("湖州银行"));
        tap(first, R.id.btn_submit);
        // The replacement branch skips the land search and leads to the replacement certificate
        // screen, which keeps replacementCard as 1.
        Intent step = next(first, GetCardCertAgencyForReplacementActivity.class);
        assertEquals(1, step.getIntExtra("replacementCard", 0));
    }
}
