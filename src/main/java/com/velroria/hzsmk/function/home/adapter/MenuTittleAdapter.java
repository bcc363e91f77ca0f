/*
 * Shows one item_menu section per MenuResp.ResListBean. Each section has its scope_name as a title
 * and its inner list in a GridViewForScrollView fed by a new ServiceItemAdapter. Taps in any of
 * the grids go up to the single listener given to setItemClickListeners, if one has been set.
 */
package com.velroria.hzsmk.function.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.MenuResp;
import com.velroria.hzsmk.wedget.GridViewForScrollView;

public class MenuTittleAdapter extends BaseQuickAdapter<MenuResp.ResListBean, BaseViewHolder> {


    /**
     * This outer listener is shared by every section's grid.
     */
    private ServiceItemAdapter.OnRecyclerItemClickListener itemClickListener;

    public void setItemClickListeners(ServiceItemAdapter.OnRecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public MenuTittleAdapter() {
        super(R.layout.item_menu);
    }

    private ServiceItemAdapter mServiceItemAdapter;

    @Override
    protected void convert(BaseViewHolder helper, MenuResp.ResListBean item) {

        helper.setText(R.id.tv_tittle, item.getScope_name());
        // A fresh ServiceItemAdapter is made for each section that is bound, so
        // mServiceItemAdapter refers only to the most recently bound one.
        mServiceItemAdapter = new ServiceItemAdapter(mContext, item.getList());
        GridViewForScrollView gridview = (GridViewForScrollView) helper.getView(R.id.gridview);
        gridview.setAdapter(mServiceItemAdapter);
        mServiceItemAdapter.setItemClickListener(new ServiceItemAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemButtomClick(MenuResp.ResListBean.ListBean bean) {
                // The listener is read at click time, so one set after binding still receives
                // taps. If none is set, the tap is ignored.
                if (itemClickListener != null) {
                    itemClickListener.onItemButtomClick(bean);
                }
            }
        });
    }
}
