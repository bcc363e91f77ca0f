/*
 * Shows the screen for choosing a real-name verification method, face or mobile, with the shared
 * white toolbar. The view fields are filled by ChooseRealNameTypeActivity_ViewBinding, which also
 * sends both buttons' clicks to onClick.
 */
package com.velroria.hzsmk.function.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.wedget.ToolBar;

public class ChooseRealNameTypeActivity extends BaseActivity {


    ImageView toolBarLeftImg;
    TextView toolBarLeftTv;
    TextView toolBarTitle;
    ImageView toolBarRightImage;
    TextView toolBarRightTv;
    View lines;
    RelativeLayout rl;
    ToolBar toolBar;
    Button btByface;
    Button btBymobile;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_chooserealnametype;
    }

    @Override
    protected void init() {
        // Uses the same white status bar, black title and blue back icon as the result screen;
        // toolBar.back(this) sets the back action.
        setStatusColor(R.color.white);

        toolBar.setTitle("实名认证");
        toolBar.setTitleColor(R.color.black);
        toolBar.setBackImage(R.mipmap.ic_fh_blue);
        toolBar.setBackgroudColor(R.color.white);
        toolBar.back(this);
    }


    public void onClick(View view) {
        view.getId();
    }
}
