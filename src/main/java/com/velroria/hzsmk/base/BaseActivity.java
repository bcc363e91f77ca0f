/*
 * Base of the screens that adds mContext, a standard title bar and ready-made dialogs on top of
 * BaseHomeActivity. Each dialog helper builds a fresh dialog per call, wires its buttons and shows
 * it at once. Helpers that return the dialog leave the caller to attach the remaining button's
 * action. finishLoad ends both the refresh and the load-more animation of a SmartRefreshLayout
 * after a request answers.
 */
package com.velroria.hzsmk.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.card.GetCardMainActivity;
import com.velroria.hzsmk.function.login.activity.RealnameActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.CommonLongTxtDialog;
import com.velroria.hzsmk.wedget.CommonUpdateDialog;
import com.velroria.hzsmk.wedget.CommonWithBackgroundDialog;
import com.velroria.hzsmk.wedget.ToolBar;

/**
 * Base of the app's activities: BaseHomeActivity plus the context field, the title bar and the
 * dialogs the screens share.
 */
public abstract class BaseActivity extends BaseHomeActivity {
    protected Activity mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so that any code reached from the base onCreate already
        // finds mContext set.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    public void setTitleBar(ToolBar toolBar, String title, Activity activity) {
        toolBar.setTitle(title);
        toolBar.setBackImage();
        toolBar.back(activity);
    }

    /**
     * Two-button prompt: the negative button only closes it, the positive one closes it and opens
     * RealnameActivity.
     */
    public void showCommonRealNameDialog(String title, String content) {
        CommonWithBackgroundDialog mCommonDialog = new CommonWithBackgroundDialog(this, title, content);
        mCommonDialog.setPositiveText("前往实名认证");
        mCommonDialog.setNegativeClick(v -> mCommonDialog.dismiss());
        mCommonDialog.setSumbitClick(v -> {
            mCommonDialog.dismiss();
            startActivity(new Intent(this, RealnameActivity.class));
        });
        mCommonDialog.show();
    }

    /**
     * A forced update hides the close button and cannot be cancelled.
     */
    public void showUpdateDialog(String title, String content, boolean force, View.OnClickListener listener) {
        // The listener must not be null; it runs after the dialog has been dismissed, and it
        // receives the tapped view.
        CommonUpdateDialog mUpdateDialog = new CommonUpdateDialog(this, title, content);
        mUpdateDialog.setPositiveText("立即更新");
        mUpdateDialog.setSumbitClick(v -> {
            mUpdateDialog.dismiss();
            listener.onClick(v);
        });
        if (force) {
            mUpdateDialog.setNagetiveGone();
            mUpdateDialog.setCancelable(false);
        }
        mUpdateDialog.show();
    }

    /**
     * The action goes on the negative button, which shows buttonText; the positive one cancels.
     */
    public CommonDialog showtDialog_dialog(String title, String content, String buttonText) {
        CommonDialog mCommonDialog = new CommonDialog(this, title, content);
        mCommonDialog.setPositiveText("取消");
        mCommonDialog.setNegativeText(buttonText);
        mCommonDialog.setNegativeColor(R.color.theme_color);
        // The positive button only closes the dialog; the caller attaches the real action to the
        // negative button on the returned dialog.
        mCommonDialog.setSumbitClick(v -> mCommonDialog.dismiss());
        mCommonDialog.show();
        return mCommonDialog;
    }

    /**
     * Single button that closes the dialog; the dialog is returned so a caller can replace that
     * click or react to it.
     */
    public CommonDialog showtDialog_onebutton(String title, String content, String buttonText) {
        CommonDialog mCommonDialog = new CommonDialog(this, title, content);
        mCommonDialog.setPositiveText(buttonText);
        mCommonDialog.setNagetiveGone();
        mCommonDialog.setSumbitClick(v -> mCommonDialog.dismiss());
        mCommonDialog.show();
        return mCommonDialog;
    }

    public void showPressionDialog(String msg) {
        CommonDialog mCommonDialog = new CommonDialog(this, "权限申请", msg);
        mCommonDialog.setPositiveText("取消");
        mCommonDialog.setNegativeText("权限设置");
        mCommonDialog.setNegativeColor(R.color.theme_color);
        mCommonDialog.setSumbitClick(v -> mCommonDialog.dismiss());
        // Opens this package's own details page in the system settings, where the user can grant
        // the denied permission.
        mCommonDialog.setNegativeClick(v -> {
            mCommonDialog.dismiss();
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
        });
        mCommonDialog.show();
    }

    /**
     * The application notice, as BaseFragment shows it: both buttons open GetCardMainActivity,
     * "不再提示" also stores Constant.notShowApplicationNotice.
     */
    public void showLongTxtDialog(String content) {
        // The text may carry a literal backslash-n pair, which is turned into a real line break:
        // "a\\nb" shows as two lines.
        CommonLongTxtDialog dialog = new CommonLongTxtDialog(this, "申领须知", content.replace("\\n", "\n"));
        dialog.setPositiveText("不再提示");
        dialog.setNegativeText("我知道了");
        dialog.setPositiveColor(R.color.text_color9);
        dialog.setNegativeColor(R.color.txt_blue);
        dialog.setSumbitClick(v -> {
            // The flag is written before GetCardMainActivity starts, so the flag is already stored
            // by the time that screen opens.
            SharePerfUtils.putBoolean(getApplicationContext(), Constant.notShowApplicationNotice, true);
            GetCardMainActivity.startAction(this);
            dialog.dismiss();
        });
        dialog.setNegativeClick(v -> {
            GetCardMainActivity.startAction(this);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Stops both animations whichever was running, so one call serves both the refresh and the
     * load-more answer.
     */
    public void finishLoad(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
    }
}
