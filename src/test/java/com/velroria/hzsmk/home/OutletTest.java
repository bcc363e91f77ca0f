/*
 * Drives the service-outlet screens against the test server: the outlet list ordered nearest
 * first, the detail page with its map and call actions, the search by name, and a query that
 * fails. Each test builds its own activities, because Robolectric records a started activity but
 * does not launch it, so each intent is fed to a freshly built activity. outlets() grants coarse
 * location before creating the list. The @After method clears the hzsmk.location property that
 * aFailedOutletQueryIsShown sets, so it cannot leak into later tests in the same JVM.
 */
package com.velroria.hzsmk.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.MapActivity;
import com.velroria.hzsmk.function.home.ui.ServiceDetailActivity;
import com.velroria.hzsmk.function.home.ui.ServicePointActivity;
import com.velroria.hzsmk.function.home.ui.ServiceSearchActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Gives the window a 2000dp height so that more rows of the outlet list are laid out, and the
 * find() and texts() calls can reach them.
 */
@Config(qualifiers = "h2000dp")
public class OutletTest extends AppTestBase {

    private ServicePointActivity outlets() {
        // The grant comes before setup(), so the permission is already in place while the activity
        // is created and started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(ServicePointActivity.class).setup().get();
    }

    @After
    public void here() {
        System.clearProperty("hzsmk.location");
    }

    @Test
    public void outletsComeNearestFirstAndOpenDetailAndMap() {
        ServicePointActivity point = outlets();
        View root = point.getWindow().getDecorView();
        // The list arrives asynchronously, so each poll runs settle() to flush pending work and
        // then checks whether the first outlet is on screen.
        waitFor(() -> { settle(); return find(root, "市民卡总服务中心") != null; });
        List<String> shown = texts(root);
        // indexOf gives each name's position in the collected texts, top to bottom, so these two
        // checks pin the three outlets to the expected order.
        assertTrue(shown.indexOf("市民卡总服务中心") < shown.indexOf("湖州银行总行营业部"));
        assertTrue(shown.indexOf("湖州银行总行营业部") < shown.indexOf("德清市民卡服务点"));
        tap(point, "市民卡总服务中心");
        // The detail intent recorded for the tap is handed to a newly built activity, which then
        // shows the outlet's fields.
        Intent detail = next(point, ServiceDetailActivity.class);
        ServiceDetailActivity page = Robolectric.buildActivity(ServiceDetailActivity.class, detail).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("银行名称", "吴兴区仁皇山路666号", "0572-96225")));
        page.findViewById(R.id.relative_map).performClick();
        settle();
        Intent map = next(page, MapActivity.class);
        MapActivity onMap = Robolectric.buildActivity(MapActivity.class, map).setup().get();
        assertTrue(texts(onMap.getWindow().getDecorView()).contains("市民卡总服务中心"));
        // Tapping the phone row opens a confirmation dialog, and its positive button asks for
        // CALL_PHONE, because that permission has not been granted yet.
        page.findViewById(R.id.relative_tel).performClick();
        settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, asked.requestedPermissions);
        // Robolectric records a permission request as a started activity whose action ends in
        // REQUEST_PERMISSIONS; taking it here clears the way for the call intent read below.
        assertTrue(shadowOf(page).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant result is delivered by hand, as if the user had accepted, and only then does
        // the page start the call intent.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL + " tel:0572-96225", call.getAction() + " " + call.getData());
    }

    @Test
    public void searchFindsOutletsByName() {
        ServiceSearchActivity search = Robolectric.buildActivity(ServiceSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_search);
        input.setText("德清");
        // The Enter key press submits the typed query.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View root = search.getWindow().getDecorView();
        waitFor(() -> { settle(); return find(root, "德清市民卡服务点") != null && find(root, "湖州银行德清支行") != null; });
        // The central outlet does not match the query, so it must be missing from the results.
        assertNull(find(root, "市民卡总服务中心"));
    }

    @Test
    public void aFailedOutletQueryIsShown() {
        // A latitude of 95 lies outside the valid range of -90 to 90, so the list query is
        // expected to fail and show its error toast.
        System.setProperty("hzsmk.location", "95.0,120.1");
        outlets();
        waitForToast("定位坐标不正确");
    }
}
