/*
 * Gives every screen that extends it a shared setup in onCreate: app helper initialization, a
 * status bar colored and toned from the SDK's settings, and a wait dialog that is indeterminate
 * and not closed by tapping outside.
 */
package cn.com.norronix.zjessc.ui.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import cn.com.norronix.zjessc.tools.AppUtils2;
import hc.mhis.paic.com.essclibrary.EsscSDK;

/**
 * <Pre>
 * Activity基类
 * </Pre>
 */
public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils2.init();
        AppUtils2.initActivity(this);
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            Window window = getWindow();
            // getTitleColor must return a string Color.parseColor accepts, such as "#RRGGBB", or
            // onCreate throws IllegalArgumentException.
            window.setStatusBarColor(Color.parseColor(EsscSDK.getInstance().getTitleColor()));
        }
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean stateLight = EsscSDK.getInstance().getStateLight();
            // 8192 = light status bar flag, set only when stateLight is off
            int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = stateLight ? 0 : 8192;
            // This replaces the whole system UI flag set, so when stateLight is on, the value 0
            // clears every other flag as well.
            getWindow().getDecorView().setSystemUiVisibility(SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("请稍候...");
        progressDialog.setCanceledOnTouchOutside(false);
    }
}
