/*
 * Lists the user's cards as item_pay_card rows and lets the user mark one of them as the chosen
 * card. Each bind shows the decrypted card number and a yes or no selection icon, based on the
 * bean's select flag. A tap clears every flag, sets the tapped one, redraws all rows, and then
 * reports the bean and its position to the ItemClickListener. The flags are stored on the beans
 * themselves, so the caller's list carries the selection.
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

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.ItemClickListener;
import com.velroria.hzsmk.function.card.bean.UserCardsResp;
import com.velroria.hzsmk.utils.RSAUtils;

import java.util.List;

/**
 * 默认支付卡
 */
public class PayCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<UserCardsResp.CardDetailBean> mList;
    private ItemClickListener<UserCardsResp.CardDetailBean> mClickListener;
    private Context mContext;

    public PayCardsAdapter(List<UserCardsResp.CardDetailBean> list, ItemClickListener<UserCardsResp.CardDetailBean> listener) {
        this.mList = list;
        this.mClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pay_card, viewGroup, false);
        return new QueryTvHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        QueryTvHolder qHolder = (QueryTvHolder) viewHolder;
        qHolder.tvCardNumber.setText(RSAUtils.privateDecrypt(mList.get(i).getCard_no()));
        // The icon is set in both cases because holders are reused. Otherwise a row could keep the
        // icon from an earlier card.
        if (mList.get(i).isSelect()) {
            qHolder.ivSelect.setImageResource(R.mipmap.icon_select_yes);
        } else {
            qHolder.ivSelect.setImageResource(R.mipmap.icon_select_no);
        }
        qHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // only the clicked card stays selected
                for (UserCardsResp.CardDetailBean b : mList) {
                    b.setSelect(false);
                }
                mList.get(i).setSelect(true);
                // A full refresh is needed because the previously selected row may be anywhere in
                // the list. For example, with three cards and index 1 tapped, the flags become
                // false, true, false and every row rebinds its icon.
                notifyDataSetChanged();
                mClickListener.itemClickListener(mList.get(i), i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class QueryTvHolder extends RecyclerView.ViewHolder {
        TextView tvCardNumber;
        ImageView ivSelect;
        ImageView iv;
        View itemView;

        public QueryTvHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }
}
