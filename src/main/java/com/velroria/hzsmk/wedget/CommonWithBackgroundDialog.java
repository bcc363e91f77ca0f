/*
 * Builds a two-button prompt from the dialog_common layout. The constructor fills in the title and
 * the content and makes cancel dismiss the dialog. Setters let the caller attach the confirm
 * action and change the text and colour of either button.
 */
package com.velroria.hzsmk.wedget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velroria.hzsmk.R;

/**
 * 带标题、内容和两个按钮的提示框（确定 tv_dialog_submit，取消 tv_dialog_cancel）
 */
public class CommonWithBackgroundDialog extends Dialog {

    private TextView tv_title, tv_content, tv_cancel, tv_submit;
    private Context mContext;

    public CommonWithBackgroundDialog(Context context, String title, String content) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_common);
        this.mContext = context;
        tv_title = findViewById(R.id.tv_dialog_title);
        tv_content = findViewById(R.id.tv_dialog_content);
        tv_cancel = findViewById(R.id.tv_dialog_cancel);
        tv_submit = findViewById(R.id.tv_dialog_submit);
        // This is only the default; setNegativeClick replaces it, so a replacement listener must
        // dismiss the dialog itself if it should close.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A null or empty title hides the title view instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(title);
        }
        tv_content.setText(content);
    }

    /**
     * Submit has no listener until this is called, and nothing here dismisses the dialog on
     * submit.
     */
    public void setSumbitClick(View.OnClickListener listener) {
        tv_submit.setOnClickListener(listener);
    }

    public void setNegativeClick(View.OnClickListener listener) {
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * colorRes is a colour resource id, resolved through the context kept by the constructor.
     */
    public void setPositiveColor(int colorRes) {
        tv_submit.setTextColor(ContextCompat.getColor(mContext, colorRes));
    }

    public void setNegativeColor(int colorRes) {
        tv_cancel.setTextColor(ContextCompat.getColor(mContext, colorRes));
    }

    /**
     * A null text keeps the layout's default label; an empty string still clears it.
     */
    public void setPositiveText(String text) {
        if (text != null) {
            tv_submit.setText(text);
        }
    }

    public void setNegativeText(String text) {
        if (text != null) {
            tv_cancel.setText(text);
        }
    }
}
