/*
 * A PopupWindow that only passes its content view, width and height on to the platform
 * constructor.
 */
package com.velroria.hzsmk.wedget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 底部弹出的选择窗口
 */
public class MyPopupwindow extends PopupWindow {

    public MyPopupwindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
