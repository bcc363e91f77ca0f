/*
 * Shows WisdomResp.ListBean entries in a RecyclerView, one item_service row per entry, and reports
 * row taps through an optional ClickCallBack. Entries flagged isEmpty get view type 1 and show
 * only rlNoNear, and only at position 0. All other entries get type 0 and fill in name, address,
 * distance and image. Both types share one holder class, so onBindViewHolder decides what is
 * visible. The context used by Glide is captured in onCreateViewHolder, so binding relies on a
 * holder having been created first.
 */
package com.velroria.hzsmk.function.wisdomtreatment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.wisdomtreatment.bean.WisdomResp;
import com.velroria.hzsmk.utils.StringUtils;

import java.util.List;

public class WisdomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<WisdomResp.ListBean> listbean;
    private Context mContext;
    /**
     * Null when the one-argument constructor is used, and taps are then ignored.
     */
    ClickCallBack callback;

    public WisdomAdapter(List<WisdomResp.ListBean> listbean, ClickCallBack callback) {
        this.listbean = listbean;
        this.callback = callback;
    }

    public WisdomAdapter(List<WisdomResp.ListBean> listbean) {
        this.listbean = listbean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service, parent, false);
        return new TopFunctionViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TopFunctionViewHodler hodler = (TopFunctionViewHodler) holder;
        if (getItemViewType(position) == 0) {
            hodler.ServiceName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            hodler.ServiceName.setText(listbean.get(position).getBiz_name());
            hodler.ServiceDetail.setText(listbean.get(position).getAddress());
            // The raw distance goes through StringUtils.miToKm, and the label is hidden when the
            // value is null or empty.
            hodler.tvDistance.setText(StringUtils.miToKm(listbean.get(position).getDistance()));
            hodler.tvDistance.setVisibility(TextUtils.isEmpty(listbean.get(position).getDistance()) ? View.GONE : View.VISIBLE);
            Glide.with(mContext).load(listbean.get(position).getImg_wrap_url()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(hodler.imageBg);
            // A new listener is set on every bind and captures the position from that bind.
            hodler.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callback != null) {
                        callback.ItemClick(position);
                    }
                }
            });
            // Visibility is set in both branches because a holder can be recycled between data
            // rows and placeholder rows.
            hodler.rlData.setVisibility(View.VISIBLE);
            hodler.rlNoNear.setVisibility(View.GONE);
        } else {
            hodler.rlData.setVisibility(View.GONE);
            // rlNoNear is shown only for a placeholder in the first position; elsewhere its
            // visibility is left as it was.
            if (position == 0) {
                hodler.rlNoNear.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return listbean == null ? 0 : listbean.size();
    }

    @Override
    public int getItemViewType(int position) {
        // placeholder entries get their own view type
        if (listbean.get(position).isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    public List<WisdomResp.ListBean> getListbean() {
        return listbean;
    }

    /**
     * Only swaps the reference. Call one of RecyclerView's notify methods afterwards for the rows
     * to update.
     */
    public void setListbean(List<WisdomResp.ListBean> listbean) {
        this.listbean = listbean;
    }


    public class TopFunctionViewHodler extends RecyclerView.ViewHolder {
        TextView ServiceName;
        TextView ServiceDetail;
        ImageView imageBg;
        TextView tvDistance;
        RelativeLayout rlNoNear;
        RelativeLayout rlData;

        public TopFunctionViewHodler(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface ClickCallBack {
        void ItemClick(int pos);
    }

}
