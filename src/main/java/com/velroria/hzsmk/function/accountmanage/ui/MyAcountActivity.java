/*
 * Account home screen that shows the balance and opens the recharge, bill and withdrawal screens.
 * AccountMainModel performs the query, and queryBanlanceScuess or queryBanlanceFail receives the
 * answer. A result other than "0" or a failure only shows a toast and leaves the previous text in
 * place. Clicks go through one switch on the view id.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;
import com.velroria.hzsmk.function.accountmanage.model.AccountMainModel;
import com.velroria.hzsmk.function.accountmanage.view.AccountMainView;
import com.velroria.hzsmk.function.bill.CardBillActivity;
import com.velroria.hzsmk.utils.StringUtils;

/**
 * 描述： 账户管理主页
 */
public class MyAcountActivity extends BaseActivity implements AccountMainView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.banlance)
    TextView banlance;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    AccountMainModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_main;
    }

    @Override
    protected void init() {
        // The balance is fetched here and again whenever the screen is returned to.
        model = new AccountMainModel(this, this);
        model.query();

    }

    /**
     * onRestart runs when the activity returns from being stopped, for example after the
     * withdrawal screen is closed, so a changed balance is shown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        model.query();
    }

    @OnClick({R.id.img_back, R.id.but, R.id.text3, R.id.text4, R.id.text5})
    public void onViewClicked(View view) {
        // Each navigation case starts a new activity on top, and only the back image finishes this
        // one.
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.text3:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.text4:
                startActivity(new Intent(this, CardBillActivity.class));
                break;
            case R.id.text5:
                startActivity(new Intent(this, CashsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void queryBanlanceScuess(QueryBanlanceResponly obj) {
        // The amount is formatted with two decimals. The three nested small tags make the unit
        // character much smaller than the number when Html.fromHtml renders it.
        if (obj.getResult().equals("0"))
            banlance.setText(Html.fromHtml(StringUtils.changeMoney(obj.getBalance(), 2)
                    + "<small><small><small>元</small></small></small>"));
        else
            showToast(obj.getMsg());
    }

    @Override
    public void queryBanlanceFail(String message) {
        showToast(message);
    }
}
