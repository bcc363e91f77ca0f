/*
 * First step of the on-behalf enabling flow: collects a name and an ID number, validates them, and
 * asks the presenter to search for the person's card. searchScuess then decides whether to
 * continue. It opens InsteadOpenSmk2Activity with the record and the typed values only when a card
 * number is present and using_flag is "1". init() also stores this instance in a static field so
 * the second step can finish it after a successful enable.
 */
package com.velroria.hzsmk.function.smkopen.acticity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.smkopen.bean.SearchCardInfoResp;
import com.velroria.hzsmk.function.smkopen.presenter.InsteadOpenSmkPresenter;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * @Description: 代理人启用市民卡 1
 */

public class InteadOpenSmkActivity extends BaseActivity {

    TextView toolBarLeftTv;

    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;
    ToolBar toolBar;

    TextView tv1;
    EditText tvName;
    View vv;
    RelativeLayout ll1;

    TextView tv2;
    EditText tvIdcardnum;
    RelativeLayout ll2;

    TextView tv3;
    TextView tvBankcardnum;
    ImageView toolBarLeftImg;
    View vvv;
    RelativeLayout ll3;
    Button btnNext;
    Button btSerach;
    private InsteadOpenSmkPresenter insteadOpenSmkPresenter;
    private UserMessageResponly responly;
    /**
     * Set in init(); InsteadOpenSmk2Activity reads it to finish this screen once enabling
     * succeeds.
     */
    public static InteadOpenSmkActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insteadopensmk;
    }

    @Override
    protected void init() {
        activity = this;
        toolBar.setTitle("市民卡代人启用");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        insteadOpenSmkPresenter = new InsteadOpenSmkPresenter(this);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Checks run in order: empty name, empty ID, then IDCardValidate. Only a valid ID
                // leads to the search, with the ID encrypted and the name sent as trimmed text.
                if (tvName.getText().toString().trim().equals("")) {
                    showToast("请输入姓名");
                } else if (tvIdcardnum.getText().toString().trim().equals("")) {
                    showToast("请输入身份证号");
                } else if (StringUtils.IDCardValidate(tvIdcardnum.getText().toString().trim())) {
                    App.isAC30 = true;
                    insteadOpenSmkPresenter.searchCardInfo(tvName.getText().toString().trim(),
                            UnionEncrypUtils.UnionEncrypt(tvIdcardnum.getText().toString().trim()));
                } else {
                    showToast("请输入正确身份证号");
                }
                break;
        }
    }

    public void searchScuess(SearchCardInfoResp baseResponly) {
        // A null or empty card_no means there is no card to enable. With a card present, any
        // using_flag other than "1" is reported as already enabled.
        if (baseResponly.getCard_no() != null && !baseResponly.getCard_no().equals("")) {
                if (baseResponly.getUsing_flag().equals("1")) {
                    Intent intent = new Intent(this, InsteadOpenSmk2Activity.class);
                    intent.putExtra("data", baseResponly);
                    // The ID is passed in plain form; the next screen encrypts it when it submits.
                    intent.putExtra("cert", tvIdcardnum.getText().toString().trim());
                    intent.putExtra("name", tvName.getText().toString().trim());
                    startActivity(intent);
                } else {
                    showToast("用户卡片已启用，请勿重复启用");
                }
        } else {
            showToast("该用户不存在可启用卡");
        }
    }

    public void LossFail(String string) {
        showToast(string);
    }


}
