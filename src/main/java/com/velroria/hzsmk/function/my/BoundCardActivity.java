/*
 * Lets the user bind a card: init prepares one BoundCardReq with login_name, ses_id and trcode
 * U034 from the stored UserBean and shows the decrypted name, and each valid click adds the two
 * encrypted inputs and sends it through BoundCardPresent. Results arrive in boundSuc or boundFail,
 * which both open BoundCardResultActivity; only failure passes a reson extra and finishes this
 * screen.
 */
package com.velroria.hzsmk.function.my;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.my.bean.BoundCardReq;
import com.velroria.hzsmk.function.my.presenter.BoundCardPresent;
import com.velroria.hzsmk.function.my.view.BoundCardView;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.ActivityUtils;

public class BoundCardActivity extends BaseActivity implements BoundCardView {


    /**
     * These views are assigned by BoundCardActivity_ViewBinding and are null until it runs.
     */
    ToolBar toolBar;

    EditText etCardNo;

    TextView tvName;
    EditText etCardNo2;

    Button btBound;

    private String mCard_no;
    private Intent mIntent;

    private BoundCardPresent mBoundCardPresent;
    private BoundCardReq mBoundCardReq;
    private String cardNo;
    private String cardNo2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bound_card;
    }

    @Override
    protected void init() {
        mIntent=getIntent();
        toolBar.back(this);
        toolBar.setTitle("市民卡绑定");
        toolBar.setBackImage(R.mipmap.fh);

        mBoundCardPresent = new BoundCardPresent(this, this);
        mBoundCardReq = new BoundCardReq();


        UserBean userBean = SharePerfUtils.getUserBean(mContext);
        UserMessageResponly userMessageBean = SharePerfUtils.getUserMessageBean(mContext);

        // Without a UserBean the request keeps no login_name, ses_id or trcode, and the name label
        // stays blank.
        if (userBean == null) {
            return;
        }
        mBoundCardReq.login_name = userBean.getLogin_name();
        mBoundCardReq.ses_id = userBean.getSes_id();
        mBoundCardReq.trcode = Constant.U034;

        // The stored name is decrypted with RSAUtils.privateDecrypt only for display.
        tvName.setText(RSAUtils.privateDecrypt(userMessageBean.getName()));
    }

    @Override
    public void boundSuc(String message) {
        ActivityUtils.startActivity(new Intent(mContext,BoundCardResultActivity.class).putExtra("result","绑定成功"));
    }

    @Override
    public void boundFail(String s) {
        // The reson extra is what makes BoundCardResultActivity show the failure icon and text.
        ActivityUtils.startActivity(new Intent(mContext,BoundCardResultActivity.class).putExtra("result","绑定失败").putExtra("reson",s));
        finish();
    }

    public void onClick() {
        if (TextUtils.isEmpty(etCardNo.getText().toString())||TextUtils.isEmpty(etCardNo2.getText().toString())){
            showToast("请完善信息");
            return;
        }
        cardNo=etCardNo.getText().toString();
        cardNo2=etCardNo2.getText().toString();
        // etCardNo2 feeds cert_no and etCardNo feeds sub_card_no, each through UnionEncrypt; the
        // same request object is reused, so each click overwrites both.
        mBoundCardReq.cert_no= UnionEncrypUtils.UnionEncrypt(cardNo2);
        mBoundCardReq.sub_card_no=UnionEncrypUtils.UnionEncrypt(cardNo);
        mBoundCardPresent.bound(mBoundCardReq);

    }
}
