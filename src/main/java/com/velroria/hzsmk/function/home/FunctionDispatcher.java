package com.velroria.hzsmk.function.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

/**
 * Opens the screen of a menu entry (home, service tab, "more") by its func_code.
 */
public class FunctionDispatcher {

    public static void open(Context context, String funcCode, String funcName, String jumpUrl, String vilidate) {
        if ("1".equals(vilidate) && SharePerfUtils.getUserBean(context) == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return;
        }
        if (!TextUtils.isEmpty(jumpUrl)) {
            context.startActivity(new Intent(context, BoatWebviewActivity.class).putExtra("url", jumpUrl));
            return;
        }
        Class<?> screen = null;
        switch (funcCode == null ? "" : funcCode) {
            case "service_point": screen = com.velroria.hzsmk.function.home.ui.ServicePointActivity.class; break;
            case "msg_center": screen = com.velroria.hzsmk.function.home.ui.MsgCenterActivity.class; break;
            case "citizen_home": screen = com.velroria.hzsmk.function.home.ui.CitizenHomeActivity.class; break;
            case "person_info": screen = com.velroria.hzsmk.function.home.ui.PersonInfoActivity.class; break;
            case "smart_travel": screen = SmartTravelActivity.class; break;
            case "smart_parking": screen = com.velroria.hzsmk.function.parking.ui.ParktingMapActivity.class; break;
            case "wisdom_treatment": screen = com.velroria.hzsmk.function.wisdomtreatment.activitys.WisdomTreatmentActivity.class; break;
            case "my_account": screen = com.velroria.hzsmk.function.accountmanage.ui.MyAcountActivity.class; break;
            case "open_account": screen = com.velroria.hzsmk.function.accountmanage.ui.OnOpenActivity.class; break;
            case "bill_record": screen = com.velroria.hzsmk.function.billquary.activity.BillRecordActivity.class; break;
            case "smk_open": screen = com.velroria.hzsmk.function.smkopen.acticity.OpenSmkActivity.class; break;
            case "report_loss": screen = com.velroria.hzsmk.function.smkreportloss.activity.ReportLossActivity.class; break;
            case "app_cards": screen = com.velroria.hzsmk.function.card.activity.AppCardListActivity.class; break;
            case "nopass_pay": screen = com.velroria.hzsmk.function.nopasswordpay.activitys.NopassWordPayActivity.class; break;
            case "bank_cards": screen = com.velroria.hzsmk.function.card.activity.BankCardListActivity.class; break;
            case "add_bank_card": screen = com.velroria.hzsmk.function.card.activity.AddBankCardActivity.class; break;
            case "real_name": screen = com.velroria.hzsmk.function.login.activity.RealnameActivity.class; break;
            case "bound_card": screen = com.velroria.hzsmk.function.my.BoundCardActivity.class; break;
            case "tousu": screen = com.velroria.hzsmk.function.my.TouSuActivity.class; break;
            case "setting": screen = com.velroria.hzsmk.function.my.SettingActivity.class; break;
            case "more": screen = com.velroria.hzsmk.function.home.ui.MoreActivity.class; break;
            case "card_service": screen = com.velroria.hzsmk.function.card.CardServiceActivity.class; break;
            case "apply_card": com.velroria.hzsmk.function.card.GetCardMainActivity.startFromMenu(context); return;
            case "card_schedule": screen = com.velroria.hzsmk.function.card.CardScheduleSearchActivity.class; break;
            case "apply_confirm": screen = com.velroria.hzsmk.function.card.ConfirmationGetFirstActivity.class; break;
            default:
                break;
        }
        if (screen != null) {
            context.startActivity(new Intent(context, screen));
        }
    }
}
