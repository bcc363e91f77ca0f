package com.velroria.hzsmk.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.Marker;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.FunctionDispatcher;
import com.velroria.hzsmk.function.parking.bean.ParkMapResp;
import com.velroria.hzsmk.function.parking.ui.ParktingMapActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ParkingMapTest extends ParkingTestBase {

    private static ParktingMapActivity openFromMenu() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionDispatcher.open(home, "smart_parking", "智慧停车", "", "1");
        Intent open = next(home, ParktingMapActivity.class);
        return Robolectric.buildActivity(ParktingMapActivity.class, open).setup().get();
    }

    private static void markers(View v, List<View> out) {
        if (v.getTag() instanceof Marker) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            markers(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static View marker(ParktingMapActivity map, String station) {
        List<View> all = new ArrayList<>();
        markers(map.findViewById(R.id.map), all);
        for (View v : all) {
            Object s = ((Marker) v.getTag()).getExtraInfo().getSerializable("marker");
            if (station.equals(((ParkMapResp.StationListBean) s).getName())) {
                return v;
            }
        }
        return null;
    }

    @Test
    public void nearbyStationsShowTheirFeesAndLeadToDirections() {
        user(true);
        ParktingMapActivity map = openFromMenu();
        View root = map.getWindow().getDecorView();
        View detail = map.findViewById(R.id.ll_map_detail);
        waitFor(() -> marker(map, "吴兴区政务中心停车场") != null && texts(root).contains("现在绑定"));
        assertNull("only stations within 1000 m", marker(map, "湖州火车站停车场"));

        marker(map, "吴兴区政务中心停车场").performClick();
        assertTrue(texts(detail).contains("吴兴区政务中心停车场"));
        tap(detail, R.id.ll_map);
        assertTrue(texts(root).contains("该停车场暂无收费标准"));

        tap(root, "更多停车场");
        RecyclerView list = map.findViewById(R.id.recycle_map);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        settle();
        assertEquals(Arrays.asList("爱山广场地下停车场", "311m |吴兴区红旗路爱山广场B1", "人民公园停车场"), texts(list).subList(0, 3));
        tap(list, "人民公园停车场");
        assertTrue(texts(detail).contains("人民公园停车场"));
        tap(detail, R.id.ll_map);
        assertTrue(texts(root).containsAll(Arrays.asList("免费", "4元", "每小时2元", "单日最高收费20元")));

        tap(detail, R.id.img_map);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnTakePhoto).performClick();
        Intent directions = next(map);
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        assertTrue(directions.getDataString(), directions.getDataString().startsWith("http://api.map.baidu.com/direction?origin=latlng:30.872079,120.107436"));
        assertTrue(directions.getDataString().contains("destination=latlng:30.868300,120.110200|name:" + Uri.encode("吴兴区人民路人民公园东门")));
    }

    @Test
    public void unverifiedUserIsAskedForRealNameBeforeBinding() {
        user(false);
        ParktingMapActivity map = openFromMenu();
        View root = map.getWindow().getDecorView();
        waitForText(root, "现在绑定");
        tap(root, "现在绑定");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("实名提醒"));
        assertNull(shadowOf(map).getNextStartedActivity());
    }
}
