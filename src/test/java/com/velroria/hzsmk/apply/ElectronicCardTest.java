/*
 * Tests the electronic social security card entry on the home and more menus. One test has a
 * verified user sign on the SDK's screen, after which the issue number is saved and the
 * application page offers a new application. The other test refuses an unverified user, then
 * cancels the signing once the user is verified and checks that nothing was saved. The shows
 * helper grants location permission before building a menu activity, then waits until the wanted
 * entry can be found.
 */
package com.velroria.hzsmk.apply;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.text.TextUtils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.card.GetCardActivity;
import com.velroria.hzsmk.function.card.GetCardMainActivity;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.home.ui.MoreActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.CommonLongTxtDialog;

import hc.mhis.paic.com.essclibrary.EsscSignActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;

/** 电子社保卡 from the menus: the backend's sign text, the SDK's signing screen, the upload, then 立即申领. */
@Config(qualifiers = "h2000dp")
public class ElectronicCardTest extends ApplyTestBase {

    private static <T extends Activity> T shows(Class<T> type, String entry) {
        // The permission is granted before the activity is built, so it is already in place when
        // the menu activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        T a = Robolectric.buildActivity(type).setup().get();
        waitFor(() -> { settle(); return find(a.getWindow().getDecorView(), entry) != null; });
        return a;
    }

    @Test
    public void electronicCardFromTheHomeMenuOpensTheApplicationForm() {
        me("孔一", newId(1990));
        MainActivity main = shows(MainActivity.class, "电子社保卡");
        tap(main, "电子社保卡");
        EsscSignActivity sdk = open(EsscSignActivity.class, next(main, EsscSignActivity.class));
        // The SDK's signing screen shows the verified user's name.
        assertTrue(texts(sdk.getWindow().getDecorView()).toString().contains("孔一"));
        tap(sdk, "确认签发");
        waitForToast("电子社保卡领取成功");
        // Signing saves the issue number into the stored user profile, and the test polls until it
        // is there.
        waitFor(() -> !TextUtils.isEmpty(SharePerfUtils.getUserMessageBean(main).getIssue_no()));

        tap(main, "申领市民卡");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonLongTxtDialog);
        // Cancelling the notice still goes on to the application page.
        tap(ShadowDialog.getLatestDialog(), R.id.tv_dialog_cancel);
        GetCardMainActivity apply = open(GetCardMainActivity.class, next(main, GetCardMainActivity.class));
        waitFor(() -> shown(apply, R.id.ly_no_data));
        // With the electronic card now saved, the apply button opens GetCardActivity and gives no
        // refusing toast.
        tap(apply, R.id.btn_to_get);
        next(apply, GetCardActivity.class);
    }

    @Test
    public void unverifiedUserIsRefusedAndACancelledSigningStoresNothing() {
        String login = login(false).getLogin_name();
        MoreActivity more = shows(MoreActivity.class, "电子社保卡");
        tap(more, "电子社保卡");
        waitForToast("请先完成实名认证");

        // The user is verified on the server only. The open menu still refuses no further: the
        // next tap reaches the SDK.
        Accounts.verifiedAs(server, login, "孔二", newId(1980));
        tap(more, "电子社保卡");
        EsscSignActivity sdk = open(EsscSignActivity.class, next(more, EsscSignActivity.class));
        tap(sdk, "取消");
        waitForToast("已取消电子社保卡签发");
        assertTrue(sdk.isFinishing());
        // No profile was stored for this user, so after the cancel the stored user bean is still
        // null.
        assertNull(SharePerfUtils.getUserMessageBean(more));
    }
}
