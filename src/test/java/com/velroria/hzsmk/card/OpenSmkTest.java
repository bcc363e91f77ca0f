/*
 * Tests enabling a citizen card, either one's own through OpenSmkActivity or another holder's
 * through the two-step InteadOpenSmkActivity then InsteadOpenSmk2Activity flow. After each enable,
 * a fresh screen or search checks that the enabled state has been kept. For one's own card, ll7
 * then shows in place of btn_next. For someone else's card, a repeated search is refused.
 */
package com.velroria.hzsmk.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.smkopen.acticity.InsteadOpenSmk2Activity;
import com.velroria.hzsmk.function.smkopen.acticity.InteadOpenSmkActivity;
import com.velroria.hzsmk.function.smkopen.acticity.OpenSmkActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;

public class OpenSmkTest extends AppTestBase {

    private static OpenSmkActivity open() {
        OpenSmkActivity a = Robolectric.buildActivity(OpenSmkActivity.class).setup().get();
        // The screen is ready once tv_area has text; the first test checks it among the holder's
        // details.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_area)).length() > 0);
        return a;
    }

    @Test
    public void ownCardIsEnabledAndThenShownEnabled() {
        String certNo = holder("孙一");
        OpenSmkActivity a = open();
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("孙一", certNo, "湖州市吴兴区")));
        assertTrue(shown(a, R.id.btn_next));
        assertFalse(shown(a, R.id.ll7));
        tap(a, R.id.btn_next);
        waitForToast("启用成功");
        assertTrue(a.isFinishing());
        OpenSmkActivity again = open();
        assertTrue(shown(again, R.id.ll7));
        assertFalse(shown(again, R.id.btn_next));
    }

    /**
     * Fills name and certificate number and taps next; callers then wait for the toast or the next
     * Intent this produces.
     */
    private static InteadOpenSmkActivity search(String name, String certNo) {
        InteadOpenSmkActivity a = Robolectric.buildActivity(InteadOpenSmkActivity.class).setup().get();
        type(a, R.id.tv_name, name);
        type(a, R.id.tv_idcardnum, certNo);
        tap(a, R.id.btn_next);
        return a;
    }

    @Test
    public void cardOfSomeoneElseIsEnabledWithTheHoldersSmsCode() {
        login(false);
        String certNo = Accounts.cardHolder(server, "孙二", MOBILE);
        InteadOpenSmkActivity step1 = search("孙二", certNo);
        InsteadOpenSmk2Activity step2 = Robolectric.buildActivity(InsteadOpenSmk2Activity.class, next(step1)).setup().get();
        List<String> shown = texts(step2.getWindow().getDecorView());
        assertTrue(shown.containsAll(java.util.Arrays.asList("孙二", certNo, MOBILE, "湖州市吴兴区")));
        tap(step2, R.id.tv_sendmessage);
        TextView send = step2.findViewById(R.id.tv_sendmessage);
        waitFor(() -> send.getText().toString().endsWith("秒后重发"));
        String code = Accounts.smsCode(server, MOBILE, "09");
        // Types a code that always differs from the real one (111111 if the real code is 000000,
        // otherwise 000000) to get the rejection before the real code is entered.
        type(step2, R.id.edt_authcode, code.equals("000000") ? "111111" : "000000");
        tap(step2, R.id.btn_next);
        waitForToast("验证码错误或已失效");
        type(step2, R.id.edt_authcode, code);
        tap(step2, R.id.btn_next);
        waitForToast("启用成功");
        // Success finishes both steps of the flow.
        assertTrue(step2.isFinishing() && step1.isFinishing());

        search("孙二", certNo);
        waitForToast("用户卡片已启用，请勿重复启用");
    }

    @Test
    public void invalidIdIsRefusedAndAPersonWithoutCardIsTold() {
        // This certificate number is rejected before any activity starts; changing only its last
        // character to 6 gets past that check, and the lookup then finds no card to enable.
        InteadOpenSmkActivity a = search("孙三", "330502199001011231");
        assertEquals("请输入正确身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        type(a, R.id.tv_idcardnum, "330502199001011236");
        tap(a, R.id.btn_next);
        waitForToast("该用户不存在可启用卡");
    }
}
