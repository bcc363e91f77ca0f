package com.velroria.hzsmk.login;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.FunctionDispatcher;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.my.AccountApplicationFailedActivity;
import com.velroria.hzsmk.function.my.BoundCardActivity;
import com.velroria.hzsmk.function.my.BoundCardResultActivity;
import com.velroria.hzsmk.function.my.SettingActivity;
import com.velroria.hzsmk.function.my.TouSuActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Accounts;

public class SettingsTest extends LoginTestBase {

    @Test
    public void settingsFromTheMenuLogOut() {
        login(false);
        FunctionDispatcher.open(Robolectric.buildActivity(Activity.class).setup().get(), "setting", "设置", "", "1");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started(SettingActivity.class)).setup().get();
        tap(settings, R.id.btn_exit);
        started(LoginActivity.class);
        assertNull(SharePerfUtils.getUserBean(settings));
    }

    @Test
    public void accountApplicationFailedPageShows() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AccountApplicationFailedActivity.startAction(caller);
        AccountApplicationFailedActivity page = Robolectric.buildActivity(AccountApplicationFailedActivity.class,
                started(AccountApplicationFailedActivity.class)).setup().get();
        assertTrue(texts(page.getWindow().getDecorView()).contains("账户申请失败"));
    }

    @Test
    public void feedbackNeedsContentAndPhone() {
        login(false);
        TouSuActivity tousu = Robolectric.buildActivity(TouSuActivity.class).setup().get();
        tap(tousu, R.id.bt_commit);
        waitForToast("请输入内容");
        type(tousu, R.id.et_content, "希望增加夜间服务网点");
        tap(tousu, R.id.bt_commit);
        waitForToast("请输入手机号码");
        type(tousu, R.id.et_phone, newMobile());
        tap(tousu, R.id.bt_commit);
        waitForToast("提交成功,感谢您的反馈");
        assertTrue(tousu.isFinishing());
    }

    /** U034 binds the card the register issued to the verified user's ID number; a wrong number fails. */
    @Test
    public void ownCitizenCardIsBound() {
        UserBean user = login(false);
        String certNo = Accounts.cardHolder(server, "韩梅梅", user.getLogin_name());
        Accounts.holderProfile(server, user.getLogin_name(), certNo);
        SharePerfUtils.setUserMessageBean(RuntimeEnvironment.getApplication(), new UserMessageResponly());

        bind(certNo, "3305009999999999");
        Intent failed = started(BoundCardResultActivity.class);
        assertTrue(texts(Robolectric.buildActivity(BoundCardResultActivity.class, failed).setup().get()
                .getWindow().getDecorView()).contains("市民卡号与身份证号码不匹配"));

        String cardNo = Accounts.citizenCard(server, certNo);
        bind(certNo, cardNo);
        Intent bound = started(BoundCardResultActivity.class);
        assertTrue(texts(Robolectric.buildActivity(BoundCardResultActivity.class, bound).setup().get()
                .getWindow().getDecorView()).contains("您的卡已经绑定成功"));
        MainActivity main = mineTab();
        assertTrue(texts(main.findViewById(R.id.container)).containsAll(java.util.Arrays.asList("韩梅梅", certNo, cardNo,
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()))));
    }

    private static void bind(String certNo, String cardNo) {
        BoundCardActivity bind = Robolectric.buildActivity(BoundCardActivity.class).setup().get();
        type(bind, R.id.et_card_no2, certNo);
        type(bind, R.id.et_card_no, cardNo);
        tap(bind, R.id.bt_bound);
    }
}
