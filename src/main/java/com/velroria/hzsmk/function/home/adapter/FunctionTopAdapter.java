/*
 * Displays FunctionBean.TopListBean items in item_function rows, each with black name text, a
 * Glide-loaded icon and an optional offer tag. The context is taken from the parent in
 * onCreateViewHolder and reused while binding. Taps report their position to
 * ClickCallBack.TopItemClick.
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

import java.util.List;

public class FunctionTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FunctionBean.TopListBean> toplistbean;
    private Context mContext;
    ClickCallBack callback;

    public FunctionTopAdapter(List<FunctionBean.TopListBean> toplistbean,ClickCallBack callback) {
        this.toplistbean = toplistbean;
        this.callback=callback;
    }
    public FunctionTopAdapter(List<FunctionBean.TopListBean> toplistbean) {
        this.toplistbean = toplistbean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here and used by onBindViewHolder. RecyclerView creates a holder
        // before it binds one.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function, parent, false);
        return new TopFunctionViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TopFunctionViewHodler hodler = (TopFunctionViewHodler) holder;
        hodler.mTvFunction.setText(toplistbean.get(position).getFunc_name());
        // Sets the name colour to black on every bind. This line reads mContext without the null
        // check used for Glide below, relying on onCreateViewHolder having run first.
        hodler.mTvFunction.setTextColor(mContext.getResources().getColor(R.color.black));
        FunctionBean.TopListBean bean = toplistbean.get(position);
        // The offer tag appears only when tag_show is the string "0". It is hidden otherwise so
        // that recycled rows start clean.
        if (bean.getTag_show() != null && bean.getTag_show().equals("0")) {
            hodler.tvOffer.setText(bean.getTag_content());
            hodler.tvOffer.setVisibility(View.VISIBLE);
        } else {
            hodler.tvOffer.setVisibility(View.GONE);
        }
        if(mContext!=null) {
            Glide.with(mContext).load(toplistbean.get(position).getImg_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.mIvFunction);
        }
        // position is the final parameter captured when the row was bound, and it is what
        // TopItemClick receives.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.TopItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data exists.
        return toplistbean == null ? 0 : toplistbean.size();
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
        void TopItemClick(int position);
    }
}
