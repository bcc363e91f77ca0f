/*
 * Runs real-name verification in RealnameActivity for a logged-in user who is not yet verified. A
 * fresh ID number with a valid check digit leads to CommonResultActivity with result success, and
 * then to the verified label on the Mine tab. The same number with its last character changed is
 * refused by the server with an error toast.
 */
package com.velroria.hzsmk.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.function.login.activity.RealnameActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RealnameTest extends LoginTestBase {

    /** U018 (liveness parameters), the liveness stand-in, U022, U012; the Mine tab then shows the user verified. */
    @Test
    public void verifiedUserShowsAsVerified() {
        login(false);
        SharePerfUtils.setUserMessageBean(RuntimeEnvironment.getApplication(), new UserMessageResponly());
        // Camera permission is granted before the activity is built, so the verification step does
        // not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RealnameActivity realname = Robolectric.buildActivity(RealnameActivity.class).setup().get();
        type(realname, R.id.et_name, "李雷");
        type(realname, R.id.et_cert_no, newCertNo());
        tap(realname, R.id.btn_next);
        Intent result = started(CommonResultActivity.class);
        assertEquals("success", result.getStringExtra("result"));

        MainActivity main = mineTab();
        // The verified label depends on the refreshed profile, so the test waits for it after the
        // tab opens.
        waitFor(() -> texts(main.findViewById(R.id.container)).contains("已认证"));
    }

    @Test
    public void malformedIdNumberIsRefusedByTheServer() {
        login(false);
        RealnameActivity realname = Robolectric.buildActivity(RealnameActivity.class).setup().get();
        type(realname, R.id.et_name, "李雷");
        String id = newCertNo();
        // Replaces the 18th character with a different digit, 1 becoming 2 and anything else, X
        // included, becoming 1, so only the check digit is wrong.
        type(realname, R.id.et_cert_no, id.substring(0, 17) + (id.charAt(17) == '1' ? '2' : '1'));
        tap(realname, R.id.btn_next);
        waitForToast("身份证号码不正确");
    }
}
