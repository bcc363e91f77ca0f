/*
 * Lists bank cards in a RecyclerView as item_bank_card rows, one row per
 * BankListResponly.ListBean. Each bind writes the bank name and the card number after
 * RSAUtils.privateDecrypt. It then loads the bean's icon URL into the bank image with Glide. Glide
 * uses the Context captured when rows are created.
 */
package com.velroria.hzsmk.function.card.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.ItemClickListener;
import com.velroria.hzsmk.function.accountmanage.bean.BankListResponly;
import com.velroria.hzsmk.utils.RSAUtils;

import java.util.List;

/**
 * 银行卡
 */
public class BankCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BankListResponly.ListBean> mList;
    private Context mContext;
    private ItemClickListener<BankListResponly.ListBean> mClickListener;

    public BankCardsAdapter(List<BankListResponly.ListBean> list) {
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // RecyclerView creates a holder before it binds one, so mContext is set by the time
        // onBindViewHolder passes it to Glide.with.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, viewGroup, false);
        return new BankCardsHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BankCardsHolder bankCardsHolder = (BankCardsHolder) viewHolder;
        BankListResponly.ListBean listBean = mList.get(i);
        bankCardsHolder.tvBankName.setText(listBean.getBank_name());
        bankCardsHolder.tvCardNumber.setText(RSAUtils.privateDecrypt(listBean.getBank_card_no()));
        // Glide ties the request to the ImageView, so binding a recycled row starts a load of the
        // new bean's icon in place of the old one.
        Glide.with(mContext).load(listBean.getIcon_url()).into(bankCardsHolder.imgBank);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing on size().
        return mList == null ? 0 : mList.size();
    }

    public class BankCardsHolder extends RecyclerView.ViewHolder {
        TextView tvBankName;
        ImageView iv;
        TextView tvCardType;
        TextView tvCardNumber;
        ImageView imgBank;
        View itemView;

        public BankCardsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
