/*
 * Gives fragments a shared base: onCreateView inflates the subclass layout once, binds views with
 * ButterKnife and then calls the subclass init hook, while onAttach keeps the host context in
 * mcontext. The toast, loading-dialog and prompt-dialog helpers all pass mcontext to what they
 * build, so they need the fragment to be attached first. Each prompt dialog wires a submit slot
 * and a negative slot, and the button that leads on may start another activity. The loading dialog
 * and the toast are kept in fields so later calls can dismiss or reuse them.
 */
package com.velroria.hzsmk.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.function.accountmanage.ui.OnOpenActivity;
import com.velroria.hzsmk.function.card.GetCardMainActivity;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.RealnameActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.CommonLongTxtDialog;
import com.velroria.hzsmk.wedget.CommonWithBackgroundDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseFragment extends Fragment {
    protected int TYPE_HORIZONTAL = 0;
    protected int TYPE_VERTICAL = 1;
    /**
     * Holds the dialog most recently built by showLoginDialog.
     */
    CommonDialog dialog;
    protected int DEFAULT_COLOR = 0;
    protected int color;
    /**
     * Set in onAttach and null before the first attach, so helpers that hand it to Toast or dialog
     * constructors must run after that.
     */
    protected Context mcontext;
    /**
     * Kept across view recreations so the layout is inflated only once per fragment instance.
     */
    View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // Binding and init run on every onCreateView, even when rootView is reused, so subclass
        // init must cope with running again on the same views.
        ButterKnife.bind(this, rootView);
        init();
        return rootView;
    }


    protected void setStatusColor(int color) {
        this.color = color;
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    public void showProgressDialog(Context mContext, String message) {
        showLoadDialog(mContext, "正在加载中..");
    }

    private Dialog progressDialog;

    /**
     * Each call dismisses any dialog still showing, then builds a new dialog and replaces
     * progressDialog, so hideProgressDialog reaches only the most recent one.
     */
    public void showLoadDialog(Context mContext, String message) {
        hideProgressDialog();
        progressDialog = new Dialog(mContext, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(message);
        progressDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void hideSoftInput(View view) {
        // The service comes from getActivity(), so this needs the fragment to be attached to its
        // activity.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
    }

    /**
     * 隐藏加载对话框
     */
    public void hideProgressDialog() {
        // Checking isShowing means a call with no dialog, or after it was already dismissed, does
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private Toast mToast;

    /**
     * One Toast is reused, so quick repeated calls replace the text instead of queuing.
     */
    public void showToast(String info) {
        if (mToast == null) {
            // The first call builds the toast from mcontext; later calls only change its text and
            // duration.
            mToast = Toast.makeText(mcontext, info, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(info);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();
    }

    public void showUpdateDialog(String title, String content, View.OnClickListener tags) {
        // Dismissal on the update button is left to the caller's listener, since this method wires
        // a dismiss only onto the negative button.
        CommonWithBackgroundDialog mCommonDialog = new CommonWithBackgroundDialog(mcontext, title, content);
        mCommonDialog.setPositiveText("立即更新");
        mCommonDialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setSumbitClick(tags);
        mCommonDialog.show();
    }

    public void showCommonRealNameDialog(String title, String content) {
        CommonWithBackgroundDialog mCommonDialog = new CommonWithBackgroundDialog(mcontext, title, content);
        mCommonDialog.setPositiveText("前往实名认证");
        mCommonDialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before RealnameActivity starts, so the prompt is gone when
                // the user comes back.
                mCommonDialog.dismiss();
                Intent intent = new Intent(mcontext, RealnameActivity.class);
                startActivity(intent);
            }
        });
        mCommonDialog.show();
    }

    public void showCommonDialog(String title, String content) {
        CommonDialog mCommonDialog = new CommonDialog(mcontext, title, content);
        // Labels run against the usual sense: the positive slot shows the cancel text and only
        // dismisses, while the negative slot shows the go-verify text and opens RealnameActivity.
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
                Intent intent = new Intent(mcontext, RealnameActivity.class);
                startActivity(intent);
            }
        });
        mCommonDialog.show();
    }

    public void showLongTxtDialog(String content) {
        // Turns each literal backslash followed by n into a real line break, so content typed as
        // a\nb shows a on one line and b on the next.
        CommonLongTxtDialog mCommonLongTxtDialog = new CommonLongTxtDialog(mcontext, "申领须知", content.replace("\\n","\n"));
        mCommonLongTxtDialog.setPositiveText("不再提示");
        mCommonLongTxtDialog.setNegativeText("我知道了");
        mCommonLongTxtDialog.setPositiveColor(R.color.text_color9);
        mCommonLongTxtDialog.setNegativeColor(R.color.txt_blue);
        // Both buttons open GetCardMainActivity and dismiss; they differ only in that this one
        // first writes the notShowApplicationNotice flag as true to shared preferences.
        mCommonLongTxtDialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //不再显示
                SharePerfUtils.putBoolean(mcontext.getApplicationContext(), Constant.notShowApplicationNotice,true);
                GetCardMainActivity.startAction(mcontext);
                mCommonLongTxtDialog.dismiss();
            }
        });
        mCommonLongTxtDialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetCardMainActivity.startAction(mcontext);
                mCommonLongTxtDialog.dismiss();
            }
        });
        mCommonLongTxtDialog.show();
    }

    public void showAccount(String title, String content) {
        // Same button layout as showCommonDialog, but the negative slot opens OnOpenActivity and
        // both slots use the theme colour.
        CommonDialog mCommonDialog = new CommonDialog(mcontext, title, content);
        mCommonDialog.setPositiveText("取消");
        mCommonDialog.setNegativeText("去开通");
        mCommonDialog.setNegativeColor(R.color.theme_color);
        mCommonDialog.setPositiveColor(R.color.theme_color);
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
                Intent intent = new Intent(mcontext, OnOpenActivity.class);
                startActivity(intent);
            }
        });
        mCommonDialog.show();
    }

    public void showDialog(String title, String content) {
        CommonDialog mCommonDialog = new CommonDialog(mcontext, title, content);
        // Not cancelable, so back presses and outside taps leave it open; either button only
        // dismisses it.
        mCommonDialog.setCancelable(false);
        mCommonDialog.setPositiveText("取消");
        mCommonDialog.setNegativeText("去设置");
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

    public void showLoginDialog(String title, String content) {
        dialog = new CommonDialog(mcontext, title, content);
        dialog.setCancelable(false);
        dialog.setPositiveText("取消");
        dialog.setNegativeText("修改密码");
        // The listener reads the dialog field when clicked, so it dismisses whichever dialog the
        // field holds at that moment.
        dialog.setSumbitClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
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

    /**
     * 关闭上拉 加载更多、下拉刷新
     *
     * @param smartRefreshLayout
     */
    public void finishLoad(SmartRefreshLayout smartRefreshLayout) {
        // Ending both states lets callers use one call without tracking whether a refresh or a
        // load-more started the request.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
    }

    public boolean isLogin(Context context) {
        // A stored user counts as logged in only when its session id is non-null; no stored user
        // gives false.
        UserBean bean = SharePerfUtils.getUserBean(context);
        if (bean == null) {
            return false;
        }
        return bean.getSes_id() != null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
