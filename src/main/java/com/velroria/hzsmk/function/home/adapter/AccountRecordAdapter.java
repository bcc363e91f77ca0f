/*
 * Inflates item_record for each RecordBean in the given list. Because convert is empty, each row
 * shows only what the layout itself contains.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.RecordBean;

import java.util.List;

public class AccountRecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {


    public AccountRecordAdapter(@Nullable List<RecordBean> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordBean item) {
    }
}
