/*
 * A RecyclerView whose height is capped at 250dp while shorter content keeps its own height; the
 * cap is applied by rewriting the height spec before the normal measure pass.
 */
package com.velroria.hzsmk.wedget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 限制最大高度的列表，内容较少时按内容高度显示
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private static final int MAX_HEIGHT_DP = 250;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Converts 250dp to pixels, rounding to the nearest: at density 2.0 this is 500px, at 1.5
        // it is 375px.
        int maxHeight = (int) (MAX_HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        int mode = MeasureSpec.getMode(heightSpec);
        int size = MeasureSpec.getSize(heightSpec);
        // An unbounded spec, or one larger than the cap in any mode, becomes AT_MOST the cap;
        // specs already within the cap pass through unchanged.
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
