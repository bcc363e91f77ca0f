/*
 * Lists AC14Resp.ListBean entries as item_scheldule rows. Each row shows the name and cert number
 * after RSAUtils.privateDecrypt, and the apply time exactly as the bean returns it.
 */
package com.velroria.hzsmk.function.card.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.card.bean.AC14Resp;
import com.velroria.hzsmk.utils.RSAUtils;

import java.util.List;

public class SchelduleListAdapter extends BaseQuickAdapter<AC14Resp.ListBean, BaseViewHolder> {

    public SchelduleListAdapter(List<AC14Resp.ListBean>data) {
        super(R.layout.item_scheldule, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AC14Resp.ListBean item) {
        // BaseQuickAdapter calls convert for each row it binds, and the helper setters chain, so
        // one expression fills all three TextViews.
        helper.setText(R.id.tv_name, RSAUtils.privateDecrypt(item.getName()))
                .setText(R.id.tv_time,item.getApply_time())
                .setText(R.id.tv_no,RSAUtils.privateDecrypt(item.getCert_no()));
    }
}
