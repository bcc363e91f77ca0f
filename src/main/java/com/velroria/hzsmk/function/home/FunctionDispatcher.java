/*
 * Routes a tapped menu entry to a screen and builds the session-bearing requests that menu screens
 * send. open checks, in order, whether login is required but missing, then whether a jump URL
 * should open in the web view. Only after that does it map the func_code to an Activity, leaving
 * ESSC and APPLY_CARD to the caller. The request builders read the stored UserBean on each call.
 * The e-SSC path runs signRequest first, then startSign with the reply, and startSign hands
 * upSignRequest's result to the caller's Consumer.
 */
package com.velroria.hzsmk.function.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velroria.hzsmk.app.Constant;
import com.intcreator.commmon.android.util.ToastUtils;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.SocialRequest;
import com.velroria.hzsmk.function.home.bean.SocialResponly;
import com.velroria.hzsmk.function.home.bean.TagReq;
import com.velroria.hzsmk.function.home.bean.UpSocialRequest;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.function.Consumer;

import hc.mhis.paic.com.essclibrary.EsscSDK;

/**
 * Opens the screen of a menu entry (home, service tab, "more") by its func_code; builds the
 * requests the menu screens send through their own presenters and hands the e-SSC sign text on.
 */
public class FunctionDispatcher {
    /** 电子社保卡 and 申领市民卡: the calling screen handles them through its own presenter. */
    public static final String ESSC = "essc";
    public static final String APPLY_CARD = "apply_card";

    /** Returns false for ESSC and APPLY_CARD once the login check passed; the caller opens those. */
    public static boolean open(Context context, String funcCode, String funcName, String jumpUrl, String vilidate) {
        // The login check runs first, so a protected entry opens LoginActivity even when it has a
        // jump URL. Only the exact string "1" triggers the check, and this call does not open the
        // requested entry.
        if ("1".equals(vilidate) && SharePerfUtils.getUserBean(context) == null) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return true;
        }
        // A non-empty jumpUrl wins over funcCode. The URL goes to BoatWebviewActivity under the
        // extra key "url", and the switch is skipped.
        if (!TextUtils.isEmpty(jumpUrl)) {
            context.startActivity(new Intent(context, BoatWebviewActivity.class).putExtra("url", jumpUrl));
            return true;
        }
        Class<?> screen = null;
        // A null funcCode is switched as "", because switching on a null String throws
        // NullPointerException; "" matches no case and falls to default.
        switch (funcCode == null ? "" : funcCode) {
            case ESSC:
            case APPLY_CARD:
                // false tells the caller to open these two codes itself. Every other path in open
                // returns true.
                return false;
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
            case "card_schedule": screen = com.velroria.hzsmk.function.card.CardScheduleSearchActivity.class; break;
            case "apply_confirm": screen = com.velroria.hzsmk.function.card.ConfirmationGetFirstActivity.class; break;
            // An unknown code leaves screen null, so nothing opens but the method still returns
            // true. For example, "abc" lands here, and the caller sees the tap as handled.
            default:
                break;
        }
        if (screen != null) {
            context.startActivity(new Intent(context, screen));
        }
        return true;
    }

    /** The tag upload of a tapped entry, with the session when logged in. */
    public static TagReq tagRequest(Context context, String funcCode) {
        // trcode is set to the menu-tag code, and func_code is set as given, even when it is null.
        TagReq req = new TagReq();
        req.trcode = Constant.MENU_TAG;
        req.setFunc_code(funcCode);
        // The session is added only when a user is stored, so a tap made without login still
        // yields a request, with login_name and ses_id left as TagReq's defaults.
        UserBean userBean = SharePerfUtils.getUserBean(context);
        if (userBean != null) {
            req.setLogin_name(userBean.getLogin_name());
            req.setSes_id(userBean.getSes_id());
        }
        return req;
    }

    /** The logged-in user's sign query for the e-SSC SDK. */
    public static SocialRequest signRequest(Context context) {
        // Unlike tagRequest, this method has no null check. With no stored user, getLogin_name
        // throws NullPointerException, so a stored user must exist before calling it.
        UserBean userBean = SharePerfUtils.getUserBean(context);
        SocialRequest req = new SocialRequest();
        req.trcode = Constant.ESSC_SIGN;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        return req;
    }

    /** Hands the backend's sign text to the e-SSC SDK, whose answer goes to upSign; a refusal or a cancel is shown. */
    public static void startSign(Activity activity, SocialResponly responly, Consumer<UpSocialRequest> upSign) {
        // Only result "0" goes on. Any other result, including null, shows the backend message and
        // never starts the SDK.
        if (!"0".equals(responly.getResult())) {
            ToastUtils.showShort(responly.getMsg());
            return;
        }
        // The reply's sign text, client name and certificate number go to the SDK as given. The
        // outcome arrives in one of the listener's two callbacks.
        EsscSDK.getInstance().startSign(activity, responly.getSign_text(), responly.getClient_name(), responly.getCert_no(), new EsscSDK.SignListener() {
            @Override
            public void onSigned(String esAreaCode, String issueGrade, String issueNo) {
                // The SDK's area code, issue grade and issue number become an UpSocialRequest
                // built from the stored user, and that request is handed to upSign.
                upSign.accept(upSignRequest(activity, esAreaCode, issueGrade, issueNo));
            }

            @Override
            public void onCancel(String msg) {
                // A cancel only shows the SDK's message and does not call upSign.
                ToastUtils.showShort(msg);
            }
        });
    }

    /** The e-SSC SDK's answer as the logged-in user's upload. */
    public static UpSocialRequest upSignRequest(Context context, String esAreaCode, String issueGrade, String issueNo) {
        // Same precondition as signRequest: a stored user must exist, or getLogin_name throws.
        UserBean userBean = SharePerfUtils.getUserBean(context);
        UpSocialRequest req = new UpSocialRequest();
        req.trcode = Constant.ESSC_UP;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        req.es_area_code = esAreaCode;
        req.issue_grade = issueGrade;
        req.issue_no = issueNo;
        return req;
    }

    /** The logged-in user's profile query (U004), stored as MainActivity stores it. */
    public static QueryMessageRequest messageRequest(Context context) {
        // Needs a stored user, just as signRequest does.
        UserBean userBean = SharePerfUtils.getUserBean(context);
        QueryMessageRequest req = new QueryMessageRequest();
        req.trcode = Constant.U004;
        req.login_name = userBean.getLogin_name();
        req.ses_id = userBean.getSes_id();
        return req;
    }
}
