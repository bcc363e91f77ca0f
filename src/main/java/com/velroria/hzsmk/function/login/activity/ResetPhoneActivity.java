/*
 * Screen for changing the bound phone number: the user enters the old number, the new number twice
 * and an SMS code. RestetPhonePresent either sends a code to the new number or submits the change.
 * onClick serves both the send-code text and the next button: it runs the shared checks and then
 * switches on the view id. Each of the four presenter callbacks closes the loading dialog. A
 * successful SMS send starts a 60-second TimeCount on the send-code text, and that TimeCount is
 * kept in a field so it can be replaced or cancelled.
 */
package com.velroria.hzsmk.function.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.login.presenter.RestetPhonePresent;
import com.velroria.hzsmk.function.login.view.ResetPhoneView;
import com.velroria.hzsmk.utils.TimeCount;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ToastUtils;

public class ResetPhoneActivity extends BaseActivity implements ResetPhoneView{
    ImageView toolBarLeftImg;
    TextView toolBarLeftTv;
    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;
    ToolBar toolBar;
    EditText etOldPhone;
    View line1;
    EditText etNewPhone;
    View line2;
    EditText etNewPhone2;
    View line3;
    EditText edtAuthcode;
    TextView tvSendmessage;
    Button btnNext;
    private RestetPhonePresent present;
    private TimeCount timeCount;

    @Override
    protected void init() {
        setTitleBar(toolBar,"绑定手机号码修改",this);
        present = new RestetPhonePresent(this,this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resetphone;
    }



    /**
     * Each value is trimmed first, so ' 13800000000 ' counts as 11 characters. All three numbers
     * must be 11 characters long and the two new ones must be equal before either button does
     * anything, so even asking for a code needs the old number. Length is the only format check
     * made here.
     */
    public void onClick(View view) {
        String oldphone = etOldPhone.getText().toString().trim();
        String newphone = etNewPhone.getText().toString().trim();
        String newphoneagain = etNewPhone2.getText().toString().trim();
        String authcode = edtAuthcode.getText().toString().trim();
        if (TextUtils.isEmpty(oldphone)||oldphone.length()!=11){
            ToastUtils.showLong("请输入正确原手机号");
            return;
        }
        if (TextUtils.isEmpty(newphone)||newphone.length()!=11){
            ToastUtils.showLong("请输入正确新手机号");
            return;
        }
        if (TextUtils.isEmpty(newphoneagain)||newphoneagain.length()!=11){
            ToastUtils.showLong("请输入正确新手机号");
            return;
        }
        if (!newphone.equals(newphoneagain)){
            ToastUtils.showLong("新手机号两次输入不一致");
            return;
        }

        // The auth code is checked only for btn_next, and sending a code ignores it.
        switch (view.getId()) {
            case R.id.btn_next:
                if (TextUtils.isEmpty(authcode)){
                    ToastUtils.showLong("请输入正确验证码");
                    return;
                }
                showLoadDialog("加载中...");
                present.resetPhone(oldphone,newphone,authcode);
                break;
            case R.id.tv_sendmessage:
                showLoadDialog("加载中...");
                // The code is requested for the new number, not the old one.
                present.getSMS(newphone);
                break;
        }
    }

    @Override
    public void GetSmsSuccess(String msg) {
        hideProgressDialog();
        // Cancelling the earlier countdown first stops two timers from driving tvSendmessage at
        // the same time.
        if (timeCount != null) {
            timeCount.cancel();
        }
        // 60 * 1000L gives 60000 ms in total, and with a 1000 ms step that is 60 ticks.
        timeCount = new TimeCount( 60*1000L, 1000L, tvSendmessage );
        timeCount.start();
    }

    @Override
    public void GetSmsFail(String msg) {
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    public void resetSuccess(String msg) {
        hideProgressDialog();
        // The presenter's message is not shown. A fixed text is shown on the application context
        // instead, which lives on after finish() closes this activity.
        Toast.makeText(getApplicationContext(),"重置成功", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void resetFail(String msg) {
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancels and drops any countdown that is still running before the base class tears down
        // the activity.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
        super.onDestroy();
    }
}
