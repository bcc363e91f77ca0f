/*
 * Static helpers that hide or toggle the soft keyboard through InputMethodManager, for the focused
 * view, for a list of views, or as a plain toggle.
 */
package com.velroria.hzsmk.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class KeyBoardUtilss {

    /**
     * 点击当前 开启或者关闭键盘
     * @param context
     */
    public static void hideShowKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles only while isActive reports an input connection; hideShowKeyboard2 toggles
        // without that check.
        if (imm.isActive()) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideSoftKeyboard1(Activity activity) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @param views 多个需要软键盘消失的控件，以集合的形式传递
     */
    public static void hideSoftKeyboard(Context context, List<View> views) {
        // A null list is ignored, and an empty list makes no call.
        if (views == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            // Each view passes its own window token, so views in the same window repeat the same
            // hide request.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //切换软键盘
    public static void hideShowKeyboard2(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
    }

}
