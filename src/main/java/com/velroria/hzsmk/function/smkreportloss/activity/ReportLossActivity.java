/*
 * Lets the logged-in user report their card lost or lift that report. init reads the stored user
 * data, shows the decrypted name and certificate number, and asks the presenter for the card list.
 * CardListOnScuess then shows either the report panel or, when a card has state "2" or "3", the
 * lift panel. The success callbacks toast and close the screen.
 */
package com.velroria.hzsmk.function.smkreportloss.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.card.bean.CardListRequest;
import com.velroria.hzsmk.function.card.bean.CardListResponly;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.smkreportloss.presenter.ReportLossPresenter;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * 市民卡 线上挂失-解挂
 */

public class ReportLossActivity extends BaseActivity {

    /**
     * ReportLossActivity_ViewBinding fills these view fields and its unbind sets them back to
     * null, so they are usable only between binding and unbind.
     */
    ImageView toolBarLeftImg;
    TextView toolBarLeftTv;
    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;
    ToolBar toolBar;
    ImageView img;
    TextView tv;
    TextView tv2;
    Button btnNext;
    TextView tv1;
    View vv;
    RelativeLayout ll1;
    TextView tv3;
    RelativeLayout ll2;
    Button btnGuashi;
    RelativeLayout rlRemove;
    RelativeLayout rlReport;
    TextView tvName;
    TextView tvIdcardnum;

    private ReportLossPresenter reportLossPresenter;
    /**
     * Stored user profile. Its name and certificate number pass through RSAUtils.privateDecrypt
     * each time they are shown or sent.
     */
    private UserMessageResponly message;
    private UserBean userbean;
    /**
     * The last card that CardListOnScuess found in state "2" or "3". It stays null when the list
     * has no such card.
     */
    private CardListResponly.ListBean baseResponly;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reportloss;
    }

    @Override
    protected void init() {
        // Stored user data must exist before this screen opens, because message is read below
        // without a null check.
        message = SharePerfUtils.getUserMessageBean(this);
        userbean = SharePerfUtils.getUserBean(this);

        toolBar.setTitle("挂失市民卡");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);

        reportLossPresenter = new ReportLossPresenter(this);
        tvName.setText(RSAUtils.privateDecrypt(message.getName()));
        tvIdcardnum.setText(RSAUtils.privateDecrypt(message.getCert_no()));

        getCardList();
    }


    /**
     * 获取卡列表
     */
    private void getCardList() {

        UserBean userBean = SharePerfUtils.getUserBean(this);
        UserMessageResponly userMessageResponly = SharePerfUtils.getUserMessageBean(this);
        CardListRequest cardListRequest = new CardListRequest();
        cardListRequest.trcode = Constant.AC02;
        cardListRequest.cert_type = "00";
        cardListRequest.login_name = userBean.getLogin_name();
        // The certificate number is decrypted from storage with RSAUtils and then encrypted with
        // UnionEncrypUtils for the request, the same transform the lift button applies.
        cardListRequest.cert_no = UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(userMessageResponly.getCert_no()));
        cardListRequest.ses_id = userBean.getSes_id();
        reportLossPresenter.getCardList(cardListRequest);
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_guashi:
                showReportlossDialog();
                break;
            case R.id.btn_next:
                // Lifting sends the plain decrypted name but the UnionEncrypUtils-encrypted
                // certificate number.
                reportLossPresenter.removeReportloss(RSAUtils.privateDecrypt(message.getName()), UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(message.getCert_no())));
                break;
        }
    }


    public void showReportlossDialog() {
        final CommonDialog dialog = new CommonDialog(this, "", "确定要挂失" + RSAUtils.privateDecrypt(message.getName()) + "的市民卡？");
        // The labels run against the setters' names: the positive button reads "取消" and only
        // dismisses, while the negative button reads "挂失" and sends the report.
        dialog.setPositiveText("取消");
        dialog.setNegativeText("挂失");
        dialog.setNegativeColor(R.color.theme_color);
        dialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportLossPresenter.reportloss();
            }
        });
        dialog.show();
    }


    /**
     * 线上挂失成功
     */
    public void OralLossSuccess(BaseResponly baseResponly) {
        showToast("您的市民卡已挂失请及时到线下办理正式挂失手续");
        finish();
    }

    /**
     * 失败
     */
    public void OralLossFail(String massage) {
        showToast(massage);
    }


    public void removeSuccess(BaseResponly baseResponly) {
        showToast("您的市民卡可继续正常使用。");
        finish();
    }


    public void CardListOnScuess(CardListResponly baseResponly) {
        rlReport.setVisibility(View.VISIBLE);
        rlRemove.setVisibility(View.GONE);
        // Starts from the report panel and switches to the lift panel, title included, once any
        // card has card_state "2" or "3". The loop does not break, so with several such cards the
        // last one is kept. For example, states ["1","3","2"] keep the third card.
        if (baseResponly.list != null && baseResponly.list.size() > 0) {
            for (int i = 0; i < baseResponly.list.size(); i++) {
                if (baseResponly.list.get(i).card_state.equals("2") || baseResponly.list.get(i).card_state.equals("3")) {
                    toolBar.setTitle("解挂市民卡");
                    this.baseResponly = baseResponly.getList().get(i);
                    rlReport.setVisibility(View.GONE);
                    rlRemove.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
