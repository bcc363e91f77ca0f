/*
 * Binds each message record from the backing list to one item_msg row, setting the time, title and
 * content text views from its fields.
 */
package com.velroria.hzsmk.function.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.my.bean.MsgBean;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public MsgAdapter(List<MsgBean> data) {
        super(R.layout.item_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean item) {
        // Whether the type icon shows depends on the read flag: it is hidden when the flag equals
        // "0" and shown for any other value. getRead_flag() must not be null, since equals is
        // called on it.
        helper.setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_title, item.getMsg_title())
                .setText(R.id.tv_content, item.getContent())
                .setGone(R.id.img_type, item.getRead_flag().equals("0"));
    }
}
