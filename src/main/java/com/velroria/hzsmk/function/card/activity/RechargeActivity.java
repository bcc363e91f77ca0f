/*
 * Recharge screen where the user picks an amount from five preset buttons or a sixth custom-amount
 * button, and picks a card from a list. The choices are held in the fields money, m and payCard.
 * onViewClicked is reached through RechargeActivity_ViewBinding, updates those fields and restyles
 * the buttons via resetRadio, while a text watcher keeps money in step with the custom field. The
 * card list holds two blank beans, and the recharge button opens CommonResultActivity. The class
 * carries @Deprecated.
 */
package com.velroria.hzsmk.function.card.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.base.ItemClickListener;
import com.velroria.hzsmk.function.card.adapter.PayCardsAdapter;
import com.velroria.hzsmk.function.card.bean.UserCardsResp;
import com.velroria.hzsmk.function.login.CommonResultActivity;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class RechargeActivity extends BaseActivity implements ItemClickListener<UserCardsResp.CardDetailBean> {
    ToolBar toolBar;
    TextView tvBalance;
    RadioButton btnRd1;
    RadioButton btnRd2;
    RadioButton btnRd3;
    RadioButton btnRd4;
    RadioButton btnRd5;
    RadioButton btnRd6;
    EditText etOtherAmout;
    LinearLayout llOtherAmout;
    RecyclerView rvCards;
    UserCardsResp cardsResp;
    /**
     * Holds the chosen amount as a string. It starts at the same value btnRd1 sets, and each
     * preset click and each edit of the custom field overwrites it.
     */
    private String money = "5000";
    /**
     * The five preset buttons set this to 1 and the sixth, custom-amount button sets it to 2.
     */
    private int m = 1;
    /**
     * Empty until a card row is tapped, after which it holds that card's decrypted number.
     */
    private String payCard = "";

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
        initRecycleView();
        // The watcher runs on every edit of the custom field, including edits made by setText in
        // code.
        etOtherAmout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // The digits after the dot are counted as length minus 1 minus the dot's
                    // index. For "12.345" that is 6 - 1 - 2 = 3, so the text is cut to
                    // subSequence(0, 5), which gives "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText runs this watcher again with the trimmed text. That text now has
                        // two decimals, so the second pass skips the trim and only updates money.
                        etOtherAmout.setText(s);
                        // Puts the cursor back at the end after the text has been replaced.
                        etOtherAmout.setSelection(s.length());
                    }
                }
                money = s.toString();
                // The "0" prefix lets input that starts with a dot, such as ".5", reach yuanToFen
                // as "0.5", and turns an empty field into "0".
                money = StringUtils.yuanToFen("0" + money);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecycleView() {
        // The list is filled with two new, empty CardDetailBean objects. Each one needs its own
        // UserCardsResp instance because CardDetailBean is an inner class.
        cardsResp = new UserCardsResp();
        List<UserCardsResp.CardDetailBean> list = new ArrayList<>();

        list.add(new UserCardsResp().new CardDetailBean());
        list.add(new UserCardsResp().new CardDetailBean());

        cardsResp.setList(list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCards.setLayoutManager(layoutManager);
        // The activity itself is the adapter's click listener, so taps on a row arrive in
        // itemClickListener.
        PayCardsAdapter adapter = new PayCardsAdapter(cardsResp.getList(), this);
        rvCards.setAdapter(adapter);

    }

    @Override
    public void itemClickListener(UserCardsResp.CardDetailBean item, int position) {
        // The bean's card number is decrypted with the RSA private key before it is stored.
        payCard = RSAUtils.privateDecrypt(item.getCard_no());
    }

    public void onViewClicked(View view) {
        // Each preset must assign money after resetRadio. resetRadio empties the custom field,
        // that fires the text watcher, and the watcher overwrites money, so assigning earlier
        // would be lost. Calling resetRadio before highlighting also matters, because it restyles
        // every button, including the one that was clicked.
        switch (view.getId()) {
            case R.id.btn_rd_1:
                m = 1;
                resetRadio();
                btnRd1.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd1.setTextColor(getResources().getColor(R.color.white));
                money = "5000";
                break;
            case R.id.btn_rd_2:
                m = 1;
                resetRadio();
                btnRd2.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd2.setTextColor(getResources().getColor(R.color.white));
                money = "10000";
                break;
            case R.id.btn_rd_3:
                m = 1;
                resetRadio();
                btnRd3.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd3.setTextColor(getResources().getColor(R.color.white));
                money = "20000";
                break;
            case R.id.btn_rd_4:
                m = 1;
                resetRadio();
                btnRd4.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd4.setTextColor(getResources().getColor(R.color.white));
                money = "50000";
                break;
            case R.id.btn_rd_5:
                m = 1;
                resetRadio();
                btnRd5.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd5.setTextColor(getResources().getColor(R.color.white));
                money = "100000";
                break;
            case R.id.btn_rd_6:
                // This case does not assign money. resetRadio's setText("") has already set it
                // through the watcher from "0", and typing updates it from then on.
                m = 2;
                resetRadio();
                btnRd6.setBackgroundResource(R.drawable.bg_radius5_blue);
                btnRd6.setTextColor(getResources().getColor(R.color.white));
                llOtherAmout.setVisibility(View.VISIBLE);
                // Opens the soft keyboard on the field that was just made visible.
                KeyboardUtils.showSoftInput(etOtherAmout);
                break;
            case R.id.btn_recharge:
                // Opens the result screen with the fixed extras source=recharge and
                // result=success. money and payCard are not put into the intent.
                startActivity(new Intent(this, CommonResultActivity.class).putExtra("source", "recharge").putExtra("result", "success"));
                break;
        }
    }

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

        // Hides and empties the custom-amount field. Emptying it fires the text watcher, which
        // rewrites money.
        llOtherAmout.setVisibility(View.GONE);
        etOtherAmout.setText("");
    }

}
