/*
 * Lists bank entries with a name, an optional icon loaded by Glide and a selection mark on one
 * row. The selected row is kept as a layout position. setSelectIndex stores the position and
 * rebinds every row.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.card.bean.PionListBean;

import java.util.List;

public class SelectBankAdapter extends BaseQuickAdapter<PionListBean.DataBean,BaseViewHolder> {

    /**
     * A value of -1 means nothing is selected.
     */
    int selectIndex = -1;

    public SelectBankAdapter(@Nullable List<PionListBean.DataBean> data) {
        super(R.layout.item_select_bank,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PionListBean.DataBean item) {
        int i = helper.getLayoutPosition();
        // The icon view is visible only when the entry has a non-empty icon URL. The selection
        // mark shows only on the row whose layout position equals selectIndex.
        helper.setText(R.id.tv_title,item.getObj_name())
        .setGone(R.id.img_head,!TextUtils.isEmpty(item.getIcon_url()))
        .setGone(R.id.img_selected,selectIndex == i);

        // Uses the context held by BaseQuickAdapter. The load runs even when the icon view was
        // just hidden.
        Glide.with(mContext).load(item.getIcon_url()).into((ImageView) helper.getView(R.id.img_head));
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full rebind clears the mark from the previously selected row.
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }
}
