/*
 * Shows the result screen for a failed account opening. init gives the toolbar a title, back icon
 * and back action, and getLayoutId supplies the layout that the binding searches.
 */
package com.velroria.hzsmk.function.accountmanage.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * 开户失败
 */
public class OpenAccountFailureActivity extends BaseActivity {
    ToolBar toolBar;
    TextView reson;
    Button but1;
    Button but;

    @Override
    protected void init() {
        toolBar.setTitle("账户开通结果");
        toolBar.setBackImage(R.mipmap.fh);
        toolBar.back(this);
    }

    /**
     * The binding routes clicks on both but1 and but here, and the view's id tells which one was
     * pressed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but1:
                break;
            case R.id.but:
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_fail;
    }
}
