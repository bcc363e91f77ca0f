/*
 * Result screen for a successful account opening: the toolbar gets a title and back action, and
 * its button closes the screen.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.widget.Button;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * 开户成功
 */
public class OpenAccountScuessActivity extends BaseActivity {
    ToolBar toolBar;
    Button but;

    @Override
    protected void init() {
        toolBar.setTitle("账户开通结果");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
    }

    /**
     * Takes no view because the binding calls it without one. finish returns to the previous
     * screen in the back stack.
     */
    public void onViewClicked() {
        finish();
    }
     @Override
    protected int getLayoutId() {
        return R.layout.activity_open_scuess;
    }
}
