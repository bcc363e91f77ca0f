/*
 * Shows the signed-in user's profile and electronic account on the "my" page, and routes its taps
 * to other screens. init builds the presenter, then either shows the logged-out label or fills in
 * the profile. It uses the cached user message when one exists and otherwise requests it through
 * getData. getData also runs on every resume and whenever the fragment becomes visible, sending a
 * U004 query through MyPresent. The MyView callbacks returnSuc and returnAccountSuc then cache and
 * display the profile and switch the account panels by wallet state, while isEyeOpen ties the
 * shown balance to the eye toggle in onViewClicked.
 */
package com.velroria.hzsmk.function.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseFragment;
import com.velroria.hzsmk.function.accountmanage.ui.CashsActivity;
import com.velroria.hzsmk.function.accountmanage.ui.OpenAccountActivity;
import com.velroria.hzsmk.function.accountmanage.ui.RechargeActivity;
import com.velroria.hzsmk.function.bill.CardBillActivity;
import com.velroria.hzsmk.function.card.activity.BankCardListActivity;
import com.velroria.hzsmk.function.home.adapter.AccountRecordAdapter;
import com.velroria.hzsmk.function.home.bean.MyAccountInfoResp;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.RecordBean;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.present.MyPresent;
import com.velroria.hzsmk.function.home.view.MyView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.my.AccountApplicationFailedActivity;
import com.velroria.hzsmk.function.my.MyInfoActivity;
import com.velroria.hzsmk.function.my.SettingActivity;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentMy extends BaseFragment implements MyView {


    TextView tvMoney;
    RelativeLayout rlAccount;
    RelativeLayout rlAccountUnopen;
    RelativeLayout rlAccountUnlogin;
    RelativeLayout rlAccountFreeze;
    TextView tvMoney3;
    RelativeLayout rlAccountFail;
    Button btnFreezeWatch;
    ImageView imgHead;
    TextView tvName;
    TextView tvPhone;
    TextView tvStatus;
    ImageView imgEyes;
    LinearLayout lyNoRecord;
    RecyclerView recycleRecord;
    Unbinder unbinder;
    /**
     * Holds the latest balance string from returnAccountSuc. The eye toggle rereads it to show the
     * plain or masked form, and it stays null until account info has arrived.
     */
    private String money;
    MyPresent myPresent;
    UserMessageResponly userMessageResponly;
    /**
     * Backing list handed to the adapter in init; replaceData later swaps in each response's order
     * list.
     */
    List<RecordBean> list = new ArrayList<>();
    AccountRecordAdapter accountRecordAdapter;
    /**
     * Starts true, so the balance is shown unmasked until the user taps the eye icon.
     */
    private boolean isEyeOpen = true;
    UserBean userBean = null;

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments.
     */
    public static FragmentMy newInstance() {
        Bundle args = new Bundle();

        FragmentMy fragment = new FragmentMy();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init() {
        myPresent = new MyPresent(this, getActivity());
        // A stored user with an empty session id counts as logged out, the same test that getData
        // and the rl_info click apply.
        userBean = SharePerfUtils.getUserBean(getActivity());
        if (userBean == null || TextUtils.isEmpty(userBean.getSes_id())) {
            tvName.setText("您当前未登录");
            setGone();
            tvStatus.setVisibility(View.GONE);
        } else {
            // With a session but no cached profile, the profile is fetched. Otherwise the cached
            // copy is shown at once, and onResume still refreshes it.
            if (SharePerfUtils.getUserMessageBean(getContext()) == null) {
                getData();
            } else {
                tvStatus.setVisibility(View.VISIBLE);
                setUserMsg();
            }
        }

        // The adapter wraps the shared list; returnAccountSuc fills it through replaceData.
        accountRecordAdapter = new AccountRecordAdapter(list);

        recycleRecord.setAdapter(accountRecordAdapter);
        recycleRecord.setLayoutManager(new LinearLayoutManager(getContext()));

        Log.e("trcode:", UnionEncrypUtils.UnionEncrypt("trcode"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes each time the fragment resumes, including after a screen launched from
        // onViewClicked closes.
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide and show do not receive onResume, so a refresh also runs
        // when the page becomes visible again.
        if (!hidden) {
            getData();
        }
    }


    /**
     * Returns without a request when there is no session, so a logged-out user triggers no query.
     * The request carries the session id, the login name and the U004 transaction code.
     */
    private void getData() {
        UserBean userBean = SharePerfUtils.getUserBean(getContext().getApplicationContext());
        if (userBean == null || TextUtils.isEmpty(userBean.getSes_id())) return;
        QueryMessageRequest request = new QueryMessageRequest();
        request.ses_id = userBean.getSes_id();
        request.login_name = userBean.getLogin_name();
        request.trcode = Constant.U004;
        myPresent.getData(request);
    }


    /**
     * The face-liveness and update callbacks of MyView are left empty; this page does not act on
     * them.
     */
    @Override
    public void FaceLiveSuccess(String semId) {

    }

    @Override
    public void FaceLiveFail(String msg) {

    }

    @Override
    public void returnSuc(UserMessageResponly userMessageResponly) {
        // The response is cached before display, so a later init can show it through setUserMsg
        // without waiting for a request.
        this.userMessageResponly = userMessageResponly;
        SharePerfUtils.setUserMessageBean(getContext(), userMessageResponly);
        tvName.setText(userMessageResponly.getNick_name());
        // The mobile number arrives encrypted. It is decrypted with RSAUtils.privateDecrypt and
        // then masked by getProtectedMobile before display.
        tvPhone.setText(StringUtils.getProtectedMobile(RSAUtils.privateDecrypt(userMessageResponly.getMobile())));

        tvStatus.setVisibility(View.VISIBLE);
        // A null verify leaves the status text as it was. Only "1" reads as verified, and any
        // other value reads as unverified.
        if (userMessageResponly.getVerify() != null) {
            tvStatus.setText(userMessageResponly.getVerify().equals("1") ? "已认证" : "未认证");
        }

        // Glide caches the avatar on disk and falls back to the default head image when loading
        // fails.
        Glide.with(this).load(userMessageResponly.getPic_url()).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.ic_defult_head).into(imgHead);

    }

    @Override
    public void returnFail(String err) {

    }

    @Override
    public void returnUpdateSuc(U001Rep err) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind runs only when an Unbinder has been stored in this field, and it releases the
        // bound views and listeners.
        if (unbinder != null)
            this.unbinder.unbind();
    }

    @Override
    public void returnAccountSuc(MyAccountInfoResp response) {
        // A wallet_state other than "0" to "3" matches no branch, so the panels keep whatever an
        // earlier response or init set.
        money = response.getBalance();


        // Each state resets all panels through setGone first, then switches on its own panel.
        if (response.getWallet_state().equals("0")) {//正常
            setGone();
            rlAccount.setVisibility(View.VISIBLE);
            // With the eye open the raw balance string is shown, and with it closed
            // setMoneyEncrypt masks it. For example, after one eye tap isEyeOpen is false, so a
            // later refresh keeps the balance hidden.
            tvMoney.setText(isEyeOpen ? money : StringUtils.setMoneyEncrypt(money));


            // Either the record list or the empty placeholder becomes visible, never both, because
            // setGone hid both just before.
            if (response.getOrder_list().size() > 0) {
                recycleRecord.setVisibility(View.VISIBLE);
                accountRecordAdapter.replaceData(response.getOrder_list());
            } else {
                lyNoRecord.setVisibility(View.VISIBLE);
            }
        } else if (response.getWallet_state().equals("1")) {//未开通电子账户
            setGone();
            rlAccountUnopen.setVisibility(View.VISIBLE);
            rlAccount.setVisibility(View.GONE);
        } else if (response.getWallet_state().equals("2")) {//注册失败
            setGone();
            rlAccountFail.setVisibility(View.VISIBLE);
            // The failed state also shows the balance in its own text view, always unmasked.
            tvMoney3.setText(money);

            if (response.getOrder_list().size() > 0) {
                recycleRecord.setVisibility(View.VISIBLE);
                accountRecordAdapter.replaceData(response.getOrder_list());
            } else {
                lyNoRecord.setVisibility(View.VISIBLE);
            }
        } else if (response.getWallet_state().equals("3")) {//账户被冻结
            setGone();
            rlAccountFreeze.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides all five account panels and both record views, giving each state in returnAccountSuc a
     * clean start. init also calls it for the logged-out case.
     */
    public void setGone() {

        rlAccount.setVisibility(View.GONE);
        rlAccountFail.setVisibility(View.GONE);
        rlAccountFreeze.setVisibility(View.GONE);
        rlAccountUnlogin.setVisibility(View.GONE);
        rlAccountUnopen.setVisibility(View.GONE);


        lyNoRecord.setVisibility(View.GONE);
        recycleRecord.setVisibility(View.GONE);

    }

    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {

            case R.id.img_eyes:


                // Traced from the initial state: isEyeOpen is true, so the first tap masks the
                // balance, shows icon_kb and flips the flag to false. The second tap shows
                // formatMoney's output with icon_dk and sets the flag back to true.
                if (isEyeOpen) {
                    tvMoney.setText(StringUtils.setMoneyEncrypt(money));
                    imgEyes.setBackgroundResource(R.mipmap.icon_kb);
                } else {
                    tvMoney.setText(StringUtils.formatMoney(money));
                    imgEyes.setBackgroundResource(R.mipmap.icon_dk);

                }
                isEyeOpen = !isEyeOpen;
                break;
            case R.id.rl_bank_card:
                // Bank cards and settings need a login. isLogin decides, and a logged-out user is
                // sent to LoginActivity instead.
                if (isLogin(getContext())) {
                    intent = new Intent(getContext(), BankCardListActivity.class);
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                }

                break;
            case R.id.rl_info:
                // This rereads the stored user, not isLogin, so it reflects the current login
                // state.
                userBean = SharePerfUtils.getUserBean(getContext());
                if (userBean == null || TextUtils.isEmpty(userBean.getSes_id())) {
                    intent = new Intent(getContext(), LoginActivity.class);
                } else {
                    intent = new Intent(getContext(), MyInfoActivity.class);
                }
                break;
            case R.id.rl_setting:

                if (isLogin(getContext())) {
                    intent = new Intent(getContext(), SettingActivity.class);
                } else {
                    intent = new Intent(getContext(), LoginActivity.class);
                }
                break;
            case R.id.btn_open:
                intent = new Intent(getContext(), OpenAccountActivity.class);
                break;
            case R.id.btn_login:
                intent = new Intent(getContext(), LoginActivity.class);
                break;
            case R.id.btn_cash:
                intent = new Intent(getContext(), CashsActivity.class);
                break;
            // Both watch buttons start the failure screen through its own startAction and leave
            // intent null, so the shared startActivity below is skipped.
            case R.id.btn_freeze_watch:
                AccountApplicationFailedActivity.startAction(getContext());
                break;
            case R.id.btn_recharge:
                intent = new Intent(getContext(), RechargeActivity.class);
                break;
            case R.id.ly_no_record:
                intent = new Intent(getContext(), CardBillActivity.class);
                break;
            case R.id.btn_watch:
                AccountApplicationFailedActivity.startAction(getContext());
                break;
        }
        // An id with no case leaves intent null, so nothing starts.
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Shows the cached profile. Unlike returnSuc, it fills the views only when the cached name is
     * non-null, treats a null verify as unverified and sets no error image for the avatar.
     */
    private void setUserMsg() {
        UserMessageResponly userMessageResponly = SharePerfUtils.getUserMessageBean(getActivity().getApplicationContext());
        if (userMessageResponly != null) {
            if (userMessageResponly.getName() != null) {
                tvName.setText(userMessageResponly.getNick_name());
                tvPhone.setText(StringUtils.getProtectedMobile(RSAUtils.privateDecrypt(userMessageResponly.getMobile())));
                tvStatus.setText("1".equals(userMessageResponly.getVerify()) ? "已认证" : "未认证");
                Glide.with(this).load(userMessageResponly.getPic_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgHead);
            }
        }
    }
}
