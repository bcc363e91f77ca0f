/*
 * Message dialog with a confirm button and an image that closes it, laid out from
 * dialog_common_update_background. Constructors store title, content and optionally type or theme,
 * then call findView. findView binds the views, hides the close image when type is 1, hides an
 * empty title and sets the message. Setters change the confirm button's text, color and handler,
 * or the close image's handler and visibility.
 */
package com.velroria.hzsmk.wedget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velroria.hzsmk.R;

public class CommonUpdateDialog extends Dialog {

    private TextView tv_title, tv_content;
    private String content,title;
    int type;
    private Context mContext;
    private Button btnConfirm;
    private ImageView imgCancel;


    public CommonUpdateDialog(Context context, String title,
                              String content) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_common_update_background);
        this.mContext = context;
        this.content = content;
        this.title = title;
        findView();
    }

    /**
     * A type of 1 hides the close image, leaving confirm as the only visible control.
     */
    public CommonUpdateDialog(Context context, String title,
                              String content, int type) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_common_update_background);
        this.mContext = context;
        this.content = content;
        this.title = title;
        this.type = type;

        // findView reads title, content and type, so the assignments above must come first.
        findView();
    }

    /**
     * Applies the caller's theme instead of DialogTheme. type stays 0.
     */
    public CommonUpdateDialog(Context context, int theme, String title,
                              String content) {
        super(context, theme);
        setContentView(R.layout.dialog_common_update_background);
        this.content = content;
        this.title = title;
        this.mContext = context;
        findView();
    }

    private void findView() {
        tv_title = findViewById(R.id.tv_dialog_title);
        tv_content = findViewById(R.id.tv_dialog_content);
        imgCancel = findViewById(R.id.img_cancel);
        if(type==1){
            imgCancel.setVisibility(View.GONE);
        }
        btnConfirm = findViewById(R.id.btn_confirm);

        // Tapping the image dismisses by default. setNegativeClick replaces this, so a new
        // listener must call dismiss() to close the dialog.
        imgCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A null or empty title hides the title view.
        if(!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }else {
            noTitle();
        }
        tv_content.setText(content);
    }

    public void setSumbitClick(android.view.View.OnClickListener listener) {
        // btnConfirm gets no listener in findView, so confirm does nothing until this is called.
        btnConfirm.setOnClickListener(listener);
    }

    public void setNegativeClick(android.view.View.OnClickListener listener) {
        imgCancel.setOnClickListener(listener);
    }


    public void setPositiveColor(int id) {
        // id is a color resource id resolved through mContext.
        btnConfirm.setTextColor(mContext.getResources().getColor(id));
    }


    public void setPositiveText(String text) {
        // null keeps the button's layout text.
        if(text!=null){
            btnConfirm.setText(text);
        }

    }


    public void noTitle() {
        tv_title.setVisibility(View.GONE);
    }

    public void setNagetiveGone() {
        // Only the image is hidden, since this layout binds no lines view.
        imgCancel.setVisibility(View.GONE);
    }
}
