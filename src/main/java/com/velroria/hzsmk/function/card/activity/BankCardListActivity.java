/*
 * Lists the user's bank cards, or shows a no-data panel when there are none. init creates
 * GetCardListPresenter and asks it for the list straight away. The presenter answers through
 * returnList or returnFail, and these switch lyData and lyNoData so that one is shown and the
 * other hidden. onViewClicked, wired to the open button by the view binding, starts
 * OpenAccountActivity.
 */
package com.velroria.hzsmk.function.card.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.function.accountmanage.ui.OpenAccountActivity;
import com.velroria.hzsmk.function.card.adapter.BankCardsAdapter;
import com.velroria.hzsmk.function.card.bean.UserCardsResp;
import com.velroria.hzsmk.function.card.presenter.GetCardListPresenter;
import com.velroria.hzsmk.function.card.view.GetCardListView;
import com.velroria.hzsmk.wedget.ToolBar;

import java.util.List;

public class BankCardListActivity extends BaseActivity implements GetCardListView {
    ToolBar toolBar;
    RecyclerView rvCards;
    LinearLayout lyNoData;
    LinearLayout lyData;
    UserCardsResp cardsResp;
    GetCardListPresenter getCardListPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void init() {
        // The presenter must exist before getCardList is called on it a few lines below.
        getCardListPresenter = new GetCardListPresenter(this, this);
        toolBar.setTitle("银行卡");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
        // The list loads only here in init, so it is not reloaded when the user comes back to this
        // screen.
        getCardListPresenter.getCardList();
    }

    private void initRecycleView(List<BankListResponly.ListBean> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCards.setLayoutManager(layoutManager);
        // Each non-empty result gets a new layout manager and a new adapter, which replace
        // whatever was shown before.
        BankCardsAdapter adapter = new BankCardsAdapter(list);
        rvCards.setAdapter(adapter);

    }


    public void onViewClicked() {
        startActivity(new Intent(this, OpenAccountActivity.class));

    }

    @Override
    public void returnFail(String errMsg) {
        // The error text is not displayed, so on screen a failure looks the same as an empty list.
        lyData.setVisibility(View.GONE);
        lyNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void returnList(List<BankListResponly.ListBean> list) {
        // list must not be null, because size() is called on it directly.
        if (list.size() == 0) {
            lyData.setVisibility(View.GONE);
            lyNoData.setVisibility(View.VISIBLE);
        } else {
            initRecycleView(list);
            lyData.setVisibility(View.VISIBLE);
            lyNoData.setVisibility(View.GONE);
        }
    }
}
