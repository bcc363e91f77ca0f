/*
 * Shows a binding result passed in through the result and reson Intent extras. An empty or missing
 * reson selects the success icon and fixed success text; any other reson selects the fail icon and
 * is shown as the reason. The result text is shown as given in both cases.
 */
package com.velroria.hzsmk.function.my;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.wedget.ToolBar;

public class BoundCardResultActivity extends BaseActivity {


    ToolBar toolBar;
    ImageView image;
    TextView tvResult;
    TextView tvReson;

    private Intent mIntent;
    private String mResult;
    private String mReson;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bound_card_result;
    }

    @Override
    protected void init() {
        mIntent=getIntent();
        mResult=mIntent.getStringExtra("result");
        mReson=mIntent.getStringExtra("reson");
        toolBar.back(this);
        toolBar.setTitle("绑定结果");
        toolBar.setBackImage(R.mipmap.fh);

        // TextUtils.isEmpty treats null as empty, so a launch from boundSuc, which sets no reson,
        // lands here.
        if (TextUtils.isEmpty(mReson)){
            image.setImageResource(R.mipmap.icon_result_success);
            tvResult.setText(mResult);
            tvReson.setText("您的卡已经绑定成功");
        }else {
            image.setImageResource(R.mipmap.icon_result_fail);
            tvResult.setText(mResult);
            tvReson.setText(mReson);
        }


    }

}
