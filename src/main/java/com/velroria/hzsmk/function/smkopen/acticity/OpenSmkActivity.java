/*
 * Screen for enabling the user's card. On start it reads the stored user message, decrypts the
 * name and certificate number, and asks OpenSmkPresenter for the card info. searchScuess then
 * fills the form or shows the empty state, and the next button asks the presenter to open the card
 * with the same two values. openScuess and LossFail report results as toasts, and the toolbar's
 * right icon opens a popup that leads to InteadOpenSmkActivity.
 */
package com.velroria.hzsmk.function.smkopen.acticity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.smkopen.bean.SearchCardInfoResp;
import com.velroria.hzsmk.function.smkopen.presenter.OpenSmkPresenter;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;

public class OpenSmkActivity extends BaseActivity {
    /**
     * Set to the running instance in init and keeps pointing at it until another instance runs
     * init.
     */
    public static OpenSmkActivity activity;
    ImageView toolBarLeftImg;
    TextView toolBarLeftTv;
    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;
    ToolBar toolBar;
    TextView tvName;
    View vv;
    RelativeLayout ll1;
    TextView tvIdcardnum;
    RelativeLayout ll2;
    TextView tvBankcardnum;
    View vvv;
    RelativeLayout ll3;
    TextView tvPhoneno;
    RelativeLayout ll4;
    TextView tv2;
    TextView tvSendmessage;
    TextView tvArea;
    View view;
    RelativeLayout ll6;
    Button btnNext;
    RelativeLayout ll5;
    Button btnToGet;
    RelativeLayout ll7;
    LinearLayout lyNoData;
    /**
     * Created in init, so onClick must not be reached before init has run.
     */
    private OpenSmkPresenter openSmkPresenter;
    /**
     * Its name and cert_no are held encrypted and are decrypted with RSAUtils.privateDecrypt each
     * time they are used.
     */
    private UserMessageResponly responly;

    private UserBean userbean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opensmk;
    }

    @Override
    protected void init() {
        activity = this;
        // Uses toolBar and the other view fields, so the bindings must be in place before init
        // runs.
        toolBar.setTitle("市民卡启用");
        toolBar.setBackImage(R.mipmap.ic_fh);
        toolBar.back(this);
        toolBar.setRightImg(R.mipmap.ic_gd);
        toolBar.setRightIvClick(v -> showPop());
        // ll4, ll5 and vvv are hidden here, and nothing else in this class shows them again.
        ll4.setVisibility(View.GONE);
        ll5.setVisibility(View.GONE);
        vvv.setVisibility(View.GONE);
        responly = SharePerfUtils.getUserMessageBean(this);
        userbean = SharePerfUtils.getUserBean(this);
        openSmkPresenter = new OpenSmkPresenter(this);
        // The name is sent decrypted only, while the certificate number is decrypted and then
        // passed through UnionEncrypUtils.UnionEncrypt; onClick sends the open request with the
        // identical pair.
        openSmkPresenter.searchCardInfo(RSAUtils.privateDecrypt(responly.getName()), UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(responly.getCert_no())));
    }


    public void onClick(View v) {
        // Any other id, such as the send-message text that the bindings also route here, matches
        // no case and does nothing.
        switch (v.getId()) {
            case R.id.btn_next:
                openSmkPresenter.open(RSAUtils.privateDecrypt(responly.getName()), UnionEncrypUtils.UnionEncrypt(RSAUtils.privateDecrypt(responly.getCert_no())));
                break;
            case R.id.btn_to_get:
                finish();
                break;
        }
    }


    /**
     * 右上角提示
     */
    private void showPop() {
        // A new popup is built on every tap from a shared layout; only the substitute entry stays
        // visible, while the record and notice entries and both dividers are hidden.
        View view = View.inflate(this, R.layout.pop_nopasspay, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView textView = view.findViewById(R.id.tv_substitute);
        textView.setText("代人启用");
        TextView textView1 = view.findViewById(R.id.tv_record);
        textView1.setVisibility(View.GONE);
        TextView textView2 = view.findViewById(R.id.tv_need_know);
        textView2.setVisibility(View.GONE);
        View view1 = view.findViewById(R.id.view1);
        View view2 = view.findViewById(R.id.view2);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        // One tap both starts the other screen and closes the popup.
        textView.setOnClickListener(v -> {
            startActivity(new Intent(OpenSmkActivity.this, InteadOpenSmkActivity.class));
            popupWindow.dismiss();
        });
        // The hidden entries still get listeners, and these only dismiss the popup.
        textView1.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        textView2.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //设置点击popupwindow外让其消失
        popupWindow.setFocusable(true);
        // Focusable lets the popup take focus while shown; it is anchored just below the toolbar's
        // right icon.
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(toolBar.rightImg);
    }

    public void searchScuess(SearchCardInfoResp respo) {
        // A null or empty card number is the only test for no card; in that case only lyNoData
        // changes and the detail fields keep their earlier text.
        if (respo.getCard_no() == null||respo.getCard_no().equals("")) {
            lyNoData.setVisibility(View.VISIBLE);
        } else {
            tvArea.setText(respo.getWhole_name());
            tvName.setText(RSAUtils.privateDecrypt(respo.getName()));
            tvIdcardnum.setText(RSAUtils.privateDecrypt(respo.getCert_no()));
            tvBankcardnum.setText(RSAUtils.privateDecrypt(respo.getCard_no()));
            // For example, using_flag "0" shows ll7 and hides the next button; "1" or any other
            // value hides ll7 and shows the button.
            if (respo.getUsing_flag().equals("0")) {
                ll7.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.GONE);
            } else {
                ll7.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
            }
        }
    }

    public void LossFail(String messageInfo) {
        // Shows the failure text exactly as given.
        showToast(messageInfo);
    }

    public void openScuess(BaseResponly messageInfo) {
        // Finishing right after the toast closes this screen, so the user returns to the previous
        // one.
        showToast("启用成功");
        finish();
    }

}
