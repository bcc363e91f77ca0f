/*
 * Displays FunctionBean.FooterListBean items in item_function rows with a name, a Glide image and
 * an optional offer tag. The list can be collapsed to its first four items. isMore chooses between
 * those four and the full list. more() expands the list, saves the is_show_footerlist flag through
 * SharePerfUtils and refreshes the view. Taps reach ClickCallBack.FotterItemClick as a position.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.FunctionBean;
import com.velroria.hzsmk.utils.SharePerfUtils;

import java.util.List;

public class FunctionFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FunctionBean.FooterListBean> toplistbean;
    private Context mContext;
    ClickCallBack callback;
    /**
     * When false, at most four items are shown, and when true, all of them. It is set by the
     * three-argument constructor or by more(), and nothing in this class sets it back to false.
     */
    private boolean isMore = false;


    public FunctionFooterAdapter(List<FunctionBean.FooterListBean> toplistbean) {
        this.toplistbean = toplistbean;
    }

    /**
     * Passing true for isMore shows the full list from the start.
     */
    public FunctionFooterAdapter(List<FunctionBean.FooterListBean> toplistbean, ClickCallBack callBack, boolean isMore) {
        this.isMore = isMore;
        this.toplistbean = toplistbean;
        this.callback = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is first assigned here. Both the Glide null check and more() read it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function, parent, false);
        return new TopFunctionViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TopFunctionViewHodler hodler = (TopFunctionViewHodler) holder;
        hodler.mTvFunction.setText(toplistbean.get(position).getFunc_name());
        FunctionBean.FooterListBean bean = toplistbean.get(position);
        // The tag is visible only when tag_show equals "0". Otherwise it is hidden so that a
        // reused row does not show a stale tag.
        if (bean.getTag_show() != null && bean.getTag_show().equals("0")) {
            hodler.tvOffer.setText(bean.getTag_content());
            hodler.tvOffer.setVisibility(View.VISIBLE);
        } else {
            hodler.tvOffer.setVisibility(View.GONE);
        }
        if (mContext != null) {
            Glide.with(mContext).load(toplistbean.get(position).getImg_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.mIvFunction);
        }
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position that was captured at bind time, not the item itself.
                callback.FotterItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (toplistbean != null) {
            if (isMore) {
                return toplistbean.size();
            } else {
                // For example, with 7 items and isMore false the count is 4, so only positions 0
                // to 3 are bound. With 3 items the count is 3, and after more() a 7-item list
                // gives 7.
                if (toplistbean.size() > 4) {
                    return 4;
                } else {
                    return toplistbean.size();
                }
            }
        } else {
            return 0;
        }
    }

    public void more() {
        isMore = true;
        // Uses mContext, which is set only once a row has been created. The saved flag records
        // that the list was expanded.
        SharePerfUtils.putBoolean(mContext, "is_show_footerlist", true);
        // Makes RecyclerView ask getItemCount again and bind the rows beyond the fourth.
        notifyDataSetChanged();
    }


    public class TopFunctionViewHodler extends RecyclerView.ViewHolder {
        ImageView mIvFunction;
        TextView mTvFunction;

        TextView tvOffer;

        public TopFunctionViewHodler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickCallBack {
        void FotterItemClick(int position);
    }
}
