/*
 * Shows service points in a RecyclerView that can contain placeholder entries. getItemViewType
 * marks entries whose isEmpty returns true as type 1 and all others as type 0. Both types use the
 * same item_service layout and holder. In onBindViewHolder, type 0 fills the data panel with the
 * name, address, distance and icon and wires the tap callback. Type 1 hides the data panel, and
 * only at position 0 does it show the nothing-nearby panel.
 */
package com.velroria.hzsmk.function.home.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.utils.StringUtils;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private List<ServicePotResponly.ListBean> listbean;
    /**
     * Receives the positions of tapped data rows. Only the two-argument constructor sets it.
     */
    ClickCallBack callback;
    public ServiceAdapter(List<ServicePotResponly.ListBean> listbean,ClickCallBack callback) {
        this.listbean = listbean;
        this.callback = callback;
    }

    public ServiceAdapter(List<ServicePotResponly.ListBean> listbean) {
        this.listbean = listbean;

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored so that onBindViewHolder can pass it to Glide.
        mContext = parent.getContext();
        View mview = LayoutInflater.from(mContext).inflate(R.layout.item_service, parent, false);
        return new TopFunctionViewHodler(mview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ServiceAdapter.TopFunctionViewHodler hodler = (ServiceAdapter.TopFunctionViewHodler) holder;
        // Type 0 is a real service point. Any other type is a placeholder.
        if (getItemViewType(position) == 0){
            hodler.ServiceName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            hodler.ServiceName.setText(listbean.get(position).brch_name);
            hodler.ServiceDetail.setText(listbean.get(position).address);
            // The distance string is converted by StringUtils.miToKm for display.
            hodler.tvDistance.setText(StringUtils.miToKm(listbean.get(position).getDistance()));
            // Hides the distance view when the entry has no distance text, so no empty label is
            // left on screen.
            hodler.tvDistance.setVisibility(TextUtils.isEmpty(listbean.get(position).getDistance()) ? View.GONE : View.VISIBLE);
            // Caches both the source image and the transformed image on disk.
            Glide.with(mContext).load(listbean.get(position).icon_url).diskCacheStrategy(DiskCacheStrategy.ALL).into(hodler.imageBg);
            hodler.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.ItemClick(position);
                }
            });
            // Both panels are set explicitly because a recycled holder may last have shown a
            // placeholder.
            hodler.rlData.setVisibility(View.VISIBLE);
            hodler.rlNoNear.setVisibility(View.GONE);
        }else {
            hodler.rlData.setVisibility(View.GONE);
            // Only the first placeholder row shows the notice. For example, if position 0 is a
            // placeholder the notice appears there, while a placeholder at position 3 shows
            // nothing.
            if (position == 0){
                hodler.rlNoNear.setVisibility(View.VISIBLE);
            } else {
                hodler.rlNoNear.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return listbean == null ? 0: listbean.size();
    }

    public class TopFunctionViewHodler extends RecyclerView.ViewHolder{

        @BindView(R.id.service_name)
        TextView ServiceName;
        @BindView(R.id.service_detail)
        TextView ServiceDetail;
        @BindView(R.id.img_bg)
        ImageView imageBg;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.rl_no_near)
        RelativeLayout rlNoNear;
        @BindView(R.id.rl_data)
        RelativeLayout rlData;

        public TopFunctionViewHodler(View itemView) {super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Calls get on the list, so the position must be within the list's bounds.
        if (listbean.get(position).isEmpty())
        {
            return 1;
        }else {
            return 0;
        }
    }

    public List<ServicePotResponly.ListBean> getListbean() {
        return listbean;
    }

    /**
     * Replaces the list reference only. The RecyclerView reflects the new list after the caller
     * calls one of the adapter's notify methods.
     */
    public void setListbean(List<ServicePotResponly.ListBean> listbean) {
        this.listbean = listbean;
    }

    public interface ClickCallBack{
        void ItemClick(int position);
    }


}
