/*
 * Tests the card service hub. One test covers an oral loss report, which asks for the login
 * password in a popup before the button changes to its reported state. The other covers a user
 * without a card, who gets a link to the application page.
 */
package com.velroria.hzsmk.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.card.CardServiceActivity;
import com.velroria.hzsmk.function.card.GetCardMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CardServiceHubTest extends ApplyTestBase {

    private static CardServiceActivity hub() {
        return open(CardServiceActivity.class, new Intent(RuntimeEnvironment.getApplication(), CardServiceActivity.class));
    }

    /**
     * Taps the loss button, types the password into the popup's field and confirms.
     */
    private static void lossWithPassword(CardServiceActivity hub, String pwd) {
        tap(hub, R.id.btn_loss);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pwd)).setText(pwd);
        pop.getContentView().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void oralLossNeedsTheLoginPassword() {
        holder("吴三");
        CardServiceActivity hub = hub();
        waitFor(() -> shown(hub, R.id.ly_data));
        lossWithPassword(hub, "wrong1234");
        // A wrong password only gives a toast, and the hub stays usable for a second try.
        waitForToast("密码错误");
        lossWithPassword(hub, PASSWORD);
        // With the right password the button text changes and the button is disabled, so the loss
        // cannot be reported twice.
        waitFor(() -> "已口头挂失".equals(text(hub, R.id.btn_loss)));
        assertFalse(hub.findViewById(R.id.btn_loss).isEnabled());
        assertEquals("口头挂失成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutACardTheHubLinksToTheApplication() {
        me("郑四", newId(1988));
        CardServiceActivity hub = hub();
        waitFor(() -> shown(hub, R.id.ly_no_data));
        TextView content = hub.findViewById(R.id.tv_content);
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        next(hub, GetCardMainActivity.class);
    }
}
