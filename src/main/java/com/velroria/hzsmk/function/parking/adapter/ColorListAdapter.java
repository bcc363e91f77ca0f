/*
 * Adapter for a list of vehicle colour choices built on BaseQuickAdapter: each row shows the
 * colour name on a background chosen by row position and marks the selected row. setSelect stores
 * the chosen index and redraws all rows so only that row shows the mark.
 */
package com.velroria.hzsmk.function.parking.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.parking.bean.C013Resp;

import java.util.List;

/**
 * 颜色apdater
 */
public class ColorListAdapter extends BaseQuickAdapter<C013Resp.ListBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, since no position equals it.
     */
    int select = -1;

    /**
     * Indexed by row position, not by colour name, so the list must hold at most eight items in
     * this order; position 2 gets the red background.
     */
    int[] resId = {R.drawable.bg_color_black, R.drawable.bg_color_white, R.drawable.bg_color_red,
            R.drawable.bg_color_blue, R.drawable.bg_color_silverwhite, R.drawable.bg_color_gray,
            R.drawable.bg_color_brown, R.drawable.bg_color_other};

    public ColorListAdapter(List<C013Resp.ListBean> data) {
        super(R.layout.item_color, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, C013Resp.ListBean item) {
        int position = helper.getLayoutPosition();

        // setGone shows the mark only when this row's position equals select, and hides it
        // otherwise.
        helper.setGone(R.id.img_select, select == position)
                .setText(R.id.tv_color, item.getCode_name());

        TextView textView=helper.getView(R.id.tv_color);
        textView.setBackgroundResource(resId[position]);
        // 白色 and 银白 get darker text so they stay readable on their light backgrounds; every other
        // colour uses white text.
        if(item.getCode_name().equals("白色")){
            textView.setTextColor(Color.parseColor("#2FA6FF"));
        }else if(item.getCode_name().equals("银白")){
            textView.setTextColor(Color.parseColor("#8F8F8F"));
        }else{
            textView.setTextColor(Color.WHITE);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the old mark clears and the new one appears.
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return select;
    }
}
