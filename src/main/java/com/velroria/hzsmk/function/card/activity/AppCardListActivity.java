/*
 * Shows the signed-in user's application cards and opens a detail screen for a tapped card. init
 * sets up the toolbar, a vertical RecyclerView and the presenter. Each onResume builds a
 * CardListRequest from stored user data and passes it to AppCardListPresent, which reports back
 * through CardListOnScuess or CardListOnFailure. The adapter and both callbacks share the single
 * list field, so the list is refilled in place and never replaced.
 */
package com.velroria.hzsmk.function.card.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.base.ItemClickListener;
import com.velroria.hzsmk.function.card.adapter.AppCardsAdapter;
import com.velroria.hzsmk.function.card.bean.CardListRequest;
import com.velroria.hzsmk.function.card.bean.CardListResponly;
import com.velroria.hzsmk.function.card.presenter.AppCardListPresent;
import com.velroria.hzsmk.function.card.view.AppCardListView;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.UnionEncrypUtils;
import com.velroria.hzsmk.wedget.ToolBar;

import java.util.ArrayList;
import java.util.List;

public class AppCardListActivity extends BaseActivity implements ItemClickListener, AppCardListView {

    /**
     * AppCardListActivity_ViewBinding assigns these view fields and its unbind nulls them, so they
     * are only valid between those two calls.
     */
    ToolBar toolBar;
    ScrollView svCards;
    RecyclerView rvCards;
    TextView tvNoData;
    LinearLayout lyEmpty;
    AppCardsAdapter appCardsAdapter;
    AppCardListPresent present;
    /**
     * This instance is handed to the adapter in init. Assigning a new list here would leave the
     * adapter showing the old one.
     */
    List<CardListResponly.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_card;
    }

    @Override
    protected void init() {
        toolBar.setTitle("应用包");
        toolBar.setBackImage();
        toolBar.setBackgroundResource(R.drawable.bg_color_gradient);
        toolBar.back(this);
        svCards.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCards.setLayoutManager(layoutManager);
        appCardsAdapter = new AppCardsAdapter(list, this);
        rvCards.setAdapter(appCardsAdapter);
        // getCardList uses present, so init must have run before the first onResume.
        present = new AppCardListPresent(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting here rather than in init reloads the list each time the screen returns to the
        // front, for example after coming back from the detail screen.
        getCardList();
    }

    @Override
    public void itemClickListener(Object item, int position) {
        // position indexes the shared list, which is the list the adapter displays. The ListBean
        // travels as an Intent extra, so it must be a type that putExtra accepts.
        startActivity(new Intent(this, AppCardDetailActivity.class).putExtra("CardDetailBean", list.get(position)));
    }


    @Override
    public void CardListOnScuess(CardListResponly cardListResponly) {

        // A null or empty list shows the empty view.
        if( cardListResponly.list == null || cardListResponly.list.isEmpty()){
            lyEmpty.setVisibility(View.VISIBLE);
            list.clear();
            appCardsAdapter.notifyDataSetChanged();
        }else{
            lyEmpty.setVisibility(View.GONE);

            // the adapter holds this list instance, so update it in place
            list.clear();
            list.addAll(cardListResponly.getList());
            appCardsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void CardListOnFailure(String errorMsg) {
        // A failure only shows the message, and the list and the empty view keep their previous
        // state.
        showToast(errorMsg);
    }

    private void getCardList(){
        // The user bean and the message bean both come from stored preferences and are
        // dereferenced without checks, so a signed-in user with saved profile data is required.
        UserBean userBean = SharePerfUtils.getUserBean(this);
        UserMessageResponly userMessageResponly = SharePerfUtils.getUserMessageBean(this);
        CardListRequest request = new CardListRequest();
        request.trcode = Constant.AC02;
        request.cert_type = "00";
        request.login_name = userBean.getLogin_name();
        // The stored certificate number is decrypted with the RSA private key and then
        // re-encrypted with UnionEncrypUtils before it is put into the request.
        String cert_no = RSAUtils.privateDecrypt(userMessageResponly.getCert_no());
        request.cert_no = UnionEncrypUtils.UnionEncrypt(cert_no);
        // The session id from the stored user bean is sent together with the login name.
        request.ses_id = userBean.getSes_id();

        present.getCardList(request);
    }
}
