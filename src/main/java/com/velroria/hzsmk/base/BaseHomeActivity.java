/*
 * Base for activities: onCreate locks portrait, sets the subclass layout, binds views with
 * ButterKnife and then calls the subclass init, and onDestroy unbinds them and cancels the cached
 * toast and loading dialog. A single toast and a single loading dialog are kept in fields so
 * repeated calls reuse them. onStop hides the soft keyboard and cancels the toast when the
 * activity leaves the screen. A back press without key repeat finishes the activity directly.
 */
package com.velroria.hzsmk.base;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.CommonDialog;

public abstract class BaseHomeActivity extends AppCompatActivity {
    protected Toast mtoast = null;
    CommonDialog dialog;
    /**
     * Status colour value, defaulting to R.color.zhuangtai; setStatusColor and setBarColor
     * overwrite it.
     */
    public int color = R.color.zhuangtai;
    protected int TYPE_HORIZONTAL = 0;
    protected int TYPE_VERTICAL = 1;
    private ImmersionBar mImmersionBar;
    private PendingIntent pendingIntent;

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void setStatusColor(int color) {
        this.color = color;
    }

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before ButterKnife.bind looks views up in it, and init runs last
        // so subclasses see bound views.
        setContentView(getLayoutId());
        // The Unbinder is kept so onDestroy can release these bindings.
        mUnbinder = ButterKnife.bind(this);
        init();
    }

    /**
     * One Toast is reused, so new text replaces the old.
     */
    public void showToast(String info) {
        if (mtoast == null) {
            mtoast = Toast.makeText(this, info, Toast.LENGTH_SHORT);
        } else {
            mtoast.setText(info);
            mtoast.setDuration(Toast.LENGTH_SHORT);
        }

        mtoast.show();
    }

    /**
     * 设置状态栏颜色
     *
     * @param colorRes    颜色
     */
    public void setBarColor(int colorRes) {
        setStatusColor(colorRes);
    }

    private Dialog progressDialog;

    /**
     * 显示加载对话框
     */
    public void showLoadDialog(String message) {
        // The dialog is built once and cached. The message is set on every call, so later calls
        // show their own text.
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.progress_dialog);
            progressDialog.setContentView(R.layout.dialog);
            // Not cancelable, so only hideProgressDialog or the cancel in onDestroy closes it.
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText(message);
            progressDialog.show();

        } else {
            TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
            msg.setText(message);
            progressDialog.show();
        }
    }


    /**
     * 功能描述：设置背景透明度
     * 参数说明：
     * 1.0为完全不透明，0.0为完全透明
     *
     * @param bg_alpha
     */
    public void setBackgroundAlpha(float bg_alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bg_alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 隐藏加载对话框
     */
    public void hideProgressDialog() {
        // Does nothing once the activity is finishing; onDestroy cancels the dialog in that case.
        if (isFinishing()) {
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 显示虚拟键盘
     *
     * @param mEditText
     */
    public void showSoftInput(View mEditText) {
        InputMethodManager inputManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by
        // hideSoftInput or onStop.
        inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);

    }

    /**
     * 隐藏虚拟键盘
     *
     * @param mEditText
     */
    public void hideSoftInput(View mEditText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0); //强制隐藏键盘
    }


    public boolean softInputIsActive() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no argument, isActive reports whether any view is currently active for the input
        // method.
        return imm.isActive();
    }

    /**
     * Both buttons only dismiss here, unlike the fragment helper of the same name, which opens
     * RealnameActivity.
     */
    public void showCommonDialog(String title, String content) {
        CommonDialog mCommonDialog = new CommonDialog(this, title, content);
        mCommonDialog.setPositiveText("取消");
        mCommonDialog.setNegativeText("去认证");
        mCommonDialog.setNegativeColor(R.color.theme_color);
        mCommonDialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 按下的如果是BACK，同时没有重复
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (softInputIsActive()) {
            // The decor view's root supplies a window token for hiding the keyboard whichever view
            // had focus.
            hideSoftInput(getWindow().getDecorView().getRootView());
        }

        if (mtoast != null) {
            // Cancelling stops the reused toast from staying on screen after the activity is
            // hidden.
            mtoast.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mtoast != null) {
            mtoast.cancel();
        }
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        mUnbinder.unbind();

        // Only destroyed when an ImmersionBar has been set on this field.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    public void showLoginDialog(String title, String content) {
        // Uses the four-argument constructor with only a confirm text; the local copy lets the
        // submit listener dismiss this dialog even if a later call replaces the field.
        dialog = new CommonDialog(this, title, content, 1);
        final CommonDialog loginDialog = dialog;
        dialog.setCancelable(false);
        dialog.setPositiveText("确认");
        dialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginDialog.dismiss();
            }
        });
        dialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

}
