/*
 * Supplies menu entries to a ListView-style widget, each shown as an icon and a name from
 * item_menu_child. getView reuses a recycled row view when one is offered. Otherwise it inflates a
 * new view and caches its child views in a tag holder. Taps on a row's inner layout pass the whole
 * entry, not its position, to an optional listener.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.MenuResp;
import com.intcreator.commmon.android.photo.GlideUtil;

import java.util.List;

public class ServiceItemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference. A null list reports a count of zero.
     */
    private List<MenuResp.ResListBean.ListBean> footData;

    public interface OnRecyclerItemClickListener {
        void onItemButtomClick(MenuResp.ResListBean.ListBean listBean);
    }

    /**
     * Optional. Taps are ignored while it is null.
     */
    private OnRecyclerItemClickListener itemClickListener;

    public void setItemClickListener(OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ServiceItemAdapter(Context context,
                               List<MenuResp.ResListBean.ListBean> footData) {
        this.context = context;
        this.footData = footData;
    }

    @Override
    public int getCount() {
        if (this.footData != null) {
            return this.footData.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return footData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are only as stable as the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        final MenuResp.ResListBean.ListBean entity = footData.get(position);
        // Inflating only when there is no recycled view avoids repeated inflation and findViewById
        // while scrolling.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_menu_child, null);
            holder = new ItemViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.ivIcon = convertView.findViewById(R.id.iv_icon);
            holder.rl = convertView.findViewById(R.id.rl);
            // The tag carries the child views so a recycled row can skip lookups.
            convertView.setTag(holder);
        } else {
            // A recycled view always carries an ItemViewHolder tag set by the branch above.
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.tvName.setText(entity.getFunc_name());
        GlideUtil.displayImage(context, entity.getImg_url(), holder.ivIcon);

        // The listener is set on the inner rl layout, not on the row itself. It is replaced on
        // every getView call, so it always refers to the current entry.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemButtomClick(entity);
            }
        });
        return convertView;
    }

    /**
     * Caches the three child views of one row.
     */
    private static class ItemViewHolder {
        private RelativeLayout rl;
        private TextView tvName;
        private ImageView ivIcon;
    }
}
