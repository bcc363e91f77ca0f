package com.velroria.hzsmk.parking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.parking.ui.AddCarActivity;
import com.velroria.hzsmk.function.parking.ui.ParktingListActivity;
import com.velroria.hzsmk.function.parking.ui.ParktingMapActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.Accounts;

public class PlatesTest extends ParkingTestBase {
    private static final int[] BOXES = {R.id.et_two, R.id.et_three, R.id.et_four, R.id.et_five, R.id.et_six,
            R.id.et_seven, R.id.et_eight};

    /** Fills the add-plate screen: province from the dialog, the other characters, frame number, colour. */
    private static AddCarActivity fill(Intent intent, String plate, String driverNo, String color) {
        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class, intent).setup().get();
        View root = add.getWindow().getDecorView();
        waitForText(root, color);
        tap(root, R.id.ly_one);
        ListView provinces = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < provinces.getCount(); i++) {
            if (plate.substring(0, 1).equals(provinces.getItemAtPosition(i))) {
                provinces.performItemClick(null, i, i);
            }
        }
        for (int i = 0; i < BOXES.length; i++) {
            ((EditText) add.findViewById(BOXES[i])).setText(i + 1 < plate.length() ? plate.substring(i + 1, i + 2) : "");
        }
        ((EditText) add.findViewById(R.id.car_no)).setText(driverNo);
        tap(add.findViewById(R.id.recycle_color), color);
        return add;
    }

    /** Asks for the code and returns the one the server sent to the mobile. */
    private static String smsCode(AddCarActivity add, String mobile) {
        tap(add, "获取验证码");
        waitForToast("验证码已发送");
        return Accounts.smsCode(server, mobile, "10");
    }

    private static void submit(AddCarActivity add, String code, String toast) {
        ((EditText) add.findViewById(R.id.ed_code)).setText(code);
        tap(add, "确定");
        waitForToast(toast);
    }

    private static ParktingListActivity list(String shown) {
        ParktingListActivity list = Robolectric.buildActivity(ParktingListActivity.class).setup().get();
        waitForText(list.getWindow().getDecorView(), shown);
        return list;
    }

    @Test
    public void boundPlateShowsInTheListAndOnTheMap() {
        UserBean user = user(true);
        list("您还没有绑定车牌");
        AddCarActivity add = fill(new Intent(), "浙E12345", "LSVAB1234C5678901", "白色");
        submit(add, smsCode(add, user.getLogin_name()), "绑定成功");
        assertTrue(add.isFinishing());

        View shown = list("浙E·12345").getWindow().getDecorView();
        assertTrue(texts(shown).containsAll(
                Arrays.asList("浙E·12345", "蓝牌", "车架号：LSVAB1234C5678901", "添加车牌")));
        ParktingMapActivity map = Robolectric.buildActivity(ParktingMapActivity.class).setup().get();
        waitForText(map.getWindow().getDecorView(), "点击查看");
        tap(map, "点击查看");
        next(map, ParktingListActivity.class);
    }

    @Test
    public void plateIsChangedThenUnboundFromTheList() {
        UserBean user = user(true);
        AddCarActivity add = fill(new Intent(), "浙A54321", "LSVAB1234C5678901", "白色");
        submit(add, smsCode(add, user.getLogin_name()), "绑定成功");

        ParktingListActivity list = list("浙A·54321");
        tap(list.getWindow().getDecorView(), R.id.img_down);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "修改车牌");
        add = fill(next(list), "浙AD54321", "LSVAB1234C5678901", "黑色");
        assertTrue(texts(add.getWindow().getDecorView()).contains("修改车牌"));
        submit(add, smsCode(add, user.getLogin_name()), "修改成功");

        list = list("浙A·D54321");
        assertTrue(texts(list.getWindow().getDecorView()).contains("绿牌"));
        tap(list.getWindow().getDecorView(), R.id.img_down);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "解绑车牌");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否解绑该车牌"));
        tap(confirm.getWindow().getDecorView(), "确定");
        waitForToast("解绑成功");
        waitForText(list.getWindow().getDecorView(), "您还没有绑定车牌");
    }

    @Test
    public void incompletePlateAndWrongCodeAreRefused() {
        user(true);
        AddCarActivity add = fill(new Intent(), "浙B1234", "LSVAB1234C5678901", "红色");
        submit(add, "123456", "请输入完整的车牌号");
        ((EditText) add.findViewById(R.id.et_seven)).setText("5");
        submit(add, "000000", "验证码错误或已失效");
    }

    @Test
    public void requestWithoutSessionGetsTheOfflineDialog() {
        UserBean bean = new UserBean();
        bean.setLogin_name("13900009999");
        SharePerfUtils.setUserBean(RuntimeEnvironment.getApplication(), bean);
        ParktingListActivity list = Robolectric.buildActivity(ParktingListActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .containsAll(Arrays.asList("下线通知", "您已退出，请重新登录")));
    }
}
