/*
 * Shows the user's account balance and first bound bank card, and submits a withdrawal of an
 * entered amount to that card. init asks CashModel for the balance and the bank list, and the two
 * success callbacks fill account_balance, card_no and bindId. The withdraw click reads all three
 * of these fields, so it can only go through after both queries have answered with result "0". A
 * loading dialog is shown before model.cash, and both cash callbacks hide it.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.function.accountmanage.bean.QueryBanlanceResponly;
import com.velroria.hzsmk.function.accountmanage.model.CashModel;
import com.velroria.hzsmk.function.accountmanage.view.CashView;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * 描述： 现金提现
 */
public class CashsActivity extends BaseActivity implements CashView {
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.amt_ed)
    EditText amtEd;
    @BindView(R.id.banlance)
    TextView banlance;
    @BindView(R.id.but)
    Button but;
    @BindView(R.id.all_cash)
    TextView allCash;
    CashModel model;


    /**
     * Raw balance string from the last successful balance query, or null until then. It is
     * displayed through changeMoney and compared directly against the yuanToFen result, so it is
     * treated as being in the same unit as that result.
     */
    String account_balance;
    /**
     * Decrypted number of the first card in the bank list. It stays null while the list is empty
     * or unanswered, and the withdraw click refuses to proceed in that case.
     */
    String card_no;

    /**
     * Bind id of that same first card, passed to model.cash with the amount.
     */
    private String bindId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crash;
    }

    @Override
    protected void init() {
        toolBar.setTitle("提现");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        model = new CashModel(this, this);

        // Both requests start together, and their callbacks may arrive in either order. Nothing
        // here waits for them.
        model.query();
        model.querybank();
        amtEd.addTextChangedListener(textatch);
    }

    @OnClick({R.id.all_cash, R.id.but})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_cash:
                // A balance of exactly "0" or an unanswered query shows the over-balance toast
                // instead of filling the field.
                if (account_balance == null || account_balance.equals("0"))
                    showToast("提现金额超出账户余额");
                else
                    amtEd.setText(StringUtils.changeMoney(account_balance, 2));
                break;
            case R.id.but:
                if (card_no == null || card_no.equals(""))
                    showToast("提现失败");
                else {
                    String money = amtEd.getText().toString().trim();
                    // Only non-empty input that passes StringUtils.checkMoney reaches the parse,
                    // so Double.parseDouble is not given arbitrary text.
                    if (!money.equals("") && !money.equals(null) && StringUtils.checkMoney(money)) {
                        double mo = Double.parseDouble(money);
                        String fen = StringUtils.yuanToFen(money);
                        // A value such as "0.00" passes the format check but parses to 0, so it
                        // gets the same empty-amount toast.
                        if (money.equals("") || mo == 0)
                            showToast("提现金额不能为空");
                        else if (account_balance == null || Integer.valueOf(fen) > Integer.valueOf(account_balance))
                            showToast("提现金额超出账户余额，请重新输入提现金额");
                        else {
                            // The dialog stays up until cashScuess or cashFail hides it.
                            showLoadDialog("提现中...");
                            model.cash(fen, bindId);
                        }
                    } else
                        showToast("提现金额不能为空");
                }
                break;
            default:
                break;
        }

    }

    // 限制输入金额最多保留两位小数
    private TextWatcher textatch = new TextWatcher() {
        // setText below fires this watcher again, and the second pass stops because the text is
        // then short enough. For example, "12.345" has its dot at index 2, and 6-1-2=3 is greater
        // than 2. It is cut to subSequence(0,5), which is "12.34", and the cursor moves to its
        // end. On re-entry 5-1-2=2, so nothing changes.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".") + 3);
                    amtEd.setText(s);
                    amtEd.setSelection(s.length());
                }
            }


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void queryBanlanceScuess(QueryBanlanceResponly obj) {
        if (obj.getResult().equals("0")) {
            account_balance = obj.getBalance();
            // The stored field keeps the raw value, and only the label shows the two-decimal form.
            banlance.setText("我的账户余额：" + StringUtils.changeMoney(obj.getBalance(), 2));
        } else
            showToast(obj.getMsg());
    }

    @Override
    public void queryBanlanceFail(String message) {

    }

    @Override
    public void queryBankScuess(BankListResponly mBankInfoRep) {
        if (mBankInfoRep == null || !mBankInfoRep.getResult().equals("0"))
            showToast(mBankInfoRep.getMsg());
        else {
            // Only the first card in the list is used, and any further entries are ignored.
            if (mBankInfoRep.getList().size() > 0) {
                card_no = RSAUtils.privateDecrypt(mBankInfoRep.getList().get(0).getBank_card_no());
                tvCardNumber.setText(mBankInfoRep.getList().get(0).getBank_name() + ":" + card_no);
                bindId = mBankInfoRep.getList().get(0).getBind_id();

            }

        }
    }

    @Override
    public void queryBankFail(String message) {
        showToast(message);
    }

    @Override
    public void cashScuess(BaseResponly obj) {
        hideProgressDialog();
        // On success the result screen opens with the "cash" source and "success" result extras.
        // This screen stays on the back stack.
        if (obj == null || !obj.getResult().equals("0"))
            showToast(obj.getMsg());
        else
            startActivity(new Intent(this, CommonResultActivity.class)
                    .putExtra("source", "cash")
                    .putExtra("result", "success")
            );


    }

    @Override
    public void cashFail(String msg) {
        hideProgressDialog();
        showToast(msg);

    }
}
