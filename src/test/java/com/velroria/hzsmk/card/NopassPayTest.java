/*
 * Tests signing the password-free payment contract, either for oneself or on behalf of another
 * holder. Each test reaches BoatWebviewActivity through the Intent captured from the pay screen
 * and fetches the contract page itself with page() to check which bridge call it contains. It then
 * calls the activity's bridge methods directly. getSignInfo must join name, certificate number and
 * bank card number with commas.
 */
package com.velroria.hzsmk.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.nopasswordpay.activitys.NopassWordPayActivity;
import com.velroria.hzsmk.function.nopasswordpay.activitys.NopassWordPayInsteadActicity;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;

public class NopassPayTest extends AppTestBase {

    /** The contract page A005 pointed at, fetched as the web view would. */
    private static String page(Intent web) throws Exception {
        // The URL must point at the local test server's contract page with a contract_id query;
        // the URL is the assertion message, so a mismatch shows it.
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port() + "/page/nopass_contract.html?contract_id="));
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token; an empty
            // response would make next() throw instead of returning an empty string.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void ownContractPageShowsTheHolderAndConfirmsThroughTheBridge() throws Exception {
        String certNo = holder("周一");
        // The expected card number is a fixed eight-digit prefix followed by certificate
        // characters 6 to 16, which is eleven characters; the pay screen must show exactly that.
        String card = "62295310" + certNo.substring(6, 17);
        NopassWordPayActivity pay = Robolectric.buildActivity(NopassWordPayActivity.class).setup().get();
        assertEquals(card, ((TextView) pay.findViewById(R.id.tv_bankcardnum)).getText().toString());
        tap(pay, R.id.btn_next);
        Intent web = next(pay);
        assertTrue(web.getBooleanExtra("isNopass", false));
        assertTrue(page(web).contains("forJs.getSignInfo()"));

        BoatWebviewActivity contract = Robolectric.buildActivity(BoatWebviewActivity.class, web).setup().get();
        assertEquals("周一," + certNo + "," + card, contract.getSignInfo());
        // Confirming the signature finishes the page with result code 19125 and stores the data
        // URI under the handsignstr preference.
        contract.confirmSignature("data:image/png;base64,iVBORw0KGgo=");
        assertTrue(contract.isFinishing());
        assertEquals(19125, shadowOf(contract).getResultCode());
        assertEquals("data:image/png;base64,iVBORw0KGgo=",
                SharePerfUtils.getString(RuntimeEnvironment.getApplication(), "handsignstr"));
    }

    @Test
    public void contractForSomeoneElseFindsTheBankCardFirst() throws Exception {
        holder("周三");
        NopassWordPayActivity pay = Robolectric.buildActivity(NopassWordPayActivity.class).setup().get();
        tap(pay, R.id.tool_bar_right_image);
        // The substitute entry is in the popup opened by the toolbar's right image.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_substitute).performClick();
        NopassWordPayInsteadActicity other = Robolectric.buildActivity(NopassWordPayInsteadActicity.class, next(pay)).setup().get();
        String certNo = Accounts.cardHolder(server, "周二", MOBILE);
        type(other, R.id.tv_name, "周二");
        type(other, R.id.tv_idcardnum, certNo);
        tap(other, R.id.btn_next);
        // Next is refused until the card lookup has run; after a lookup, changing the name is
        // refused again and restoring it is accepted, so the lookup stays tied to the name it was
        // made with.
        waitForToast("请查询银行卡信息");
        tap(other, R.id.bt_serach);
        TextView card = other.findViewById(R.id.tv_bankcardnum);
        waitFor(() -> card.length() > 0);
        type(other, R.id.tv_name, "周四");
        // Clears the earlier toast so the wait below cannot match the toast from the first
        // refusal.
        ShadowToast.reset();
        tap(other, R.id.btn_next);
        waitForToast("请查询银行卡信息");
        type(other, R.id.tv_name, "周二");
        tap(other, R.id.btn_next);
        Intent web = next(other);
        assertTrue(other.isFinishing());
        assertTrue(page(web).contains("forJs.jumpHome()"));

        BoatWebviewActivity contract = Robolectric.buildActivity(BoatWebviewActivity.class, web).setup().get();
        assertEquals("周二," + certNo + "," + card.getText(), contract.getSignInfo());
        // jumpHome finishes both the contract page and the original pay screen.
        contract.jumpHome();
        assertTrue(contract.isFinishing() && pay.isFinishing());
    }
}
