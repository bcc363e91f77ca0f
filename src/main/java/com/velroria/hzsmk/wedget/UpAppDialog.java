/*
 * A Dialog created with the DialogTheme style and no content of its own.
 */
package com.velroria.hzsmk.wedget;

import android.app.Dialog;
import android.content.Context;

import com.velroria.hzsmk.R;

/**
 * 版本更新对话框（页面只持有该类型的字段）
 */
public class UpAppDialog extends Dialog {

    public UpAppDialog(Context context) {
        super(context, R.style.DialogTheme);
    }
}
