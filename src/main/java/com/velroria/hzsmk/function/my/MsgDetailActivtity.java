/*
 * Shows one message passed in through start. Its title, creation time and content fill three text
 * views under a fixed title bar.
 */
package com.velroria.hzsmk.function.my;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.my.bean.MsgBean;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * 消息详情
 */
public class MsgDetailActivtity extends BaseActivity {
    ToolBar toolBar;
    TextView tvTitle;
    TextView tvTime;
    TextView tvContent;

    /**
     * The message travels as a Serializable under "bean".
     */
    public static void start(Context context, MsgBean bean) {
        Intent starter = new Intent(context, MsgDetailActivtity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_msg_detail;
    }

    @Override
    protected void init() {
        setTitleBar(toolBar, "消息详情", this);
        // When the extra is missing, init stops after the title bar, and the text views keep what
        // the layout gives them.
        MsgBean bean = (MsgBean) getIntent().getSerializableExtra("bean");
        if (bean == null) {
            return;
        }
        tvTitle.setText(bean.getMsg_title());
        tvTime.setText(bean.getCreate_time());
        tvContent.setText(bean.getContent());
    }
}
