/*
 * Shows product cards in a RecyclerView as item_app_card rows, one row per
 * CardListResponly.ListBean. Each row shows the card type name and the card number after
 * RSAUtils.privateDecrypt. It also has a tvLoss label that is visible only when card_state is "2".
 * Tapping a row hands that bean and its position to the ItemClickListener given to the
 * constructor. The adapter keeps the caller's list reference, so changes to that list appear only
 * after the adapter is told to refresh.
 */
package com.velroria.hzsmk.function.card.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.ItemClickListener;
import com.velroria.hzsmk.function.card.bean.CardListResponly;
import com.velroria.hzsmk.utils.RSAUtils;

import java.util.List;

/**
 * 产品卡
 */
public class AppCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CardListResponly.ListBean> mList;
    private Context mContext;
    private ItemClickListener<CardListResponly.ListBean> mClickListener;

    public AppCardsAdapter(List<CardListResponly.ListBean> list, ItemClickListener<CardListResponly.ListBean> listener) {
        this.mList = list;
        this.mClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // mContext is taken from the parent when a row is created, so it is already set when any
        // row is bound.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_app_card, viewGroup, false);
        return new BankCardsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        BankCardsHolder bankCardsHolder = (BankCardsHolder) viewHolder;
        bankCardsHolder.tvCardType.setText(mList.get(i).getCard_type_name());
        bankCardsHolder.tvCardNumber.setText(RSAUtils.privateDecrypt(mList.get(i).getCard_no()));
        // Both branches set the visibility because holders are reused. Without the else, a
        // recycled row could keep the label shown for an earlier card.
        if ("2".equals(mList.get(i).getCard_state())) {
            bankCardsHolder.tvLoss.setVisibility(View.VISIBLE);
        } else {
            bankCardsHolder.tvLoss.setVisibility(View.GONE);
        }
        bankCardsHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the bean and the index i captured when this row was bound.
                mClickListener.itemClickListener(mList.get(i), i);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class BankCardsHolder extends RecyclerView.ViewHolder {
        TextView tvCardType;
        TextView tvCardNumber;
        TextView tvLoss;
        View itemView;

        public BankCardsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
