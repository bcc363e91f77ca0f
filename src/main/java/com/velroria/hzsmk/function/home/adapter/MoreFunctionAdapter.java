/*
 * Shows function entries as RecyclerView rows, each with a name and a Glide-loaded image, and
 * reports row taps to a ClickCallBack. onCreateViewHolder inflates item_function and records the
 * parent's context. onBindViewHolder uses that context for image loading and fills the holder from
 * the list entry at the given position. The list is held by reference, so callers change what is
 * shown by mutating it and notifying the adapter.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.MoreFunResponly;

import java.util.List;

public class MoreFunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MoreFunResponly.ResListBean.ListBean> toplistbean;
    /**
     * Receives the position of a tapped row. Only the two-argument constructor sets it.
     */
    ClickCallBack callback;

    public MoreFunctionAdapter(List<MoreFunResponly.ResListBean.ListBean> toplistbean, ClickCallBack callback) {
        this.toplistbean = toplistbean;
        this.callback = callback;
    }

    public MoreFunctionAdapter(List<MoreFunResponly.ResListBean.ListBean> toplistbean) {
        this.toplistbean = toplistbean;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept because neither constructor receives a context. Binding depends on at least one
        // earlier create call having stored it.
        mContext = parent.getContext();
        View mview = LayoutInflater.from(mContext).inflate(R.layout.item_function, parent, false);
        return new TopFunctionViewHodler(mview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MoreFunctionAdapter.TopFunctionViewHodler hodler = (MoreFunctionAdapter.TopFunctionViewHodler) holder;
        hodler.mTvFunction.setText(toplistbean.get(position).getFunc_name());
        // Glide.with needs a context, so the image load is skipped while none is stored. The name
        // is set either way.
        if (mContext != null){
            // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed result on
            // disk, so an icon shown again is not downloaded again.
            Glide.with(mContext).load(toplistbean.get(position).getImg_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.mIvFunction);
        }
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position this row had when it was bound.
                callback.ItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return toplistbean == null ? 0 : toplistbean.size();
    }

    public class TopFunctionViewHodler extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_function)
        ImageView mIvFunction;
        @BindView(R.id.tv_function)
        TextView mTvFunction;

        public TopFunctionViewHodler(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row view. The returned unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickCallBack {
        void ItemClick(int position);
    }

}
