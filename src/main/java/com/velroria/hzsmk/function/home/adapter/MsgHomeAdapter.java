/*
 * Binds message entries to item_msg_home rows through BaseQuickAdapter. Each row gets the content
 * text, a relative time from DateUtils and a red dot.
 */
package com.velroria.hzsmk.function.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.NewsResponly;
import com.velroria.hzsmk.utils.DateUtils;

public class MsgHomeAdapter extends BaseQuickAdapter<NewsResponly.ListBean, BaseViewHolder> {

    public MsgHomeAdapter() {
        super(R.layout.item_msg_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsResponly.ListBean item) {
        // setGone makes the view VISIBLE when its flag is true and GONE otherwise. So the dot
        // shows only for entries whose read flag equals "0".
        helper.setText(R.id.title, item.getContent())
                .setGone(R.id.tv_red_point,item.getRead_flag().equals("0"))
                .setText(R.id.time, DateUtils.getFriendlyTimeSpanByNow2(item.getTime()));
    }
}
