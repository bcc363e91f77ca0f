/*
 * Covers the bank-card list and the add-card form. The first test shows that an account without a
 * bank account gets the empty layout with a link to open one. After Accounts.openAccount on the
 * test server, the list shows the linked card. The second test walks AddBankCardActivity through
 * each check in the order the form applies them, from the get-code button to the agreement
 * checkbox, then follows the result Intent to the success page.
 */
package com.velroria.hzsmk.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.ui.OpenAccountActivity;
import com.velroria.hzsmk.function.card.activity.AddBankCardActivity;
import com.velroria.hzsmk.function.card.activity.BankCardListActivity;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.Accounts;

public class BankCardTest extends AppTestBase {

    @Test
    public void bankCardsOfTheAccountOrTheWayToOpenOne() {
        // login(true) returns the user whose login name is used to open the server-side account
        // below.
        String login = login(true).getLogin_name();
        BankCardListActivity none = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        waitFor(() -> shown(none, R.id.ly_no_data));
        tap(none, R.id.btn_to_open);
        next(none, OpenAccountActivity.class);

        Accounts.openAccount(server, login, 0);
        // A new activity is built so the list is loaded again now that the account exists.
        BankCardListActivity list = Robolectric.buildActivity(BankCardListActivity.class).setup().get();
        waitFor(() -> shown(list, R.id.ly_data) && texts(list.findViewById(R.id.rv_cards)).size() > 0);
        assertTrue(texts(list.findViewById(R.id.rv_cards)).containsAll(
                java.util.Arrays.asList("中国工商银行", "6222020000001234")));
    }

    @Test
    public void addBankCardChecksTheFieldsSendsTheCodeAndShowsTheResult() {
        login(false);
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        tap(add, R.id.tv_get_code);
        waitForToast("请输入银行卡号");
        type(add, R.id.et_card, "6229531000000000011");
        // The phone checks come in order: a 3-digit number is too short, the 11-digit 12812340000
        // is rejected as malformed, and MOBILE is accepted and starts the resend countdown.
        type(add, R.id.et_phone, "138");
        tap(add, R.id.tv_get_code);
        waitForToast("手机号码输入少于11位");
        type(add, R.id.et_phone, "12812340000");
        tap(add, R.id.tv_get_code);
        waitForToast("请输入正确的手机号");
        type(add, R.id.et_phone, MOBILE);
        tap(add, R.id.tv_get_code);
        TextView code = add.findViewById(R.id.tv_get_code);
        waitFor(() -> code.getText().toString().startsWith("重新发送"));

        tap(add, R.id.btn_next);
        waitForToast("请输入验证码");
        // The code is read back from the test server for MOBILE, so the test enters whatever code
        // was generated.
        type(add, R.id.et_verify, Accounts.smsCode(server, MOBILE, "验证码类型待定"));
        tap(add, R.id.btn_next);
        waitForToast("请同意并勾选《免密协议》");
        // The agreement link starts the web view with Constant.MMXY_URL; the checkbox is then
        // ticked directly, which clears the last check before submission.
        tap(add, R.id.tv_protocol);
        Intent agreement = next(add, BoatWebviewActivity.class);
        assertEquals(Constant.MMXY_URL, agreement.getStringExtra("url"));
        ((CheckBox) add.findViewById(R.id.checkbox)).setChecked(true);
        tap(add, R.id.btn_next);
        Intent result = next(add, CommonResultActivity.class);
        // A successful add finishes the form and hands the success text to CommonResultActivity.
        assertTrue(add.isFinishing());
        CommonResultActivity page = Robolectric.buildActivity(CommonResultActivity.class, result).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("添加成功!"));
    }
}
