/*
 * Renders each record list entry into the item layout, showing its trade name, its order time and
 * a signed amount.
 */
package com.velroria.hzsmk.function.billquary.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.billquary.bean.BillRecordResp;
import com.velroria.hzsmk.rxjavamanager.utils.UsualUtils;

import java.util.List;

public class BillRecordAdapter extends BaseQuickAdapter<BillRecordResp.ListBean, BaseViewHolder> {

    public BillRecordAdapter(List<BillRecordResp.ListBean> data) {
        super(R.layout.item_billrecord,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillRecordResp.ListBean item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_status.setText(item.getTrade_name());
        tv_time.setText(item.getOrder_time());
        // An order type equal to "09" gets a minus sign; every other value gets a plus, and so
        // does null, because equals is called on the literal. The amount is passed through
        // UsualUtils.fenToYuan, and 元 is appended after the converted value.
        if ("09".equals(item.getOrder_type()))     tv_money.setText("-"+ UsualUtils.fenToYuan(item.getTr_amt())+"元");
        else tv_money.setText("+"+ UsualUtils.fenToYuan(item.getTr_amt())+"元");
    }
}
