/*
 * Generic two-button dialog that shows a title and message given at construction. Each constructor
 * stores its arguments, then calls findView. findView binds the views, applies type, title and
 * content, and installs a cancel listener that dismisses. Later setters change text, colors and
 * click handlers, or hide either button.
 */
package com.velroria.hzsmk.wedget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velroria.hzsmk.R;

public class CommonDialog extends Dialog {

    private TextView tv_title, tv_content, tv_cancel, tv_submit;
    private String content,title;
    int type;
    private Context mContext;
    private View lines;

    /**
     * Uses DialogTheme. type stays 0, so the cancel view is shown.
     */
    public CommonDialog(Context context, String title,
                        String content) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_common);
        this.mContext = context;
        this.content = content;
        this.title = title;
        findView();
    }

    /**
     * A type of 1 hides the cancel view; any other value leaves it visible.
     */
    public CommonDialog(Context context, String title,
                        String content, int type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_common);
        this.mContext = context;
        this.content = content;
        this.title = title;
        this.type = type;

        // findView reads content, title and type, so it must run after they are assigned. Called
        // earlier, it would show no text and ignore type.
        findView();
    }

    /**
     * Applies the caller's theme instead of DialogTheme. type stays 0.
     */
    public CommonDialog(Context context, int theme, String title,
                        String content) {
        super(context, theme);
        setContentView(R.layout.dialog_common);
        this.content = content;
        this.title = title;
        this.mContext = context;
        findView();
    }

    private void findView() {
        tv_title = findViewById(R.id.tv_dialog_title);
        tv_content = findViewById(R.id.tv_dialog_content);
        tv_cancel = findViewById(R.id.tv_dialog_cancel);
        if(type==1){
            tv_cancel.setVisibility(View.GONE);
        }
        tv_submit = findViewById(R.id.tv_dialog_submit);
        lines = findViewById(R.id.lines);
        // This default only dismisses. setNegativeClick replaces it, so a replacement needs its
        // own dismiss() call.
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A null or empty title hides the title view rather than leaving a blank row.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }else {
            noTitle();
        }
        tv_content.setText(content);
    }

    public void setSumbitClick(android.view.View.OnClickListener listener) {
        // Submit has no listener until this is set, so tapping it does nothing.
        tv_submit.setOnClickListener(listener);
    }

    public void setNegativeClick(android.view.View.OnClickListener listener) {
        tv_cancel.setOnClickListener(listener);
    }

    public void setNegativeColor(int id) {
        // id is a color resource id. A raw ARGB value fails the resource lookup.
        tv_cancel.setTextColor(mContext.getResources().getColor(id));
    }

    public void setPositiveColor(int id) {
        tv_submit.setTextColor(mContext.getResources().getColor(id));
    }

    public void setPositiveText(String text) {
        // null is ignored and the layout's text stays.
        if(text!=null){
            tv_submit.setText(text);
        }

    }

    public void setNegativeText(String text) {
        if(text!=null){
            tv_cancel.setText(text);
        }

    }

    public void noTitle() {
        tv_title.setVisibility(View.GONE);
    }

    public void setSumbitGone() {
        lines.setVisibility(View.GONE);
        // Calling this together with setNagetiveGone leaves neither button visible.
        tv_submit.setVisibility(View.GONE);
    }

    public void setNagetiveGone() {
        lines.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.GONE);
    }
}
