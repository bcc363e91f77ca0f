/*
 * Displays FunctionBean.MiddleListBean items in item_function rows. Each row shows the item's
 * name, an image loaded by Glide and an optional offer tag. Row taps are reported to the
 * ClickCallBack as an adapter position only.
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

public class FunctionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keeps the caller's list itself rather than a copy. getItemCount treats a null list as empty.
     */
    private List<FunctionBean.MiddleListBean> mMiddleListBeans;
    private Context mContext;
    ClickCallBack callback;

    public FunctionAdapter(List<FunctionBean.MiddleListBean> listBeans, ClickCallBack callBack) {
        this.mMiddleListBeans = listBeans;
        this.callback = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here, so it stays null until the first row is
        // created. The null check before the Glide call in onBindViewHolder depends on this.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_function, parent, false);
        return new TopFunctionViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        TopFunctionViewHodler hodler = (TopFunctionViewHodler) holder;
        hodler.mTvFunction.setText(mMiddleListBeans.get(position).getFunc_name());
        FunctionBean.MiddleListBean bean = mMiddleListBeans.get(position);
        // The offer tag shows only when tag_show is the string "0". The else branch hides it so
        // that a recycled row does not keep an earlier item's tag.
        if (bean.getTag_show() != null && bean.getTag_show().equals("0")) {
            hodler.tvOffer.setText(bean.getTag_content());
            hodler.tvOffer.setVisibility(View.VISIBLE);
        } else {
            hodler.tvOffer.setVisibility(View.GONE);
        }
        if (mContext != null) {
            // DiskCacheStrategy.ALL caches both the source image and the transformed image on
            // disk.
            Glide.with(mContext).load(mMiddleListBeans.get(position).getImg_url()).diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.mIvFunction);
        }
        // A new listener is set on every bind. The position it passes to ItemClick is the one
        // captured when the row was bound.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.ItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMiddleListBeans != null ? mMiddleListBeans.size() : 0;
    }

    public class TopFunctionViewHodler extends RecyclerView.ViewHolder {
        ImageView mIvFunction;
        TextView mTvFunction;

        TextView tvOffer;

        public TopFunctionViewHodler(View itemView) {
            super(itemView);
            // ButterKnife.bind fills mIvFunction, mTvFunction and tvOffer from itemView.
            // onBindViewHolder reads those fields, so they have to be set here first.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ClickCallBack {
        void ItemClick(int position);
    }
}
