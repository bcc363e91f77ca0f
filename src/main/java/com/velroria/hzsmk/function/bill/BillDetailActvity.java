/*
 * Shows the details of one card bill record that arrives through the intent extras. start() packs
 * a CardBillBean as a Parcelable under the key "data", and init() reads it back under the same
 * key. init() then picks one of three label sets by the record's order type and fills the
 * label/value row pairs. For "WD" and "CHG" five rows are filled and the sixth row is hidden. For
 * "CONSUME" all six rows are filled, including the merchant name. Amounts are passed through
 * StringUtils.fenToYuan with a sign prefix, and the account number through
 * RSAUtils.privateDecrypt.
 */
package com.velroria.hzsmk.function.bill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.bill.bean.CardBillBean;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;

public class BillDetailActvity extends BaseActivity {
    ToolBar toolBar;
    TextView tt1;
    TextView tv1;
    TextView tt2;
    TextView tv2;
    TextView tt3;
    TextView tv3;
    TextView tt4;
    TextView tv4;
    TextView tt5;
    TextView tv5;
    TextView tt6;
    TextView tv6;
    RelativeLayout rl6;
    TextView tvBillType;
    CardBillBean data;



    /**
     * Each label at index i goes into row tt(i+1). The consume set has six labels and the other
     * two sets have five, which matches how many rows their setters fill.
     */
    String[] consumeStrs = new String[]{"交易金额","交易账号","交易日期","商户名称","交易状态","交易流水号"};
    String[] wdStrs = new String[]{"提现金额","提现银行卡号","提现时间","提现状态","交易流水号"};
    String[] chgStrs =new String[]{"充值金额","扣款银行卡号","充值时间","充值状态","交易流水号"};
    public static void start(Context context, CardBillBean data) {
        Intent starter = new Intent(context, BillDetailActvity.class);
        Bundle bundle = new Bundle();
        // The key "data" must match the key that init() reads with getParcelable.
        bundle.putParcelable("data", data);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        setTitleBar(toolBar,"交易详情",this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        data= bundle.getParcelable("data");
        // An order type other than these three fills no rows, so the rows keep their layout
        // contents and only the bill type text is set below.
        switch (data.getOrder_type()){
            case "WD":
                setWd();
                break;
            case "CHG":
                setChg();
                break;
            case "CONSUME":
                setConsume();
                break;
        }
        tvBillType.setText(data.getOrder_name());
    }

    private void setChg() {
        tt1.setText(chgStrs[0]);
        // A charge is shown with "+" and a withdrawal or purchase with "-". The result is the
        // sign, then the fenToYuan output, then "元".
        tv1.setText("+"+ StringUtils.fenToYuan(data.getTr_amt())+"元");
        tt2.setText(chgStrs[1]);
        tv2.setText(RSAUtils.privateDecrypt(data.getAccount_no()));
        tt3.setText(chgStrs[2]);
        tv3.setText(data.getOrder_date());
        tt4.setText(chgStrs[3]);
        tv4.setText(data.getOrder_state_chinese());
        tt5.setText(chgStrs[4]);
        tv5.setText(data.getAction_no());
        // The sixth row is hidden because a charge has only five fields.
        rl6.setVisibility(View.GONE);
    }

    private void setWd() {
        tt1.setText(wdStrs[0]);
        tv1.setText("-"+ StringUtils.fenToYuan(data.getTr_amt())+"元");
        tt2.setText(wdStrs[1]);
        tv2.setText(RSAUtils.privateDecrypt(data.getAccount_no()));
        tt3.setText(wdStrs[2]);
        tv3.setText(data.getOrder_date());
        tt4.setText(wdStrs[3]);
        tv4.setText(data.getOrder_state_chinese());
        tt5.setText(wdStrs[4]);
        tv5.setText(data.getAction_no());
        rl6.setVisibility(View.GONE);
    }

    private void setConsume() {
        tt1.setText(consumeStrs[0]);
        tv1.setText("-"+ StringUtils.fenToYuan(data.getTr_amt())+"元");
        tt2.setText(consumeStrs[1]);
        tv2.setText(RSAUtils.privateDecrypt(data.getAccount_no()));
        tt3.setText(consumeStrs[2]);
        tv3.setText(data.getOrder_date());
        tt4.setText(consumeStrs[3]);
        // A purchase puts the merchant name in row 4. This shifts the state and the serial number
        // down one row each, so row 6 is used here and stays visible.
        tv4.setText(data.getBiz_name());
        tt5.setText(consumeStrs[4]);
        tv5.setText(data.getOrder_state_chinese());
        tt6.setText(consumeStrs[5]);
        tv6.setText(data.getAction_no());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_bill_detail;
    }

}
