/*
 * Binds travel function entries to item_smart_travel rows through BaseQuickAdapter. Each row shows
 * the name and an image loaded with GlideUtil.
 */
package com.velroria.hzsmk.function.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.bean.SmartTraveBean;
import com.intcreator.commmon.android.photo.GlideUtil;

public class SmartTravelAdapter extends BaseQuickAdapter<SmartTraveBean.ListBean, BaseViewHolder> {

    /**
     * Hides the same-named field of BaseQuickAdapter, so image loading always uses the context
     * passed to the constructor.
     */
    private Context mContext;

    public SmartTravelAdapter(Context context) {
        super(R.layout.item_smart_travel);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartTraveBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getFunc_name());
        // GlideUtil loads the entry's image URL into the row's image view.
        GlideUtil.displayImage(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.image));
    }
}
