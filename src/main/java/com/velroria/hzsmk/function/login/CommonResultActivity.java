/*
 * Shows one result screen shared by several flows: registration, real-name check, recharge, adding
 * a bank card, cash withdrawal, card application and card replacement. init reads the "source"
 * extra to pick the flow and the "result" extra to pick success or failure, then sets the title,
 * message, detail rows and which buttons are visible. The view fields are assigned by
 * CommonResultActivity_ViewBinding, so that binding must run before init touches them. Button
 * clicks reach onViewClicked, which either closes this screen or returns to MainActivity.
 */
package com.velroria.hzsmk.function.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.accountmanage.bean.ChargeResponly;
import com.velroria.hzsmk.function.home.ui.MainActivity;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;

public class CommonResultActivity extends BaseActivity {


    /**
     * Each view field is assigned by the binding class and set back to null on unbind, so these
     * fields are only usable between those two calls.
     */
    ToolBar toolBar;
    ImageView ivResult;
    TextView tvResult;
    TextView tvReason;
    TextView tvApplyCard;
    TextView tvBizType;
    TextView tvCardNumber;
    TextView tvOrderNumber;
    TextView tvOrderAmount;
    TextView tvOrderTime;
    LinearLayout llRecharge;
    Button btnRetry;
    Button btnHome;
    Button btnGo;

    /**
     * Holds the "source" extra that selects which branch of init fills the screen; it is null when
     * the starting Intent carries no such extra.
     */
    String source;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result_common;
    }

    @Override
    protected void init() {
        // Styling is applied before any branch, so every flow gets the same white bar, black title
        // and back icon; toolBar.back(this) sets the default back behaviour, which some branches
        // later replace.
        setStatusColor(R.color.white);
        toolBar.setTitleColor(R.color.black);
        toolBar.setBackImage(R.mipmap.ic_fh_blue);
        toolBar.setBackgroudColor(R.color.white);
        toolBar.back(this);
        source = getIntent().getStringExtra("source");
        // Comparing with the constant first keeps a null source from throwing, so a missing extra
        // falls through to the generic "结果页" title at the end.
        if ("register".equals(source)) {      //注册
            toolBar.setTitle("免费注册");
            tvResult.setText("注册成功!");
            btnHome.setVisibility(View.VISIBLE);
            // After registration the back arrow goes to MainActivity with FLAG_ACTIVITY_CLEAR_TOP,
            // which removes activities above an existing MainActivity in the task, and finish()
            // also closes this screen, so back does not return into the registration steps.
            toolBar.setLeftImageClickListener(v -> {
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            });
        } else if ("realname".equals(source)) {  //实名认证
            toolBar.setTitle("认证结果");
            btnHome.setVisibility(View.VISIBLE);
            // Only the exact string "success" counts as success; a missing or different result
            // shows the "reason" extra and the retry button.
            if ("success".equals(getIntent().getStringExtra("result"))) {
                tvResult.setText("认证成功!");
            } else {
                tvResult.setText("认证失败!");
                tvReason.setText(getIntent().getStringExtra("reason"));
                tvReason.setVisibility(View.VISIBLE);
                btnRetry.setVisibility(View.VISIBLE);
            }
        } else if ("recharge".equals(source)) { //充值
            toolBar.setTitle("充值结果");
            btnHome.setVisibility(View.VISIBLE);
            if ("success".equals(getIntent().getStringExtra("result"))) {
                // The success case reads a Serializable ChargeResponly from the "bean" extra and
                // fills the rows inside llRecharge. Only the amount passes through
                // StringUtils.changeMoney with 2 as its second argument; the order name, account
                // name, order id and time are shown as received.
                ChargeResponly chargeResponly = (ChargeResponly) getIntent().getSerializableExtra("bean");
                tvResult.setText("充值成功!");
                llRecharge.setVisibility(View.VISIBLE);
                tvBizType.setText(chargeResponly.getOrder_name());
                tvCardNumber.setText(chargeResponly.getPay_account_name());
                tvOrderNumber.setText(chargeResponly.getOrder_id());
                tvOrderAmount.setText(StringUtils.changeMoney(chargeResponly.getTr_amt(), 2));
                tvOrderTime.setText(chargeResponly.getOrder_time());
            } else {
                tvResult.setText("充值失败!");
                // On recharge failure the reason text is cleared and the retry button is
                // relabelled; its click still only calls finish(), which returns to the screen
                // that started this one.
                tvReason.setText("");
                btnRetry.setText("继续充值");
                btnRetry.setVisibility(View.VISIBLE);
            }
        } else if ("addBankCard".equals(source)) {//添加银行卡
            toolBar.setTitle("添加结果");
            if ("success".equals(getIntent().getStringExtra("result"))) {
                tvResult.setText("添加成功!");
                // On success the retry button is relabelled "立即查看", but onViewClicked still
                // handles btn_retry by calling finish().
                btnRetry.setText("立即查看");
                btnRetry.setVisibility(View.VISIBLE);
            } else {
                tvResult.setText("添加失败!");
                tvReason.setText("");
                btnRetry.setVisibility(View.VISIBLE);
                btnHome.setText("返回首页");
                btnHome.setVisibility(View.VISIBLE);
            }
        } else if ("cash".equals(source)) {     //提现
            toolBar.setTitle("提现结果");
            // This branch and the next two change the body only for a "success" result; any other
            // value leaves the layout's defaults with just the title set.
            if ("success".equals(getIntent().getStringExtra("result"))) {
                tvResult.setText("提现成功!");
                btnHome.setText("返回首页");
                btnHome.setVisibility(View.VISIBLE);
            }
        } else if ("applyCard".equals(source)) {     //申领卡
            toolBar.setTitle("提交结果");
            if ("success".equals(getIntent().getStringExtra("result"))) {
                tvResult.setText("提交成功!");
                tvApplyCard.setVisibility(View.VISIBLE);
                // The "content" extra is appended to a fixed prefix on a new line.
                tvApplyCard.setText("温馨提示：\n" + getIntent().getStringExtra("content"));
                btnHome.setText("完成");
                btnHome.setVisibility(View.VISIBLE);
            }
        } else if ("replacementCard".equals(source)) {     //补换卡
            toolBar.setTitle("办理结果");
            if ("success".equals(getIntent().getStringExtra("result"))) {
                tvResult.setText("办理成功!");
                tvApplyCard.setVisibility(View.GONE);
                btnHome.setText("完成");
                btnHome.setVisibility(View.VISIBLE);
                // Same back-arrow override as registration: it clears to MainActivity and closes
                // this screen.
                toolBar.setLeftImageClickListener(v -> {
                    startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                });
            }
        } else {
            toolBar.setTitle("结果页");
        }
    }

    /**
     * Receives clicks from the three bound buttons and dispatches on view id. Retry only closes
     * this screen. Home and go both start MainActivity with FLAG_ACTIVITY_CLEAR_TOP and then
     * finish(), so this screen is gone even when no MainActivity was below it to clear to.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                finish();
                break;
            case R.id.btn_home:
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
            case R.id.btn_go:
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
        }
    }
}
