/*
 * A RecyclerView subclass that adds no behaviour: its three constructors only forward to
 * RecyclerView's, so layouts can name it and it keeps the standard scrolling and callbacks.
 */
package com.velroria.hzsmk.wedget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 网点、医院等列表；RecyclerView 滚动时会调用 onScrollChanged，页面用 setOnScrollChangeListener 监听
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
