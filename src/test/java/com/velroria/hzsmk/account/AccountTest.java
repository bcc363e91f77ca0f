/*
 * Drives the account screens end to end against the stub server. It opens an account from the gate
 * through bank card, SMS code and ID photos to the success page, then reads the balance, recharges
 * and withdraws. Each test logs in a new user through AppTestBase.login and prepares the server
 * side with Accounts, so tests do not share a user. Steps that depend on server answers wait with
 * waitFor, waitForToast or next, while checks that finish without waiting read the latest toast
 * straight after a tap.
 */
package com.velroria.hzsmk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.accountmanage.ui.CashsActivity;
import com.velroria.hzsmk.function.accountmanage.ui.MyAcountActivity;
import com.velroria.hzsmk.function.accountmanage.ui.OnOpenActivity;
import com.velroria.hzsmk.function.accountmanage.ui.OpenAccount2Activity;
import com.velroria.hzsmk.function.accountmanage.ui.OpenAccountActivity;
import com.velroria.hzsmk.function.accountmanage.ui.OpenAccountScuessActivity;
import com.velroria.hzsmk.function.accountmanage.ui.RechargeActivity;
import com.velroria.hzsmk.function.accountmanage.ui.UpDataActivity;
import com.velroria.hzsmk.function.bill.CardBillActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Accounts;

public class AccountTest extends AppTestBase {

    @Test
    public void openAccountFromTheGateToTheSuccessPage() {
        // A verified user is needed, since the gate refuses an unverified one, as the refusal test
        // shows.
        String login = login(true).getLogin_name();
        OnOpenActivity gate = Robolectric.buildActivity(OnOpenActivity.class).setup().get();
        tap(gate, R.id.but);
        OpenAccountActivity step1 = Robolectric.buildActivity(OpenAccountActivity.class, next(gate, OpenAccountActivity.class)).setup().get();
        type(step1, R.id.et_bank, "6222020000001234");
        // Moving focus off the card field starts the bank lookup for the typed number; the wait
        // below ends once the activity's bank_name field is set.
        step1.findViewById(R.id.et_bank).requestFocus();
        step1.findViewById(R.id.et_phone).requestFocus();
        waitFor(() -> ReflectionHelpers.getField(step1, "bank_name") != null);
        type(step1, R.id.et_phone, "13912345678");
        // On this screen the tool bar's right text acts as the next button.
        tap(step1, R.id.tool_bar_right_tv);
        Intent sms = next(step1, OpenAccount2Activity.class);
        // The bank name found by the lookup is passed to the next step as the bankname extra.
        assertEquals("中国工商银行", sms.getStringExtra("bankname"));

        OpenAccount2Activity step2 = Robolectric.buildActivity(OpenAccount2Activity.class, sms).setup().get();
        // The prompt ends with the phone's last four digits, 5678 from 13912345678.
        assertTrue(text(step2, R.id.tv_phone).endsWith("5678接收到的短信验证码"));
        String code = Accounts.openAccountCode(server, login);
        // Picks a code that always differs from the real one: a real code starting with 1 cannot
        // be 000000, and any other real code differs from 111111 in its first digit.
        type(step2, R.id.et_verify, code.startsWith("1") ? "000000" : "111111");
        tap(step2, R.id.btn_next);
        waitForToast("验证码错误或已失效");
        type(step2, R.id.et_verify, code);
        tap(step2, R.id.btn_next);

        UpDataActivity photos = Robolectric.buildActivity(UpDataActivity.class, next(step2, UpDataActivity.class)).setup().get();
        // Submitting with no photos is refused on the spot, so the toast is already there right
        // after the tap.
        tap(photos, R.id.but);
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        // Both permissions are granted up front, so no permission request interrupts the photo
        // picking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The picked image URI is served with the small JPEG built by jpeg().
        shadowOf(photos.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(jpeg()));
        for (int id : new int[]{R.id.img1, R.id.img2}) {
            ImageView side = photos.findViewById(id);
            tap(photos, id);
            // Item 0 of the source chooser leads to the gallery pick, as the ACTION_PICK assertion
            // confirms.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Returns the URI as the result of the pick; that side's ImageView gets a drawable
            // once the image has been loaded.
            shadowOf(photos).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
            waitFor(() -> side.getDrawable() != null);
        }
        tap(photos, R.id.but);
        OpenAccountScuessActivity opened = Robolectric.buildActivity(OpenAccountScuessActivity.class,
                next(photos, OpenAccountScuessActivity.class)).setup().get();
        tap(opened, R.id.but);
        // The success page's button closes the page.
        assertTrue(opened.isFinishing());

        MyAcountActivity account = Robolectric.buildActivity(MyAcountActivity.class).setup().get();
        // A newly opened account starts at zero, shown with two decimals and the 元 suffix.
        waitFor(() -> "0.00元".equals(text(account, R.id.banlance)));
    }

    @Test
    public void openAccountGateRefusalLeavesTheButtonUsable() {
        login(false);
        OnOpenActivity gate = Robolectric.buildActivity(OnOpenActivity.class).setup().get();
        tap(gate, R.id.but);
        waitForToast("请先完成实名认证");
        // After the server refuses, the button has to be enabled again so the user can retry.
        assertTrue(gate.findViewById(R.id.but).isEnabled());
    }

    @Test
    public void openAccountChecksCardBankAndPhone() {
        login(true);
        OpenAccountActivity open = Robolectric.buildActivity(OpenAccountActivity.class).setup().get();
        // An eight-digit number fails the card number check, so the toast appears straight after
        // the tap.
        type(open, R.id.et_bank, "62220200");
        tap(open, R.id.tool_bar_right_tv);
        assertEquals("请填写正确的银行卡号", ShadowToast.getTextOfLatestToast());
        type(open, R.id.et_bank, "9999990000001234");
        open.findViewById(R.id.et_bank).requestFocus();
        open.findViewById(R.id.et_phone).requestFocus();
        // The lookup for this number answers that the card is not supported.
        waitForToast("暂不支持该银行卡");
        tap(open, R.id.tool_bar_right_tv);
        // With no bank found, the next button refuses with a bank error.
        assertEquals("开户行错误", ShadowToast.getTextOfLatestToast());
        // Sets the bank directly, so the phone check is reached without another lookup.
        ReflectionHelpers.setField(open, "bank_name", "中国工商银行");
        // A seven-digit number fails the phone check.
        type(open, R.id.et_phone, "1391234");
        tap(open, R.id.tool_bar_right_tv);
        assertEquals("请输入正确的银行预留手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceAndItsLinks() {
        String login = login(true).getLogin_name();
        // Balances are given in hundredths, so 12345 is read back as 123.45元.
        Accounts.openAccount(server, login, 12345);
        MyAcountActivity account = Robolectric.buildActivity(MyAcountActivity.class).setup().get();
        waitFor(() -> "123.45元".equals(text(account, R.id.banlance)));
        // Each link opens its own screen; next() takes the started intents in order and checks
        // each one's class.
        tap(account, R.id.text3);
        next(account, RechargeActivity.class);
        tap(account, R.id.text4);
        next(account, CardBillActivity.class);
        tap(account, R.id.text5);
        next(account, CashsActivity.class);
    }

    @Test
    public void rechargeAPresetAndATypedAmountWithThePassword() {
        String login = login(true).getLogin_name();
        Accounts.openAccount(server, login, 0);
        // The account screen is kept as a controller so it can be restarted later to reload the
        // balance.
        ActivityController<MyAcountActivity> account = Robolectric.buildActivity(MyAcountActivity.class).setup();
        waitFor(() -> "0.00元".equals(text(account.get(), R.id.banlance)));
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The recharge screen shows the linked card as bank:number once its data arrives.
        waitFor(() -> "中国工商银行:6222020000001234".equals(text(recharge, R.id.tv_card_number)));
        // The preset btn_rd_2 recharges 100.00, as the result page shows, and it completes without
        // the password popup that the typed 600 below needs.
        tap(recharge, R.id.btn_rd_2);
        tap(recharge, R.id.btn_recharge);
        Intent result = next(recharge, CommonResultActivity.class);
        assertEquals("recharge", result.getStringExtra("source"));
        CommonResultActivity page = Robolectric.buildActivity(CommonResultActivity.class, result).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("100.00"));

        // btn_rd_6 selects the typed-amount option, so the value in et_other_amout is used.
        tap(recharge, R.id.btn_rd_6);
        type(recharge, R.id.et_other_amout, "600");
        tap(recharge, R.id.btn_recharge);
        // Dismissing the password popup has to leave the recharge button enabled for another try.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        assertTrue(recharge.findViewById(R.id.btn_recharge).isEnabled());
        tap(recharge, R.id.btn_recharge);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.login_pwd)).setText("wrong123");
        tap(popup.getContentView().findViewById(R.id.comfir));
        // The server refuses the wrong password with this toast, and the button can be tapped
        // again.
        waitForToast("密码错误");
        tap(recharge, R.id.btn_recharge);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.login_pwd)).setText("abc12345");
        tap(popup.getContentView().findViewById(R.id.comfir));
        next(recharge, CommonResultActivity.class);

        // Cycling the account screen through stop and restart makes it fetch the balance again: 0
        // + 100 + 600 = 700.00, and the refused attempt adds nothing.
        account.pause().stop().restart().start().resume();
        waitFor(() -> "700.00元".equals(text(account.get(), R.id.banlance)));
    }

    @Test
    public void rechargeRefusesAnEmptyOrZeroAmount() {
        Accounts.openAccount(server, login(true).getLogin_name(), 0);
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        tap(recharge, R.id.btn_rd_6);
        // An empty field and a zero amount both give the same empty-amount toast.
        for (String amount : new String[]{"", "0.00"}) {
            type(recharge, R.id.et_other_amout, amount);
            tap(recharge, R.id.btn_recharge);
            assertEquals("充值金额不能为空", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withdrawAllOrPartOfTheBalance() {
        String login = login(true).getLogin_name();
        Accounts.openAccount(server, login, 20000);
        CashsActivity cash = Robolectric.buildActivity(CashsActivity.class).setup().get();
        // The balance and the linked card both come from the server, so the wait covers both.
        waitFor(() -> "我的账户余额：200.00".equals(text(cash, R.id.banlance))
                && text(cash, R.id.tv_card_number).endsWith("6222020000001234"));
        // The all button fills in the whole balance: 20000 hundredths shows as 200.00.
        tap(cash, R.id.all_cash);
        assertEquals("200.00", text(cash, R.id.amt_ed));
        type(cash, R.id.amt_ed, "50");
        tap(cash, R.id.but);
        assertEquals("cash", next(cash, CommonResultActivity.class).getStringExtra("source"));

        CashsActivity again = Robolectric.buildActivity(CashsActivity.class).setup().get();
        // A new screen reads the balance again: 200.00 - 50 = 150.00.
        waitFor(() -> "我的账户余额：150.00".equals(text(again, R.id.banlance)));
    }

    @Test
    public void withdrawRefusesMoreThanTheBalanceAndEmptyAmounts() {
        Accounts.openAccount(server, login(true).getLogin_name(), 0);
        CashsActivity cash = Robolectric.buildActivity(CashsActivity.class).setup().get();
        waitFor(() -> "我的账户余额：0.00".equals(text(cash, R.id.banlance)) && text(cash, R.id.tv_card_number).contains(":"));
        // With a zero balance the all button refuses with an over-balance toast instead of filling
        // in 0.00.
        tap(cash, R.id.all_cash);
        assertEquals("提现金额超出账户余额", ShadowToast.getTextOfLatestToast());
        tap(cash, R.id.but);
        assertEquals("提现金额不能为空", ShadowToast.getTextOfLatestToast());
        // Even the smallest amount, 0.01, is more than a zero balance.
        type(cash, R.id.amt_ed, "0.01");
        tap(cash, R.id.but);
        assertEquals("提现金额超出账户余额，请重新输入提现金额", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Encodes a blank 40 by 30 bitmap as JPEG at quality 90, giving real image bytes that the
     * photo screen can load.
     */
    private static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        assertNotNull(out.toByteArray());
        return out.toByteArray();
    }
}
