/*
 * Feedback screen: a text watcher keeps a character counter beside the content field, and the
 * submit button, handled by the activity itself, checks that content and phone are filled before
 * building a TouSuReq from the stored user session and handing it to TouSuPresent. The presenter
 * answers through commitSuc, which closes the screen, or commitFail, which keeps it open with the
 * message shown.
 */
package com.velroria.hzsmk.function.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.my.bean.TouSuReq;
import com.velroria.hzsmk.function.my.presenter.TouSuPresent;
import com.velroria.hzsmk.function.my.view.TouSuView;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;

public class TouSuActivity extends BaseActivity implements TouSuView, View.OnClickListener, TextWatcher {
    @BindView(R.id.tool_bar)
    ToolBar mToolBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_count)
    TextView tvContentCount;
    @BindView(R.id.et_phone)
    EditText etPhonet;
    @BindView(R.id.bt_commit)
    Button btCommit;


    private TouSuPresent mTouSuPresent;

    @Override
    protected void init() {
        mToolBar.setBackImage(R.mipmap.fh);
        mToolBar.setTitle("意见反馈");
        mToolBar.back(this);
        mTouSuPresent = new TouSuPresent(this, this);

        btCommit.setOnClickListener(this);
        etContent.addTextChangedListener(this);
    }

    @Override
    public void commitSuc(String emsg) {
        showToast(emsg);
        finish();
    }

    @Override
    public void commitFail(String emsg) {
        showToast(emsg);
    }


    /**
     * Empty content or an empty phone number shows a prompt and sends nothing; with no stored user
     * the method returns without any message. The phone number is encrypted with UnionEncrypUtils
     * before it goes into the request.
     */
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(etContent.getText().toString())){
            showToast("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(etPhonet.getText().toString())){
            showToast("请输入手机号码");
            return;
        }

        TouSuReq req = new TouSuReq();
        req.trcode = Constant.U010;
        UserBean user = SharePerfUtils.getUserBean(mContext);
        if(user == null)
            return;
        req.setLogin_name(user.getLogin_name());
        req.setSes_id(user.getSes_id());
        req.setAdvice(etContent.getText().toString());
        req.setMobile_no(UnionEncrypUtils.UnionEncrypt(etPhonet.getText().toString()));

        mTouSuPresent.commit(req);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Only shows the length against 200, e.g. 37 characters gives "37/200"; nothing here stops
     * input past 200.
     */
    @Override
    public void afterTextChanged(Editable s) {
        tvContentCount.setText(s.length()+"/200");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tousu;
    }
}
