/*
 * Collects a typed name and ID number, looks up the linked bank card, and sends a contract request
 * for them. Search validates both inputs, records them, and asks NoPasswordPayInsteadPresent for
 * the card using the plain name and the UnionEncrypt-encrypted ID. getSuccess decrypts the
 * returned card number and shows it. Next repeats the input checks and requires a card number from
 * a query whose inputs still match the fields before it sends a NopassPayRequest. contractSuccess
 * then opens BoatWebviewActivity at the forward URL and finishes this screen.
 */
package com.velroria.hzsmk.function.nopasswordpay.activitys;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.nopasswordpay.bean.GetBnakCardNoResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.NoPasswordPayResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.NopassPayRequest;
import com.velroria.hzsmk.function.nopasswordpay.present.NoPasswordPayInsteadPresent;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;

public class NopassWordPayInsteadActicity extends BaseActivity {
    @BindView(R.id.tool_bar_left_img)
    ImageView toolBarLeftImg;
    @BindView(R.id.tool_bar_left_tv)
    TextView toolBarLeftTv;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right_image)
    ImageView toolBarRightImage;
    @BindView(R.id.tool_bar_right_tv)
    TextView toolBarRightTv;
    @BindView(R.id.lines)
    View lines;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.ll1)
    RelativeLayout ll1;
    @BindView(R.id.vv)
    View vv;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_idcardnum)
    EditText tvIdcardnum;
    @BindView(R.id.ll2)
    RelativeLayout ll2;
    @BindView(R.id.vvv)
    View vvv;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_bankcardnum)
    TextView tvBankcardnum;
    @BindView(R.id.bt_serach)
    Button btSerach;
    @BindView(R.id.ll3)
    RelativeLayout ll3;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Created in init; carries both the card query and the contract request.
     */
    private NoPasswordPayInsteadPresent noPasswordPayPresent;
    /**
     * Starts empty and is set only by getSuccess; Next refuses while it is empty. Editing name or
     * ID after a query keeps the earlier card number, but Next refuses until they match the query.
     */
    private String bandcardno="";
    /**
     * Trimmed name and ID captured when Search passes validation; Next compares the current
     * trimmed fields against them.
     */
    private String queriedName="";
    private String queriedId="";

    @Override
    protected void init() {
        toolBar.setTitle("免密支付代签约");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        noPasswordPayPresent = new NoPasswordPayInsteadPresent(this, this);
    }

    @OnClick({R.id.bt_serach, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_serach:
                // Checks run in order and stop at the first failure, so an empty name is reported
                // even when the ID is also empty or invalid.
                if (tvName.getText().toString().trim().equals("")) {
                    showToast("请输入姓名");
                    return;
                } else if (tvIdcardnum.getText().toString().trim().equals("")) {
                    showToast("请输入身份证号");
                    return;
                } else if (!StringUtils.IDCardValidate(tvIdcardnum.getText().toString().trim())) {
                    showToast("请输入正确身份证号");
                    return;
                }
                // Recorded when the request is sent, not when its response arrives.
                queriedName = tvName.getText().toString().trim();
                queriedId = tvIdcardnum.getText().toString().trim();
                // The name goes as plain text; only the ID is passed through UnionEncrypt.
                noPasswordPayPresent.getBnakCard(tvName.getText().toString().trim(), UnionEncrypUtils.UnionEncrypt(tvIdcardnum.getText().toString().trim()));
                break;
            case R.id.btn_next:
                // Both sides are trimmed, so typing "N " after querying with "N" still passes the
                // match check below.
                if (tvName.getText().toString().trim().equals("")) {
                    showToast("请输入姓名");
                    return;
                } else if (tvIdcardnum.getText().toString().trim().equals("")) {
                    showToast("请输入身份证号");
                    return;
                } else if (!StringUtils.IDCardValidate(tvIdcardnum.getText().toString().trim())) {
                    showToast("请输入正确身份证号");
                    return;
                }else  if(bandcardno==null||bandcardno.equals("")
                        ||!tvName.getText().toString().trim().equals(queriedName)
                        ||!tvIdcardnum.getText().toString().trim().equals(queriedId)){
                    showToast("请查询银行卡信息");
                    return;
                }
                // Unlike the request built by NopassWordPayActivity, this one sets no ses_id or
                // login_name; the card number is the decrypted plaintext from getSuccess.
                NopassPayRequest nopassPayRequest = new NopassPayRequest();
                nopassPayRequest.bank_card_no = bandcardno;
                nopassPayRequest.trcode = Constant.A005;
                nopassPayRequest.cert_no = UnionEncrypUtils.UnionEncrypt(tvIdcardnum.getText().toString().trim());
                nopassPayRequest.name = tvName.getText().toString().trim();
                noPasswordPayPresent.contract(nopassPayRequest);
                break;
        }

    }


    /**
     * Reads name and ID from the fields as they stand when the response arrives, passes them as
     * plain text, and always finishes this screen.
     */
    public void contractSuccess(NoPasswordPayResp data) {
        String forward_url = data.getForward_url();
        startActivity(new Intent(NopassWordPayInsteadActicity.this, BoatWebviewActivity.class)
                .putExtra("name", tvName.getText().toString().trim())
                .putExtra("cert", tvIdcardnum.getText().toString().trim())
                .putExtra("bankcard", bandcardno)
                .putExtra("url", forward_url)
                .putExtra("isNopass", true));
        finish();
    }

    public void contractFail(String data) {
        showToast(data);
    }

    public void getSuccess(GetBnakCardNoResp data) {
        // A null or empty decrypt result still overwrites bandcardno, which blocks Next, but
        // leaves the previously shown number on screen.
        bandcardno = RSAUtils.privateDecrypt(data.getBank_card_no());
        if(bandcardno!=null&&!bandcardno.equals(""))
            tvBankcardnum.setText(bandcardno);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nopasswordpayinstead;
    }
}
