/*
 * Shows the "mine" screen: the logged-in user's profile and card details, plus entries for
 * complaints, agreements, customer service, cache clearing, app update, card binding, phone
 * change, password reset and logout. MyPresent does the requests and answers through the MyView
 * callbacks, which fill the views and set the fragment's flags. The profile is cached through
 * SharePerfUtils: init shows the cached copy, and getData refreshes it on resume and when the
 * fragment is shown again. For verified users, phone change and password reset first pass a
 * liveness check, and clicktype records which screen to open afterwards. The update path runs from
 * the version check, to the update dialog, to download or reuse of the APK, to a signature check
 * before the installer is launched.
 */
package com.velroria.hzsmk.function.home.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velroria.hzsmk.HLLivenessDetection.HLLivenessDetectionManager;
import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessSafetyLevel;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseFragment;
import com.velroria.hzsmk.function.home.bean.MyAccountInfoResp;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.present.MyPresent;
import com.velroria.hzsmk.function.home.view.MyView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.login.activity.ResetLoginPwdActivity;
import com.velroria.hzsmk.function.login.activity.ResetPhoneActivity;
import com.velroria.hzsmk.function.my.BoundCardActivity;
import com.velroria.hzsmk.function.my.MyInfoActivity;
import com.velroria.hzsmk.function.my.TouSuActivity;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.DownloadListener;
import com.velroria.hzsmk.utils.MyDataCleanManager;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.StringUtils;
import com.velroria.hzsmk.utils.SystemUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.intcreator.commmon.android.photo.GlideUtil;
import com.intcreator.commmon.android.util.ActivityUtils;
import com.intcreator.commmon.android.util.LogUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/*
 *
 * 我的
 */
public class MineFragment extends BaseFragment implements MyView {

    ImageView imgHead;
    RelativeLayout rlYhxy;
    RelativeLayout rlYszc;
    RelativeLayout rlTousu;
    RelativeLayout rlClearCache;
    RelativeLayout rlUpdate;
    RelativeLayout rlBoundCard;
    RelativeLayout rlSetPhone;
    TextView tvNickName;
    RelativeLayout rlConnectServicer;
    RelativeLayout rlCardInfo;

    RelativeLayout rlResetLoginPwd;
    RelativeLayout rlLogout;
    TextView progress, progress_num;

    private Display display;
    /**
     * Set only by returnUpdateSuc; while false, the update row just reports that the app is up to
     * date.
     */
    private boolean needUpdateApk = false;
    /**
     * Latest update response; it stays null until returnUpdateSuc runs, and the update click reads
     * it only when needUpdateApk is true.
     */
    private U001Rep u001Rep;
    private MyPresent myPresent;
    TextView tvName, tvPhone, tvStatus, tvVersion, tvCardNo, tvDate, tvSbkh, tvRedPoint,tvCache;
    private UserBean userBean;
    /**
     * Profile last received from the server or read from preferences; the phone and password
     * clicks re-read it from preferences before use.
     */
    private UserMessageResponly mUserMessageResponly;
    /**
     * Target APK path, shared by updateApkByRx and its download callbacks so that downloadFinish
     * installs the same file.
     */
    private File file;
    /**
     * Created by getProgressDialog and set to null after install or a failed download, so the next
     * update builds a fresh dialog.
     */
    private Dialog progressDialog1;
    private ProgressBar bar;

    /**
     * 1 means phone change and 2 means password reset; FaceLiveSuccess opens the phone screen only
     * for 1 and the password screen for any other value.
     */
    private int clicktype = 0;
    /**
     * Reused list that addOrRemoveAction rebuilds each time.
     */
    private ArrayList<HLLivenessAction> mActions = new ArrayList<>();


    /**
     * Arguments are an empty bundle; the fragment reads nothing from them.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Refreshing on every resume lets changes made in other screens show up when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Fragments switched by hide/show get no onResume call, so the profile is refreshed here when
     * the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        tvVersion.setText("v" + SystemUtils.getVersionName(mcontext));

        // If the size can't be computed, the failure is only logged and the label keeps its layout
        // text.
        try {
            tvCache.setText(MyDataCleanManager.getTotalCacheSize(mcontext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getData sends its request through this presenter, so it must exist before any refresh.
        myPresent = new MyPresent(this, mcontext);
        userBean = SharePerfUtils.getUserBean(mcontext);
        // A guest sees only the general rows; every account-only row and the card panel are
        // hidden.
        if (!isLogin(mcontext)) {//未登录
            tvNickName.setText("您当前未登录");
            rlCardInfo.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            rlSetPhone.setVisibility(View.GONE);
            rlResetLoginPwd.setVisibility(View.GONE);
            rlLogout.setVisibility(View.GONE);
            rlBoundCard.setVisibility(View.GONE);

        } else {//登录
            // Prefers the cached profile; with no cached copy, it fetches one, and returnSuc fills
            // the views.
            mUserMessageResponly = SharePerfUtils.getUserMessageBean(mcontext);
            if (mUserMessageResponly == null) {
                getData();
            } else {
                setUserMsg();
            }

        }
        // The update check runs whether or not the user is logged in.
        myPresent.getUpdate();

    }

    /**
     * Returns silently when no user is saved; otherwise builds a U004 query from the session id
     * and login name, and the reply arrives at returnSuc or returnFail.
     */
    private void getData() {
        UserBean userBean = SharePerfUtils.getUserBean(mcontext);
        if (userBean == null) return;
        QueryMessageRequest mQueryMessageRequest = new QueryMessageRequest();
        mQueryMessageRequest.ses_id = userBean.getSes_id();
        mQueryMessageRequest.login_name = userBean.getLogin_name();
        mQueryMessageRequest.trcode = Constant.U004;
        myPresent.getData(mQueryMessageRequest);
    }

    /**
     * Saves the reply to preferences so that setUserMsg and the click handlers see the same data.
     * Name, mobile, certificate number and card number arrive encrypted and are decrypted with
     * RSAUtils.privateDecrypt, and the mobile is then masked.
     */
    @Override
    public void returnSuc(UserMessageResponly userBean) {
        mUserMessageResponly = userBean;
        SharePerfUtils.setUserMessageBean(mcontext, userBean);
        tvName.setText(RSAUtils.privateDecrypt(userBean.getName()));
        tvPhone.setText(StringUtils.getProtectedMobile(RSAUtils.privateDecrypt(userBean.getMobile())));
        tvStatus.setVisibility(View.VISIBLE);
        tvNickName.setText(mUserMessageResponly.getNick_name());
        // A verify value of "1" shows verified and any other non-null value shows unverified; null
        // leaves the label as it was.
        if (userBean.getVerify() != null) {
            tvStatus.setText(userBean.getVerify().equals("1") ? "已认证" : "未认证");
        }
        // A null or empty picture URL falls back to the default head image.
        if (TextUtils.isEmpty(userBean.getPic_url())) {
            imgHead.setImageResource(R.mipmap.ic_defult_head);
        } else {
            GlideUtil.displayImage(mcontext, userBean.getPic_url(), imgHead);
        }
        rlSetPhone.setVisibility(View.VISIBLE);
        rlResetLoginPwd.setVisibility(View.VISIBLE);
        rlLogout.setVisibility(View.VISIBLE);
        //已绑卡
        if (TextUtils.equals("1", userBean.getBind_flag())) {
            rlCardInfo.setVisibility(View.VISIBLE);
            tvName.setText(RSAUtils.privateDecrypt(mUserMessageResponly.getName()));
            tvSbkh.setText(RSAUtils.privateDecrypt(mUserMessageResponly.getCert_no()));
            tvCardNo.setText(RSAUtils.privateDecrypt(mUserMessageResponly.getSub_card_no()));
            tvDate.setText(mUserMessageResponly.getIssue_date());
            rlBoundCard.setVisibility(View.GONE);
        } else {//未绑卡
            rlCardInfo.setVisibility(View.GONE);
            rlBoundCard.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Account info is not displayed on this screen, so the result is dropped.
     */
    @Override
    public void returnAccountSuc(MyAccountInfoResp userBean) {
    }

    /**
     * Failures are ignored, so the screen keeps whatever it showed last.
     */
    @Override
    public void returnFail(String rettxt) {

    }

    /**
     * Builds a new hidden progress dialog on every check. ver_id is parsed as a number and
     * compared with the installed version code: "12" against 11 gives 12.0 > 11, which shows the
     * red dot and allows the update. A non-numeric ver_id throws NumberFormatException.
     */
    @Override
    public void returnUpdateSuc(U001Rep update) {
        getProgressDialog(mcontext);
        u001Rep = update;

        if (Double.parseDouble(update.getVer_id()) > SystemUtils.getVersionCode(mcontext)) {
            tvRedPoint.setVisibility(View.VISIBLE);
            needUpdateApk = true;
        } else {
            needUpdateApk = false;
            tvRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the loading dialog that start2Face showed before sending the liveness result.
     */
    @Override
    public void FaceLiveSuccess(String msg) {
        hideProgressDialog();
        if (clicktype == 1) {
            startActivity(new Intent(mcontext, ResetPhoneActivity.class));
        } else {
            startActivity(new Intent(mcontext, ResetLoginPwdActivity.class));
        }
    }

    @Override
    public void FaceLiveFail(String msg) {
        hideProgressDialog();
        ToastUtils.showLong(msg);
    }

    /**
     * Builds a non-cancelable dialog with a determinate bar and stores the bar and its two labels
     * in fields for inProgress to update; updateApkByRx shows it.
     */
    public void getProgressDialog(Context applicationContext) {
        //创建progressDialog
        progressDialog1 = new Dialog(applicationContext, R.style.noticeDialog);
        progressDialog1.setContentView(R.layout.load_progress_dialog);//设置自定义的progressdialog布局

        bar = progressDialog1.findViewById(R.id.progress_horizontal);
        bar.setIndeterminate(false);
        progressDialog1.setCancelable(false);//点击空白和返回不可取消
        progress_num = progressDialog1.findViewById(R.id.progress_num);
        progress = progressDialog1.findViewById(R.id.progress);
    }

    /**
     * Each case either starts its activity directly or sets jump, which is started once at the
     * end; the login-gated cases send guests to the login screen and return early.
     */
    public void onClick(View v) {
        Intent jump = null;
        switch (v.getId()) {
            case R.id.rl_tousu:
                //跳转投诉界面
                if (!isLogin(mcontext)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(TouSuActivity.class);
                break;
            case R.id.rl_yhxy: //用户协议
                ActivityUtils.startActivity(new Intent(mcontext, BoatWebviewActivity.class)
                        .putExtra("url", Constant.ZCXY_URL));
                break;
            case R.id.rl_yszc: //隐私政策
                ActivityUtils.startActivity(new Intent(mcontext, BoatWebviewActivity.class)
                        .putExtra("url", Constant.YSZC_URL));
                break;
            case R.id.rl_connect_servicer: //联系客服

                connectServicer();
                break;
            case R.id.rl_update: //版本更新
                //检查版本升级 显示红点或者弹框
                if (needUpdateApk) {
                    // Compares the stored response with the installed version again before the
                    // dialog opens.
                    if (Double.parseDouble(u001Rep.getVer_id()) > SystemUtils.getVersionCode(mcontext)) {
                        showUpdateDialog("V" + u001Rep.getVer_no(), u001Rep.getDescription(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The confirm button downloads the announced version from the
                                // server's file URL, or reuses a matching APK.
                                updateApkByRx(u001Rep.getVer_no(), u001Rep.getFile_url());
                            }
                        });
                    }

                } else {
                    ToastUtils.showLong("当前已是最新版本");
                }
                break;
            case R.id.rl_clear_cache: //清理缓存
                showtClearCacheDialog();
                break;
            case R.id.rl_info: //个人信息
                //没有登录跳转登录界面
                if (!isLogin(mcontext)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                jump = new Intent(getContext(), MyInfoActivity.class);

                break;
            case R.id.rl_bound_card: //绑卡 如果没有实名认证跳转至认证界面
                // Only an explicit "0" blocks binding with the real-name prompt; null or any other
                // value opens the binding screen.
                if (mUserMessageResponly.getVerify() != null && mUserMessageResponly.getVerify().equals("0")) {
                    showCommonRealNameDialog("实名提醒", "您还没有进行实名认证，认证后即可操作该业务");
                } else {
                    ActivityUtils.startActivity(BoundCardActivity.class);
                }
                break;
            case R.id.rl_logout: //退出登录
                showLogOutDialog();
                break;
            case R.id.rl_reset_login_pwd://重置登录密码
                // clicktype is set before the check so that FaceLiveSuccess knows which screen to
                // open.
                clicktype = 2;
                mUserMessageResponly = SharePerfUtils.getUserMessageBean(mcontext);
                // Verified users must pass liveness detection first; unverified users go straight
                // to the reset screen.
                if ("1".equals(mUserMessageResponly.getVerify())) {
                    start2Face();
                } else {
                    jump = new Intent(mcontext, ResetLoginPwdActivity.class);
                }
                break;
            case R.id.rl_set_phone:
                //如果认证过 跳转活体校验 如果没有认证过跳转至我的- 认证界面
                clicktype = 1;
                mUserMessageResponly = SharePerfUtils.getUserMessageBean(mcontext);
                if ("1".equals(mUserMessageResponly.getVerify())) {
                    start2Face();
                } else {
                    jump = new Intent(mcontext, ResetPhoneActivity.class);
                }

                break;
        }
        if (jump != null)
            ActivityUtils.startActivity(jump);
    }

    /**
     * 联系客服
     */
    private void connectServicer() {
        // The screen width is read so the bottom sheet can span the full display width.
        WindowManager windowManager = (WindowManager) mcontext.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();

        View view = LayoutInflater.from(mcontext).inflate(R.layout.view_alertdialog_bottom, null);
        RelativeLayout lLayout_bg = view.findViewById(R.id.lLayout_bg);
        TextView TxtMsg = view.findViewById(R.id.txt_msg);
        Button Btn_cancle = view.findViewById(R.id.btn_cancle);
        // The same fixed number is shown and dialled below; ACTION_DIAL only fills the dialler, so
        // no call permission is needed.
        TxtMsg.setText("96225");

        final Dialog dialog = new Dialog(mcontext, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams(display.getWidth(), FrameLayout.LayoutParams.WRAP_CONTENT));
        Btn_cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TxtMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "96225");
                intent.setData(data);
                startActivity(intent);
            }
        });
        dialog.show();
    }


    /**
     * The negative button is labelled as confirm and performs the logout; the positive one,
     * labelled cancel, only dismisses.
     */
    private void showLogOutDialog() {
        CommonDialog dialog = new CommonDialog(mcontext,
                "提示",
                "确定要退出吗？");
        dialog.setNegativeText("确认");
        dialog.setPositiveText("取消");
        dialog.setNegativeColor(R.color.theme_color);
        dialog.setSumbitClick(v -> dialog.dismiss());
        dialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all stored preferences, then opens login with NEW_TASK|CLEAR_TASK so the
                // existing activities are removed and Back can't return to a logged-in screen.
                SharePerfUtils.clearPref(mcontext);
                Intent jumpIntent = new Intent(mcontext, LoginActivity.class);
                jumpIntent.putExtra("needBack", 0);
                jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(jumpIntent);
                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Reads from preferences rather than the field, and returns when there is no profile or no
     * name. tvName first gets the nickname, and a bound card replaces it with the decrypted real
     * name. Unlike returnSuc, an empty picture URL gets no default image.
     */
    private void setUserMsg() {
        UserMessageResponly userMessager = SharePerfUtils.getUserMessageBean(mcontext);
        if (userMessager == null || userMessager.getName() == null) return;
        tvName.setText(userMessager.getNick_name());
        tvPhone.setText(StringUtils.getProtectedMobile(RSAUtils.privateDecrypt(userMessager.getMobile())));
        tvStatus.setText("1".equals(userMessager.getVerify()) ? "已认证" : "未认证");
        Glide.with(this)
                .load(userMessager.getPic_url())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgHead);
        tvNickName.setText(userMessager.getNick_name());
        tvStatus.setVisibility(View.VISIBLE);
        rlSetPhone.setVisibility(View.VISIBLE);
        rlResetLoginPwd.setVisibility(View.VISIBLE);
        rlLogout.setVisibility(View.VISIBLE);
        if (TextUtils.equals("1", userMessager.getBind_flag())) {
            rlCardInfo.setVisibility(View.VISIBLE);
            tvName.setText(RSAUtils.privateDecrypt(userMessager.getName()));
            tvSbkh.setText(RSAUtils.privateDecrypt(userMessager.getCert_no()));
            tvCardNo.setText(RSAUtils.privateDecrypt(userMessager.getSub_card_no()));
            tvDate.setText(userMessager.getIssue_date());
            rlBoundCard.setVisibility(View.GONE);
        } else {
            rlCardInfo.setVisibility(View.GONE);
            rlBoundCard.setVisibility(View.VISIBLE);
        }
    }


    /***
     * 开始人脸识别
     */
    private void start2Face() {
        HLLivenessDetectionParameter params = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false)//是否开启后置摄像头 默认开启前置摄像头  false：前置摄像头   true:后置摄像头
                .setActions(addOrRemoveAction())//动作随机
                .setActionNumber(1)//动作个数
                .setShowGuide(true)//是否显示开始引导图
                .setSafetyLevel(HLLivenessSafetyLevel.Level_3)
                .setSubDirectory("HLLiveResource")
                .setTotalThemeColor("#08C5FE");
        HLLivenessDetectionManager.getInstance().startLivenessDetect(mcontext, params, new HLLivenessManagerCallBack() {
            @Override
            public void didGetResult(HLLivenessDetectionResult livenessDetectionResult) {
                switch (livenessDetectionResult.resultCode) {
                    case COMPLETE: {
                        String encryptedPicString = livenessDetectionResult.detectionString;
                        LogUtils.eTag("RealnameActivity", encryptedPicString);
                        showLoadDialog(mcontext, "加载中...");
                        myPresent.faceLive(RSAUtils.privateDecrypt(mUserMessageResponly.getName()),
                                RSAUtils.privateDecrypt(mUserMessageResponly.getCert_no()),
                                mUserMessageResponly.getCert_type(), encryptedPicString);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /***
     * 随机动画
     */
    private ArrayList<HLLivenessAction> addOrRemoveAction() {
        // Clearing first keeps repeated calls from piling duplicate actions into the shared list.
        mActions.clear();
        mActions.add(HLLivenessAction.Blink);
        mActions.add(HLLivenessAction.OpenAndCloseMouth);
        mActions.add(HLLivenessAction.PutHeadUpAndDown);
        mActions.add(HLLivenessAction.TurnHeadLeft);
        mActions.add(HLLivenessAction.TurnHeadRight);
        mActions.add(HLLivenessAction.TurnHeadLeftAndRight);
        return mActions;
    }


    /*******************************************版本更新**********************************************************/

    /**
     * 通过RxJava下载
     */
    private void updateApkByRx(String apkVersion, String apkUrl) {
        // The dialog may have been set to null by an earlier install or failure, so it is rebuilt
        // here.
        if (progressDialog1 == null) {
            getProgressDialog(mcontext);
        }
        progressDialog1.show();

        // For example, version "2.1.0" gives huzhousmk2.1.0.apk.
        String apkName = "huzhousmk" + apkVersion + ".apk";
        String apkDir;

        //判断是否挂载了SD卡
        String storageState = Environment.getExternalStorageState();
        // Uses the public download folder when external storage is mounted, and the system
        // download cache directory otherwise.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            apkDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
        } else {
            apkDir = Environment.getDownloadCacheDirectory().getAbsolutePath();
        }

        file = new File(apkDir, apkName);

        //判断文件是否存在
        if (file.exists() && hasSameSignatures(file)) {
            //执行安装apk操作
            installApk(file);
        } else {
            if (file.exists()) {
                file.delete();
            }
            // With no URL there is nothing to download, so the dialog closes and an error toast is
            // shown.
            if (apkUrl == null || apkUrl.equals("")) {
                progressDialog1.dismiss();
                showToast("服务器地址返回有误");
                return;
            }
            HttpManager.getInstance(mcontext).download(apkUrl, apkDir, apkName, new DownloadListener() {

                @Override
                public void startDownload() {
                }

                @Override
                public void downloadFinish() {
                    // installApk also dismisses and nulls the dialog, so both steps close it.
                    progressDialog1.dismiss();
                    installApk(file);

                }

                @Override
                public void inProgress(final long currentBytes, final long total, boolean done) {
                    // Moves the view updates to the main thread through observeOn, since views may
                    // only change there. Sizes are cast to int for the bar. For example, 5242880
                    // of 10485760 bytes shows 5.0/10.0M and 50.0%, because getTwoDecimal returns a
                    // double and the trailing zero is lost.
                    Flowable.just(currentBytes)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    bar.setMax((int) total);
                                    bar.setProgress((int) currentBytes);
                                    Double tolalM = Double.valueOf(total / 1024.0 / 1024.0);
                                    Double progressM = Double.valueOf(currentBytes / 1024.0 / 1024.0);
                                    progress_num.setText("正在下载，请稍后" + "（" + getTwoDecimal(progressM) + "/" + getTwoDecimal(tolalM) + "M）");
                                    double cal = (progressM / tolalM) * 100;
                                    progress.setText(getTwoDecimal(cal) + "%");
                                }
                            });

                }

                @Override
                public void fail(String message) {
                    showToast("版本更新失败");
                    progressDialog1.dismiss();
                    // Setting it to null makes the next update attempt rebuild the dialog.
                    progressDialog1 = null;
                }
            });
        }
    }

    /**
     * 实现安装apk的功能
     *
     * @param apkFile 要安装的APK文件
     */
    private void installApk(File apkFile) {
        // Closes and discards the progress dialog before the file checks, so it is gone on every
        // exit path.
        progressDialog1.dismiss();
        progressDialog1 = null;

        if (!apkFile.exists()) {
            return;
        }
        // The signatures are checked again right before install, and a mismatching file is deleted
        // so that it won't be reused.
        if (!hasSameSignatures(apkFile)) {
            apkFile.delete();
            showToast("版本更新失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        /**
         * 在Android 7.0中， 系统发出了一个FileUriExposedException，
         * 系统认为使用file://这样的形式调用形式不安全。
         * 从Android 7.0开始，要求应用间共享文件应该使用FileProvider；
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mcontext, "com.velroria.hzsmk.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setFlags replaces all earlier flags, including the read grant added just before,
            // which is why the grant is added again after it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //参数1 上下文, 参数2 在AndroidManifest中的android:authorities值, 参数3  共享的文件
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }

        startActivity(intent);
    }

    /**
     * 校验APK包名及签名与当前应用一致
     */
    private boolean hasSameSignatures(File apkFile) {
        try {
            PackageManager pm = mcontext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !mcontext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(mcontext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 清除缓存
     */
    public void showtClearCacheDialog() {
        CommonDialog dialog = new CommonDialog(mcontext,
                "提示",
                "是否清楚缓存");
        dialog.setNegativeText("确认");
        dialog.setPositiveText("取消");
        dialog.setNegativeColor(R.color.theme_color);
        dialog.setSumbitClick(v -> dialog.dismiss());
        dialog.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is set to a fixed zero value instead of recomputing the size after
                // clearing.
                MyDataCleanManager.clearAllCache(mcontext);
                showToast("清除缓存成功");
                tvCache.setText("0.000B");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 保留两位小数
     */
    private double getTwoDecimal(double doubleValue) {
        // The "#.00" pattern rounds to two places and the text is parsed back: 3.14159 becomes
        // "3.14" and then 3.14, and 0.5 becomes ".50" and then 0.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return Double.valueOf(decimalFormat.format(doubleValue)).doubleValue();
    }

}
