/*
 * Shows service points as item_piont rows and tracks one chosen point by its brch_id in selectId,
 * which starts as "0". When a row whose brch_id matches selectId is bound, it draws the selected
 * mark and stores that bean for getSelected. setSelectId changes the id and rebinds every row, so
 * the marks and the stored bean follow the new id. A bean flagged empty shows the rl_no_near panel
 * with its message instead of rl_data.
 */
package com.velroria.hzsmk.function.card.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.ServicePotResponly;
import com.velroria.hzsmk.utils.StringUtils;

import java.util.List;

public class PiontAdapter extends BaseQuickAdapter<ServicePotResponly.ListBean, BaseViewHolder> {
    ServicePotResponly.ListBean data;
    String selectId = "0";//默认-没有都没有选

    public PiontAdapter(List<ServicePotResponly.ListBean> data) {
        super(R.layout.item_piont,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ServicePotResponly.ListBean item) {
        helper.setText(R.id.service_name,item.getBrch_name())
                .setText(R.id.service_detail,item.getAddress())
                .setText(R.id.tv_distance, StringUtils.miToKm(item.distance))
                .setBackgroundRes(R.id.img_select,selectId.equals(item.getBrch_id())? R.mipmap.ic_xz2:R.mipmap.ic_wxz);

        if(selectId.equals(item.getBrch_id())){//选中
            // data is set only here and is never cleared. getSelected therefore returns the last
            // matching row bound, or null if no matching row has been bound yet.
            data=item;
        }
        Glide.with(mContext).load(item.getIcon_url()).into((ImageView) helper.getView(R.id.img_bg));
        if (item.isEmpty()){
            helper.setGone(R.id.rl_data, false).setGone(R.id.rl_no_near, true);
            // A null message leaves tv_msg with whatever text it already had.
            if (item.getNoDataMsg()!=null){
                helper.setText(R.id.tv_msg,item.getNoDataMsg());
            }
        }else {
            helper.setGone(R.id.rl_data, true).setGone(R.id.rl_no_near, false);
        }
    }

    public void setSelectId(String code){
        selectId = code;
        notifyDataSetChanged();
    }

    public String getSelectId(){
        return selectId;
    }

    public ServicePotResponly.ListBean getSelected(){
        return data;
    }
}
