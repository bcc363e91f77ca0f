/*
 * Runs the top-up screen. On start it asks the model for the bound bank cards and keeps the first
 * card's bind id. The user then picks a preset amount or types one, and a charge request is sent
 * with the amount in fen and that bind id. The fields m and money are shared by the click handler,
 * the text watcher and the model callbacks. Amounts of 50000 fen or more first go through a
 * password popup: confirm calls U023, and only U023Success sends the charge.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.base.ItemClickListener;
import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.function.accountmanage.bean.ChargeResponly;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;
import com.velroria.hzsmk.function.accountmanage.model.ReChargeModel;
import com.velroria.hzsmk.function.accountmanage.view.ReChargeView;
import com.velroria.hzsmk.function.card.bean.UserCardsResp;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;
import com.intcreator.commmon.android.util.ToastUtils;

public class RechargeActivity extends BaseActivity implements ItemClickListener<UserCardsResp.CardDetailBean>, ReChargeView {

    ToolBar toolBar;
    TextView tvBalance;
    RadioButton btnRd1;
    RadioButton btnRd2;
    RadioButton btnRd3;
    RadioButton btnRd4;
    RadioButton btnRd5;
    RadioButton btnRd6;
    Button btnRecharge;
    EditText etOtherAmout;
    LinearLayout llOtherAmout;
    TextView tvCardNumber;
    RelativeLayout relative;
    /**
     * Amount in fen as a digit string. The default matches the first preset button, so recharging
     * without picking anything charges 5000.
     */
    private String money ="5000";
    /**
     * Amount mode: 1 means money came from a preset button; 2 means the custom field is in use and
     * is re-read and validated on recharge.
     */
    private int m=1;

    ReChargeModel model;
    UserCardsResp cardsResp;
    private String payCard ="";
    private String pwd = "";
    private EditText login_pwd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void init() {

        toolBar.setTitle("充值");
        toolBar.setBackImage();
        toolBar.setBackgroundResource(R.drawable.bg_color_gradient);
        toolBar.back(this);

        // The model answers through this activity's ReChargeView callbacks. The querybank result
        // fills bind_id, which every later charge call sends.
        model =new ReChargeModel(this,this);
        model.querybank();

        etOtherAmout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断小数点后只能输入两位
                if (s.toString().contains(".")) {
                    // Digits after the dot are length - 1 - dot index. For "12.345" that is 6 - 1
                    // - 2 = 3, so the text is cut at index + 3 to "12.34". setText re-enters this
                    // watcher with the shorter text, which then passes.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etOtherAmout.setText(s);
                        etOtherAmout.setSelection(s.length());
                    }
                }
                money = s.toString();
                //unit fen
                money = StringUtils.yuanToFen("0"+money);

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    /**
     * Handles the six amount buttons and the recharge button. Presets 1 to 5 set m to 1 and a
     * fixed fen amount. Button 6 sets m to 2, shows the custom row and opens the keyboard.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rd_1:
                m = 1;
                resetRadio();
                btnRd1.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd1.setTextColor(getResources().getColor(R.color.white));
                money="5000";
                break;
            case R.id.btn_rd_2:
                m = 1;
                resetRadio();
                btnRd2.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd2.setTextColor(getResources().getColor(R.color.white));
                money="10000";
                break;
            case R.id.btn_rd_3:
                m = 1;
                resetRadio();
                btnRd3.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd3.setTextColor(getResources().getColor(R.color.white));
                money="20000";
                break;
            case R.id.btn_rd_4:
                m = 1;
                resetRadio();
                btnRd4.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd4.setTextColor(getResources().getColor(R.color.white));
                money="50000";
                break;
            case R.id.btn_rd_5:
                m = 1;
                resetRadio();
                btnRd5.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd5.setTextColor(getResources().getColor(R.color.white));
                money="100000";
                break;
            // money is not set here; in mode 2 the recharge branch recomputes it from the field
            // text.
            case R.id.btn_rd_6:
                m = 2;
                resetRadio();
                btnRd6.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd6.setTextColor(getResources().getColor(R.color.white));
                llOtherAmout.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etOtherAmout);
                break;
            case R.id.btn_recharge:

                // Disabled before any check, so a second tap cannot send a second request. Every
                // early return below and every callback that ends the flow re-enables it.
                btnRecharge.setEnabled(false);
                if (m == 1) {
                    // The fourth and fifth presets (50000 and 100000) and larger custom amounts
                    // need the password popup. Smaller amounts are charged at once.
                    if (Integer.valueOf(money) >= 50000){
                        pupWin();
                    }else{
                        showLoadDialog("充值中...");
                        model.charge(money, bind_id);
                    }
                } else if (m == 2) {
                    String s = etOtherAmout.getText().toString().trim();
                    if (s.equals("")||s.equals(null)){
                        showToast("充值金额不能为空");
                        btnRecharge.setEnabled(true);
                        return;
                    }

                    // Text that fails StringUtils.checkMoney gets the same message as empty input.
                    if (!StringUtils.checkMoney(s)){
                        showToast("充值金额不能为空");
                        btnRecharge.setEnabled(true);
                        return;
                    }
                    double i = Double.parseDouble(s);
                    // Converted before the zero check, so money holds the fen value used by the
                    // threshold test and the charge. For example, "0.00" parses to 0 and is
                    // rejected below.
                    money = StringUtils.yuanToFen(s);

                    if (s.equals("") || i == 0) {
                        showToast("充值金额不能为空");
                        btnRecharge.setEnabled(true);
                        return;
                    }
                    if (Integer.valueOf(money) >= 50000){
                       pupWin();
                    }else{
                        showLoadDialog("充值中...");
                        model.charge(money, bind_id);
                    }
                }
                break;
        }
    }

    @Override
    public void itemClickListener(UserCardsResp.CardDetailBean data, int position) {
        payCard = RSAUtils.privateDecrypt(data.getCard_no());
    }

    /**
     * Restores all six presets to the unselected look and hides and clears the custom row, so only
     * the clicked button looks selected afterwards.
     */
    private void resetRadio() {
        btnRd1.setBackgroundResource(R.drawable.border_radius5_sms);
        btnRd1.setTextColor(getResources().getColor(R.color.blue_theme));
        btnRd2.setBackgroundResource(R.drawable.border_radius5_sms);
        btnRd2.setTextColor(getResources().getColor(R.color.blue_theme));
        btnRd3.setBackgroundResource(R.drawable.border_radius5_sms);
        btnRd3.setTextColor(getResources().getColor(R.color.blue_theme));
        btnRd4.setBackgroundResource(R.drawable.border_radius5_sms);
        btnRd4.setTextColor(getResources().getColor(R.color.blue_theme));
        btnRd5.setBackgroundResource(R.drawable.border_radius5_sms);
        btnRd5.setTextColor(getResources().getColor(R.color.blue_theme));
        btnRd6.setBackgroundResource(R.drawable.border_radius5_sms);
        btnRd6.setTextColor(getResources().getColor(R.color.blue_theme));
        llOtherAmout.setVisibility(View.GONE);
        // Clearing the text fires the watcher, which resets money from "0". This is why the preset
        // cases assign money after calling this method.
        etOtherAmout.setText("");
    }

    @Override
    public void queryBanlanceScuess(QueryBanlanceResponly responly) {

    }

    @Override
    public void queryBanlanceFail(String msg) {
        showToast(msg);
    }
    /**
     * Bind id of the first card from querybank. It stays null until that call succeeds with a
     * non-empty list.
     */
    private String bind_id;
    String card_no;
    @Override
    public void queryBankScuess(BankListResponly responly) {
        // Result "0" means success. Any other code shows the server message and leaves bind_id and
        // the card label unchanged; an empty list does the same below.
        if (responly == null || !responly.getResult().equals("0")) {
            showToast(responly.getMsg());
            return;
        }
       if (responly.getList().size()>0){
            card_no = RSAUtils.privateDecrypt(responly.getList().get(0).getBank_card_no());
           tvCardNumber.setText(responly.getList().get(0).getBank_name()+":"+card_no);
          bind_id = responly.getList().get(0).getBind_id();
       }
    }

    @Override
    public void queryBankFail(String msg) {
        showToast(msg);
    }

    @Override
    public void chargeScuess(ChargeResponly responly) {
        hideProgressDialog();
        btnRecharge.setEnabled(true);
        // Same result-code rule as the bank query. The dialog and button are already reset above,
        // so a failed charge can be retried.
        if (responly == null || !responly.getResult().equals("0")) {
            showToast(responly.getMsg());
            return;
        }
        // Passes the response to the shared result screen, tagged with source "recharge" and
        // result "success".
        startActivity(new Intent(this, CommonResultActivity.class).putExtra("bean", responly).putExtra("source", "recharge").putExtra("result", "success"));

    }

    @Override
    public void chargeFail(String msg) {
        hideProgressDialog();
        btnRecharge.setEnabled(true);
        showToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void U023Success(BaseResponly response) {
        // Password accepted, so the charge is sent. The button stays disabled until chargeScuess
        // or chargeFail.
        model.charge(money, bind_id);
    }

    @Override
    public void U023Fail(String msg) {
        // A failed password check ends the flow, so the button is re-enabled here.
        btnRecharge.setEnabled(true);
        ToastUtils.showLong(msg);
    }
    /**
     * Shows a full-screen password popup at the bottom of the root layout. Backdrop taps and
     * cancel close it and re-enable the button.
     */
    private void pupWin(){
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_losscard, null);
        /*PopupWindow配置*/
        final PopupWindow pupwin = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View v =view.findViewById(R.id.view);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideSoftInput(login_pwd);
                pupwin.dismiss();
                btnRecharge.setEnabled(true);
            }
        });
      TextView cancle = view.findViewById(R.id.cancle);
      cancle.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              KeyboardUtils.hideSoftInput(login_pwd);
              pupwin.dismiss();
              btnRecharge.setEnabled(true);
          }
      });
        login_pwd = view.findViewById(R.id.login_pwd);
        TextView comfir = view.findViewById(R.id.comfir);
        comfir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwd = login_pwd.getText().toString();
                model.U023(pwd);
                KeyboardUtils.hideSoftInput(login_pwd);
                // The dismiss listener is removed first, so closing after confirm does not
                // re-enable the button while U023 is pending.
                pupwin.setOnDismissListener(null);
                pupwin.dismiss();
            }
        });
        /*设置PopupWindow属性*/
        pupwin.setTouchable(true);
        pupwin.setFocusable(true);
        // A background drawable is set so outside touches and the back key can dismiss the popup.
        pupwin.setBackgroundDrawable(new BitmapDrawable());
        pupwin.setOutsideTouchable(true);
        // Covers every other way the popup closes, so the button is not left disabled.
        pupwin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                btnRecharge.setEnabled(true);
            }
        });

        /*show出来*/
        pupwin.showAtLocation(relative, Gravity.BOTTOM, 0, 0);
    }
}
