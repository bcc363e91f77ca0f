/*
 * Binds citizen-window article records to item_citizen rows. Each row gets its title and time
 * text, and Glide loads its picture from img_url.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.CitizenHomeResponly;

import java.util.List;

/**
 * Citizen-window articles: title, time and picture.
 */
public class CitizenAdapter extends BaseQuickAdapter<CitizenHomeResponly.ListBean, BaseViewHolder> {

    public CitizenAdapter(List<CitizenHomeResponly.ListBean> data) {
        super(R.layout.item_citizen, data);
    }

    /**
     * Replaces the whole data set through setNewData rather than appending to it.
     */
    public void setListbean(List<CitizenHomeResponly.ListBean> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitizenHomeResponly.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getTime());
        // Glide cancels any earlier load on this recycled ImageView before starting the new one,
        // so a reused row ends up with its own picture.
        Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.iv_img));
    }
}
