/*
 * Lists parking payment areas by code name and marks at most one row as selected. The selection is
 * a single layout position held by the adapter. Changing it rebinds every row so the old mark
 * disappears and the new one appears.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.parking.bean.C013Resp;

import java.util.List;

/**
 * 选择停车缴费地区适配器
 */

public class SelectAreadapter extends BaseQuickAdapter<C013Resp.ListBean, BaseViewHolder>{

    /**
     * A value of -1 means no row is selected, because no layout position equals it.
     */
    int selectIndex = -1;

    public SelectAreadapter(@Nullable List<C013Resp.ListBean> data) {
        super(R.layout.item_select_bank,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, C013Resp.ListBean item) {
        // The layout position is compared with selectIndex. For example, with selectIndex 2, only
        // the third row shows img_selected.
        int i = helper.getLayoutPosition();
        helper.setText(R.id.tv_title,item.getCode_name())
                .setGone(R.id.img_selected,selectIndex == i);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Rebinds all rows, since both the previously marked row and the newly marked row must
        // change.
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }
}
