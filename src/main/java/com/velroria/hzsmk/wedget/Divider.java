/*
 * Adds and paints separators between RecyclerView items. getItemOffsets gives each item a right
 * gap, a bottom gap or both, depending on the layout manager, and leaves no gap after the last
 * column, row or item. onDraw asks getItemOffsets again for each visible child and fills those
 * gaps with the builder's colour.
 */
package com.velroria.hzsmk.wedget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线：height 为行间横线的高度，width 为列间竖线的宽度（像素）
 */
public class Divider extends RecyclerView.ItemDecoration {

    private final Paint mPaint;
    private final int mHeight;
    private final int mWidth;

    /**
     * Builder values default to 0, which means a transparent colour and no gaps.
     */
    private Divider(Builder builder) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(builder.color);
        mHeight = builder.height;
        mWidth = builder.width;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // outRect is reused by RecyclerView, so it is cleared before any early return.
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // A child without an adapter position, such as one being removed, gets no gap.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) manager).getSpanCount();
            // Columns come from the position, which holds only if each item takes one span: with
            // span 3, position 5 gives 6 % 3 == 0, the last column.
            boolean lastColumn = (position + 1) % span == 0;
            // With 7 items in 3 columns the last row holds 1, so only position 6 is in it; with 6
            // items, positions 3 to 5 are.
            int lastRowSize = count % span == 0 ? span : count % span;
            boolean lastRow = position >= count - lastRowSize;
            outRect.set(0, 0, lastColumn ? 0 : mWidth, lastRow ? 0 : mHeight);
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            // A horizontal list gets only right gaps, none after the last item.
            outRect.set(0, 0, position == count - 1 ? 0 : mWidth, 0);
        } else {
            // Vertical lists and any other layout manager get bottom gaps.
            outRect.set(0, 0, 0, position == count - 1 ? 0 : mHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Bounds include margins and translation so the lines follow items while they animate.
            int left = child.getLeft() - lp.leftMargin + Math.round(child.getTranslationX());
            int right = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
            int top = child.getTop() - lp.topMargin + Math.round(child.getTranslationY());
            int bottom = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
            if (offsets.bottom > 0) {
                // The bottom line reaches across the right gap too, so in a grid the corner under
                // a column line is filled.
                c.drawRect(left, bottom, right + offsets.right, bottom + offsets.bottom, mPaint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top, right + offsets.right, bottom, mPaint);
            }
        }
    }

    /**
     * Each setter returns the builder, so calls can be chained before build().
     */
    public static class Builder {
        private int color;
        private int height;
        private int width;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Divider build() {
            return new Divider(this);
        }
    }
}
