/*
 * Shows the signed-in user's stored name, ID number and bank card number, each decrypted with
 * RSAUtils.privateDecrypt, and sends a contract request built from them through
 * NoPasswordPayPresent. Pressing Next builds a NopassPayRequest and calls contract, and so does an
 * isContract response whose is_bind_card equals "0000". contractSuccess opens BoatWebviewActivity
 * at the returned forward URL and finishes this screen only when that flag was set. A toolbar menu
 * leads to NopassWordPayInsteadActicity, and a static field exposes the live instance.
 */
package com.velroria.hzsmk.function.nopasswordpay.activitys;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.nopasswordpay.bean.IsContractResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.NoPasswordPayResp;
import com.velroria.hzsmk.function.nopasswordpay.bean.NopassPayRequest;
import com.velroria.hzsmk.function.nopasswordpay.present.NoPasswordPayPresent;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;

public class NopassWordPayActivity extends BaseActivity {
    @BindView(R.id.tool_bar_left_img)
    ImageView toolBarLeftImg;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcardnum)
    TextView tvIdcardnum;
    @BindView(R.id.tv_bankcardnum)
    TextView tvBankcardnum;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tool_bar_left_tv)
    TextView toolBarLeftTv;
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
    @BindView(R.id.ll1)
    RelativeLayout ll1;
    @BindView(R.id.vv)
    View vv;
    @BindView(R.id.ll2)
    RelativeLayout ll2;
    @BindView(R.id.vvv)
    View vvv;
    @BindView(R.id.ll3)
    RelativeLayout ll3;
    /**
     * Created in init from this activity; onClick and isContract both send contract requests
     * through it.
     */
    private NoPasswordPayPresent noPasswordPayPresent;
    /**
     * Stored user profile read in init; every use here passes its name, cert number and bank card
     * number through RSAUtils.privateDecrypt.
     */
    private UserMessageResponly responly;
    /**
     * Supplies the ses_id and login_name that both request builders here copy in.
     */
    private UserBean userbean;
    /**
     * Points at the most recently initialised instance; assigned in init, cleared in onDestroy.
     */
    public static NopassWordPayActivity activity;
    /**
     * Set only by isContract; contractSuccess finishes this screen only when it is true, so after
     * a plain Next press this screen stays under the web page.
     */
    private boolean iscontract = false;//是否已经签约过

    /**
     * Builds a fresh popup on each call and anchors it below the toolbar's right image; the
     * substitute entry is the only one left visible, with the record and need-know entries and
     * both dividers set to GONE.
     */
    private void showPop() {
        View inflate = View.inflate(this, R.layout.pop_nopasspay, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvSubstitute = inflate.findViewById(R.id.tv_substitute);
        TextView tvRecord = inflate.findViewById(R.id.tv_record);
        tvRecord.setVisibility(View.GONE);
        TextView tvNeedKnow = inflate.findViewById(R.id.tv_need_know);
        tvNeedKnow.setVisibility(View.GONE);
        View view1 = inflate.findViewById(R.id.view1);
        View view2 = inflate.findViewById(R.id.view2);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);

        tvSubstitute.setOnClickListener(v -> {
            startActivity(new Intent(NopassWordPayActivity.this, NopassWordPayInsteadActicity.class));
            popupWindow.dismiss();
        });
        tvRecord.setOnClickListener(v -> popupWindow.dismiss());
        tvNeedKnow.setOnClickListener(v -> popupWindow.dismiss());

        // Focusable lets the popup take key input, so Back closes the popup before it reaches the
        // activity.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(toolBar.rightImg);


    }

    @Override
    protected void init() {
        activity = this;
        // responly's getters are called directly below, so SharePerfUtils must return a non-null
        // profile when this screen opens.
        responly = SharePerfUtils.getUserMessageBean(NopassWordPayActivity.this);
        userbean = SharePerfUtils.getUserBean(this);
        noPasswordPayPresent = new NoPasswordPayPresent(this, this);
        toolBar.setTitle("免密支付签约");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        toolBar.setRightImg(R.mipmap.ic_gd);
        toolBar.setRightIvClick(v -> showPop());

        tvName.setText(RSAUtils.privateDecrypt(responly.getName()));
        tvIdcardnum.setText(RSAUtils.privateDecrypt(responly.getCert_no()));
        tvBankcardnum.setText(RSAUtils.privateDecrypt(responly.getBank_card_no()));

    }

    @OnClick({R.id.tool_bar_left_img, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Mixed formats: bank card and name go as decrypted plaintext, while the cert
                // number is decrypted and then re-encrypted with UnionEncrypt; trcode is
                // Constant.A005.
                NopassPayRequest nopassPayRequest = new NopassPayRequest();
                nopassPayRequest.bank_card_no = RSAUtils.privateDecrypt(responly.getBank_card_no());
                nopassPayRequest.ses_id = userbean.getSes_id();
                nopassPayRequest.login_name = userbean.getLogin_name();
                nopassPayRequest.trcode = Constant.A005;
                nopassPayRequest.cert_no = UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(responly.getCert_no()));
                nopassPayRequest.name = RSAUtils.privateDecrypt(responly.getName());
                noPasswordPayPresent.contract(nopassPayRequest);
                break;
        }
    }

    /**
     * Sends the decrypted name, cert and bank card, the response's forward URL and isNopass=true
     * to BoatWebviewActivity.
     */
    public void contractSuccess(NoPasswordPayResp data) {
        String forward_url = data.getForward_url();
        startActivity(new Intent(NopassWordPayActivity.this, BoatWebviewActivity.class)
                .putExtra("name", RSAUtils.privateDecrypt(responly.getName()))
                .putExtra("cert", RSAUtils.privateDecrypt(responly.getCert_no()))
                .putExtra("bankcard", RSAUtils.privateDecrypt(responly.getBank_card_no()))
                .putExtra("url", forward_url)
                .putExtra("isNopass", true)
        );
        // Finishes only on the isContract path; after a manual Next this screen remains on the
        // back stack.
        if (iscontract) {
            finish();
        }
    }

    public void contractFail(String data) {
        showToast(data);
    }

    /**
     * Exact string match against "0000": a match sets iscontract and sends a contract request at
     * once, with no Next press; any other value leaves iscontract false and sends nothing.
     */
    public void isContract(IsContractResp data) {
        iscontract = data.getIs_bind_card().equals("0000");
        if (iscontract) {
            // Same fields as the btn_next branch; keep the two builders in step when editing
            // either.
            NopassPayRequest nopassPayRequest = new NopassPayRequest();
            nopassPayRequest.bank_card_no = RSAUtils.privateDecrypt(responly.getBank_card_no());
            nopassPayRequest.ses_id = userbean.getSes_id();
            nopassPayRequest.login_name = userbean.getLogin_name();
            nopassPayRequest.trcode = Constant.A005;
            nopassPayRequest.cert_no = UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(responly.getCert_no()));
            nopassPayRequest.name = RSAUtils.privateDecrypt(responly.getName());
            noPasswordPayPresent.contract(nopassPayRequest);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks identity, so destroying an older instance doesn't clear a newer one that its own
        // init has already stored.
        if (activity == this) {
            activity = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nopasswordpay;
    }
}
