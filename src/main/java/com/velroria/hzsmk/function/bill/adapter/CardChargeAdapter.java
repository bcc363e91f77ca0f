package com.velroria.hzsmk.function.bill.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.bill.bean.CardBillBean;
import com.velroria.hzsmk.utils.StringUtils;

import java.util.List;

/**
 * <b>功能描述：</b>充值交易<br><br>
 */
public class CardChargeAdapter extends BaseQuickAdapter<CardBillBean,BaseViewHolder> {

    public CardChargeAdapter(List<CardBillBean> data) {
        super(R.layout.item_bill, data);
    }

    /**
     * Fills one item_bill row with name, date and signed amount. Any of these getters may return
     * null if the server left the field out.
     */
    @Override
    protected void convert(BaseViewHolder helper, CardBillBean item) {
        helper.setText(R.id.tv_title, item.getOrder_name())
                .setText(R.id.tv_time, item.getOrder_date())
                .setText(R.id.tr_amt,setAmtStr(item.getTr_amt(),item.getOrder_type()));
    }

    /**
     * Builds the signed amount text for one row from the raw amount string and the order type.
     */
    private String setAmtStr(String tr_amt,String type){
        String amt = StringUtils.fenToYuan(tr_amt) + "元";
        // Only order type "CHG" gets a "+" sign; every other type, including unknown ones, is
        // shown with "-". A null type is shown with "-" as well.
        if ("CHG".equals(type)){
            amt = "+" +amt;
        }else {
            amt = "-" +amt;
        }
        return amt;
    }

}
