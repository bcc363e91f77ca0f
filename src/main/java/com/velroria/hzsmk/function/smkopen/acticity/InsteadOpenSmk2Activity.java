/*
 * Shows the card record found by the previous search step, lets the user request an SMS code for
 * that record's mobile number, and submits the enable request with the code. init() reads the
 * "data", "cert" and "name" extras and RSA-decrypts the record's fields for display; onClick,
 * wired by the binding class, drives the two presenter calls. On success, openScuess closes this
 * screen along with any still-referenced OpenSmkActivity and InteadOpenSmkActivity instances, and
 * onDestroy cancels the SMS countdown.
 */
package com.velroria.hzsmk.function.smkopen.acticity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.smkopen.bean.SearchCardInfoResp;
import com.velroria.hzsmk.function.smkopen.presenter.InsteadOpenSmk2Presenter;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.CountDownTimerUtils;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * @Description: 代理人启用市民卡
 */

public class InsteadOpenSmk2Activity extends BaseActivity {
    /**
     * View fields are package-private because the binding class in this package assigns them
     * directly. They are null before binding and after unbind.
     */
    TextView toolBarLeftTv;
    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;
    ToolBar toolBar;
    TextView tvName;
    View vv;
    RelativeLayout ll1;
    TextView tvIdcardnum;
    RelativeLayout ll2;
    TextView tvBankcardnum;
    View vvv;
    RelativeLayout ll3;
    TextView tvPhoneno;
    RelativeLayout ll4;
    TextView tv2;
    TextView tvSendmessage;
    RelativeLayout ll5;
    TextView tvArea;
    View view;
    RelativeLayout ll6;
    RelativeLayout ll7;
    Button btnNext;
    Button btnToGet;
    LinearLayout lyNoData;
    EditText edtAuthcode;
    /**
     * The plain ID number and name typed on the previous screen, kept as given so the number can
     * be encrypted at submit time.
     */
    String cert;
    String name;
    TextView tvDesc;
    ImageView toolBarLeftImg;

    private InsteadOpenSmk2Presenter openSmkPresenter;
    private UserMessageResponly responly;
    private UserBean userbean;
    private CountDownTimerUtils mCountDownTimerUtils;
    private SearchCardInfoResp baseResponly;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opensmk;
    }

    @Override
    protected void init() {
        toolBar.setTitle("查询结果");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        openSmkPresenter = new InsteadOpenSmk2Presenter(this);
        ll7.setVisibility(View.GONE);
        /**
         * 接收实例
         */
        baseResponly = (SearchCardInfoResp) getIntent().getSerializableExtra("data");
        cert = getIntent().getStringExtra("cert");
        name = getIntent().getStringExtra("name");
        tvArea.setText(baseResponly.getWhole_name());
        tvName.setText(RSAUtils.privateDecrypt(baseResponly.getName()));
        tvIdcardnum.setText(RSAUtils.privateDecrypt(baseResponly.getCert_no()));
        tvBankcardnum.setText(RSAUtils.privateDecrypt(baseResponly.getCard_no()));
        tvPhoneno.setText(RSAUtils.privateDecrypt(baseResponly.getMobile()));
        // The countdown is attached to tvSendmessage with 60000 and 1000, but it only starts once
        // the SMS request reports result "0".
        mCountDownTimerUtils = new CountDownTimerUtils(tvSendmessage, 60000, 1000);
        tvDesc.setText(baseResponly.getContent());
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sendmessage:
                App.isAC30 = true;
                // The mobile stays encrypted inside baseResponly and is decrypted again for each
                // request.
                openSmkPresenter.sendmessage(RSAUtils.privateDecrypt(baseResponly.getMobile()));
                break;
            case R.id.btn_next:
                if (edtAuthcode.getText().toString().trim().equals("")) {
                    showToast("请输入短信验证码");
                } else {
                    App.isAC30 = true;
                    // The ID number and the decrypted mobile are re-encrypted with UnionEncrypt
                    // for the enable request, while the name and the trimmed code are sent as
                    // plain text.
                    openSmkPresenter.open(name, UnionEncrypUtils.UnionEncrypt(cert),UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(baseResponly.getMobile())), edtAuthcode.getText().toString().trim());
                }
                break;
            case R.id.btn_to_get:
                finish();
                break;
        }
    }

    public void LossFail(String string) {
        showToast(string);
    }


    public void openScuess(BaseResponly baseResponly) {
        showToast("启用成功");
        // The earlier screens publish themselves through static fields, so finishing them here
        // removes the whole flow from the back stack instead of returning to the search form.
        if (OpenSmkActivity.activity != null) {
            OpenSmkActivity.activity.finish();
        }
        if (InteadOpenSmkActivity.activity != null) {
            InteadOpenSmkActivity.activity.finish();
        }
        finish();
    }


    public void getSMSOnScuess(BaseResponly responly) {
        // Result "0" starts the resend countdown and "999996" opens the re-login dialog; any other
        // result is ignored here.
        if (responly.getResult().equals("0")) {
            mCountDownTimerUtils.start();
        } else if (responly != null && responly.getResult().equals("999996")) {
            showLoginDialog("下线通知", "您已退出，请重新登录");
        }
    }

    public void getSMSOnFail(String er) {
        showToast(er);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy() so that no countdown keeps running once this screen
        // is gone.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
