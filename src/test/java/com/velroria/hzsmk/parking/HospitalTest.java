package com.velroria.hzsmk.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.FunctionDispatcher;
import com.velroria.hzsmk.function.wisdomtreatment.activitys.WisdomDetailActivity;
import com.velroria.hzsmk.function.wisdomtreatment.activitys.WisdomMapActivity;
import com.velroria.hzsmk.function.wisdomtreatment.activitys.WisdomTreatmentActivity;
import com.velroria.hzsmk.function.wisdomtreatment.adapter.WisdomAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HospitalTest extends ParkingTestBase {

    private static RecyclerView openList(int rows) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionDispatcher.open(home, "wisdom_treatment", "智慧医疗", "", "0");
        Intent open = next(home, WisdomTreatmentActivity.class);
        RecyclerView list = Robolectric.buildActivity(WisdomTreatmentActivity.class, open).setup().get()
                .findViewById(R.id.recycle_service);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        settle();
        return list;
    }

    @Test
    public void nearHospitalsComeFirstThenAllOthersPaged() {
        RecyclerView list = openList(14);
        assertEquals(Arrays.asList("364m", "爱山街道社区卫生服务中心", "吴兴区劳动路66号", "1.03km", "湖州市中医院"),
                texts(list).subList(0, 5));
        assertFalse(texts(list.getRootView()).contains("定位服务未开启，无法查看附近医院"));
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("安吉县人民医院", ((WisdomAdapter) list.getAdapter()).getListbean().get(14).getBiz_name());
    }

    @Test
    public void withGpsOffTheBannerLeadsToSettingsAndHospitalsHaveNoDistance() {
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        WisdomTreatmentActivity screen = Robolectric.buildActivity(WisdomTreatmentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_service);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        settle();
        assertEquals(Arrays.asList("湖州市第一人民医院", "吴兴区广场后路158号", "湖州市中医院"), texts(list).subList(0, 3));
        View root = screen.getWindow().getDecorView();
        assertTrue(texts(root).contains("定位服务未开启，无法查看附近医院"));
        tap(root, "去开启");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(screen).getAction());
    }

    @Test
    public void detailDialsTheHospitalAndItsMapGivesDirections() {
        RecyclerView list = openList(14);
        Activity screen = (Activity) list.getContext();
        tap(list, "爱山街道社区卫生服务中心");
        Intent noPhone = next(screen);
        tap(list, "湖州市中医院");
        Intent hospital = next(screen, WisdomDetailActivity.class);

        View root = Robolectric.buildActivity(WisdomDetailActivity.class, noPhone).setup().get().getWindow().getDecorView();
        tap(root, R.id.relative_tel);
        assertEquals("暂无联系方式，无法拨打电话", ShadowToast.getTextOfLatestToast());

        WisdomDetailActivity detail = Robolectric.buildActivity(WisdomDetailActivity.class, hospital).setup().get();
        root = detail.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(Arrays.asList("湖州市中医院", "中医医院", "吴兴区府庙街315号", "0572-2039002")));
        tap(root, R.id.relative_tel);
        MaterialDialog dial = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dial.getWindow().getDecorView()).contains("是否拨打电话：0572-2039002"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dial.getActionButton(DialogAction.POSITIVE).performClick();
        Intent call = next(detail);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0572-2039002", call.getDataString());

        tap(root, R.id.relative_map);
        WisdomMapActivity map = Robolectric.buildActivity(WisdomMapActivity.class, next(detail)).setup().get();
        settle();
        root = map.getWindow().getDecorView();
        assertTrue(texts(root).containsAll(Arrays.asList("湖州市中医院", "吴兴区府庙街315号")));
        tap(root, R.id.begain);
        Intent directions = next(map);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("http://api.map.baidu.com/direction?origin=latlng:30.872079,120.107436"));
        assertTrue(directions.getDataString().contains("destination=latlng:30.865500,120.115000|name:" + Uri.encode("吴兴区府庙街315号")));
    }
}
