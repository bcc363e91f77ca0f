/*
 * Screen for a user without an account, offering a button that starts the opening check. The click
 * disables the button and sends a query through a new OpenAccountModel. A "0" result moves on to
 * OpenAccountActivity and closes this screen. Any other result or a failure re-enables the button.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.accountmanage.model.OpenAccountModel;
import com.velroria.hzsmk.function.accountmanage.view.OnOpenView;
import com.velroria.hzsmk.rxjavamanager.entity.req.BaseResponly;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * 描述： 未开户界面
 */
public class OnOpenActivity extends BaseActivity implements OnOpenView {
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.but)
    Button but;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noopen;
    }

    @Override
    protected void init() {
        toolBar.setTitle("我的账户");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
    }

    @OnClick(R.id.but)
    public void onViewClicked() {
        // Each click builds a new model bound to this activity as both context and view.
        OpenAccountModel model = new OpenAccountModel(this, this);
        model.query();
        // Disabled to stop repeated requests. The failure callback and a non-zero result enable
        // it again.
        but.setEnabled(false);
    }

    @Override
    public void queryMessageScuess(BaseResponly obj) {
        if (obj.getResult().equals("0")) {
            startActivity(new Intent(this, OpenAccountActivity.class));
            // Finishing here keeps the back key from returning to this screen.
            finish();
        } else {
            but.setEnabled(true);
            // For result 999996 the button is re-enabled without a toast, and every other non-zero
            // result shows the message.
            if (!obj.getResult().equals("999996"))
                showToast(obj.getMsg());
        }
    }

    @Override
    public void queryMessageFail(String message) {
        but.setEnabled(true);
        showToast(message);
    }
}
