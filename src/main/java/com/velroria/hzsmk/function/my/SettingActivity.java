/*
 * Settings screen that shows the cache size and app version, asks the presenter for the latest
 * release on start, and routes each row click to logout, another screen, a cache-clearing dialog
 * or an update check. Changing the phone or login password first runs a face liveness check when
 * the stored user is verified. The clicked row is kept in clicktype, so the presenter's
 * FaceLiveSuccess callback knows which screen to open. Updates download the APK through
 * HttpManager, feed progress into the dialog built by getProgressDialog, and install only a file
 * whose package name and signatures match the running app.
 */
package com.velroria.hzsmk.function.my;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velroria.hzsmk.HLLivenessDetection.HLLivenessDetectionManager;
import com.velroria.hzsmk.HLLivenessDetection.Interface.HLLivenessManagerCallBack;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessAction;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionParameter;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessDetectionResult;
import com.velroria.hzsmk.HLLivenessDetection.Model.HLLivenessSafetyLevel;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.activity.LoginActivity;
import com.velroria.hzsmk.function.login.activity.ResetLoginPwdActivity;
import com.velroria.hzsmk.function.login.activity.ResetPhoneActivity;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.function.my.presenter.SettingPresenter;
import com.velroria.hzsmk.function.my.view.SettingView;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.DownloadListener;
import com.velroria.hzsmk.utils.MyDataCleanManager;
import com.velroria.hzsmk.utils.RSAUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.SystemUtils;
import com.velroria.hzsmk.wedget.CommonDialog;
import com.velroria.hzsmk.wedget.ToolBar;
import com.velroria.hzsmk.wedget.UpAppDialog;
import com.intcreator.commmon.android.util.ActivityUtils;
import com.intcreator.commmon.android.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class SettingActivity extends BaseActivity implements SettingView {
    @BindView(R.id.tool_bar)
    ToolBar toolBar;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_update)
    RelativeLayout rlUpDate;
    @BindView(R.id.tv_red_point)
    TextView tvRedPorint;
    @BindView(R.id.rl_tousu)
    RelativeLayout rlTouSu;
    @BindView(R.id.rl_bound_card)
    RelativeLayout rl;

    SettingPresenter settingPresenter;

    /**
     * Set by returnUpdateSuc when the server version id is greater than the installed version
     * code, and cleared by returnFail; the update row reads it to choose between the update dialog
     * and the up-to-date toast.
     */
    boolean needUpdateApk = false;
    /**
     * Download progress dialog; updateApkByRx builds it when null, and fail, the
     * signature-mismatch branch and installApk set it back to null so the next update attempt
     * builds a fresh one.
     */
    private Dialog progressDialog1;


    UpAppDialog mUpAppDialog;

    /**
     * Views inside progressDialog1, looked up by getProgressDialog and written by the inProgress
     * callback.
     */
    private ProgressBar bar;
    TextView progress;
    TextView progress_num;
    /**
     * Target APK path, kept in a field so the download callbacks check and install the same file
     * that updateApkByRx chose.
     */
    private File file;

    @Override
    protected int getLayoutId() {
        return R.layout.act_setting;
    }

    @Override
    protected void init() {
        // The presenter must exist before getUpdate below, which later answers through
        // returnUpdateSuc or returnFail.
        settingPresenter = new SettingPresenter(this,this);
        setTitleBar(toolBar,"设置",this);
        // If measuring the cache fails, the error is printed and the label stays as laid out, so
        // setup still reaches the version and update calls.
        try {
            tvCache.setText(MyDataCleanManager.getTotalCacheSize(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvVersion.setText("v" + SystemUtils.getVersionName(this));
        settingPresenter.getUpdate();
    }


    @OnClick({R.id.btn_exit,R.id.rl_bound_card,R.id.rl_set_phone, R.id.rl_reset_login_pwd, R.id.rl_set_pay_queue, R.id.rl_clear_cache,
            R.id.rl_yhxy, R.id.rl_yszc, R.id.rl_update,  R.id.rl_tousu})
    public void onViewClicked(View view) {
        // Cases that only navigate fill in intent, and the single startActivity after the switch
        // launches it; cases that start something themselves leave it null.
        Intent intent = null;
        switch (view.getId()) {
            //退出登录
            case R.id.btn_exit:
                // Clearing preferences drops the stored user; the new-task and clear-task flags
                // then replace the whole back stack with the login screen, so Back cannot return
                // here.
                SharePerfUtils.clearPref(getApplicationContext());
                Intent toLogin = new Intent(SettingActivity.this, LoginActivity.class);
            		toLogin.putExtra("needBack", 0);
            		toLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            		startActivity(toLogin);
                break;
                //银行卡绑定
            case R.id.rl_bound_card:
                ActivityUtils.startActivity(BoundCardActivity.class);
                break;
            //设置手机
            case R.id.rl_set_phone:
                // clicktype 1 tells FaceLiveSuccess to open the phone screen after a passed face
                // check; the user bean is reloaded so the verify flag and identity fields are
                // current.
                clicktype = 1;
                mUserMessageResponly = SharePerfUtils.getUserMessageBean(getApplicationContext());
                if ("1".equals(mUserMessageResponly.getVerify())) {
                    //人脸识别
                    start2Face();
                } else {
                    intent = new Intent(SettingActivity.this, ResetPhoneActivity.class);
                }
                break;
            //重置登录密码
            case R.id.rl_reset_login_pwd:
                // clicktype 2 sends a passed face check to the password reset screen instead.
                clicktype = 2;
                mUserMessageResponly = SharePerfUtils.getUserMessageBean(getApplicationContext());
                if ("1".equals(mUserMessageResponly.getVerify())) {
                    //人脸识别
                    start2Face();
                } else {
                    intent = new Intent(SettingActivity.this, ResetLoginPwdActivity.class);
                }
                break;
            //清除缓存
            case R.id.rl_clear_cache:
                showtClearCacheDialog();
                break;
                //意见反馈
                case R.id.rl_tousu:
                    ActivityUtils.startActivity(TouSuActivity.class);
                    break;
            //用户协议
            case R.id.rl_yhxy:
                intent = new Intent(SettingActivity.this, BoatWebviewActivity.class);
                intent.putExtra("url", Constant.ZCXY_URL);
                break;
            //隐私政策
            case R.id.rl_yszc:
                intent = new Intent(SettingActivity.this, BoatWebviewActivity.class);
                intent.putExtra("url", Constant.YSZC_URL);
                break;
            //版本更新
            case R.id.rl_update:
                if(needUpdateApk) {
                    // Reached only when needUpdateApk is true, which returnUpdateSuc sets after
                    // storing u001Rep; the id is compared again, e.g. ver_id "25" against version
                    // code 24 opens the dialog, which is forced unless force_update is "0", and
                    // its button starts updateApkByRx.
                    if (Double.parseDouble(u001Rep.getVer_id()) > SystemUtils.getVersionCode(SettingActivity.this)) {
                        showUpdateDialog("V" + u001Rep.getVer_no(), u001Rep.getDescription(), !u001Rep.getForce_update().equals("0"), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                updateApkByRx(u001Rep.getVer_no(),u001Rep.getFile_url());
                            }
                        });

                    }
                }else {
                    ToastUtils.showLong("当前已是最新版本");
                }
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Shared between the click handler and the face-check callback: clicktype picks the screen to
     * open, and mUserMessageResponly supplies the name and certificate fields sent with the face
     * data.
     */
    private int clicktype;
    private UserMessageResponly mUserMessageResponly;

    /**
     * Starts a front-camera liveness check with the action count set to 1 and the six actions from
     * addOrRemoveAction. Only a COMPLETE result goes on: the loading dialog is shown and the
     * presenter checks the face data against the decrypted name and certificate number, replying
     * through FaceLiveSuccess or FaceLiveFail. Every other result code is ignored without a
     * message.
     */
    private void start2Face() {
        HLLivenessDetectionParameter parameter = new HLLivenessDetectionParameter()
                .setOpenBackCamera(false)
                .setActions(addOrRemoveAction())
                .setActionNumber(1)
                .setShowGuide(true)
                .setSafetyLevel(HLLivenessSafetyLevel.Level_3)
                .setSubDirectory("HLLiveResource")
                .setTotalThemeColor("#08C5FE");
        HLLivenessDetectionManager.getInstance().startLivenessDetect(SettingActivity.this, parameter, new HLLivenessManagerCallBack() {

            @Override
            public void didGetResult(HLLivenessDetectionResult result) {

                switch (result.resultCode) {

                    case COMPLETE:
                        String faceData = result.detectionString;

                        showLoadDialog("加载中...");
                        settingPresenter.faceLive(RSAUtils.privateDecrypt(mUserMessageResponly.getName()), RSAUtils.privateDecrypt(mUserMessageResponly.getCert_no()), mUserMessageResponly.getCert_type(), faceData);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Reused list; addOrRemoveAction clears it first so repeated face checks do not pile up
     * duplicate actions, and it returns the same instance each time.
     */
    private ArrayList<HLLivenessAction> mActions = new ArrayList<HLLivenessAction>();
    private ArrayList<HLLivenessAction> addOrRemoveAction() {

        mActions.clear();
        mActions.add(HLLivenessAction.Blink);
        mActions.add(HLLivenessAction.OpenAndCloseMouth);
        mActions.add(HLLivenessAction.PutHeadUpAndDown);
        mActions.add(HLLivenessAction.TurnHeadLeft);
        mActions.add(HLLivenessAction.TurnHeadRight);
        mActions.add(HLLivenessAction.TurnHeadLeftAndRight);


        return mActions;
    }
    /**
     * Latest release info from returnUpdateSuc; null until the update check succeeds.
     */
    U001Rep u001Rep;
    @Override
    public void returnUpdateSuc(U001Rep u001Rep) {
        // Builds the progress dialog and its views now, so bar, progress and progress_num exist
        // before any download reports progress. For example, ver_id "25" with installed version
        // code 24 shows the red dot and sets needUpdateApk; "24" hides it.
        getProgressDialog(this);
        this.u001Rep = u001Rep;
        if (Long.parseLong(u001Rep.getVer_id()) > SystemUtils.getVersionCode(this)) {
            tvRedPorint.setVisibility(View.VISIBLE);
            needUpdateApk = true;
        }else {
            needUpdateApk = false;
            tvRedPorint.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnFail(String emsg) {
        // With the flag false, tapping the update row only shows the up-to-date toast.
        needUpdateApk = false;
    }

    @Override
    public void FaceLiveSuccess(String emsg) {
        hideProgressDialog();
        // 1 came from the phone row; any other value, which the password row sets to 2, opens the
        // password reset screen.
        if (clicktype == 1) {
            Intent intent2 = new Intent(SettingActivity.this, ResetPhoneActivity.class);
            startActivity(intent2);
        }else {
            Intent intent2 = new Intent(SettingActivity.this, ResetLoginPwdActivity.class);
            startActivity(intent2);
        }
    }

    @Override
    public void FaceLiveFail(String emsg) {
        // The presenter's message is shown and no screen opens, so the user stays on settings.
        hideProgressDialog();
        ToastUtils.showLong(emsg);
    }

    /**
     * Shows the progress dialog, then picks the APK folder: the download folder on external
     * storage when it is mounted, otherwise the system download cache directory. For example,
     * ver_no "2.1.0" gives huzhousmk2.1.0.apk. A file already there is installed directly if it
     * passes matchesOwnSignature; otherwise it is deleted and downloaded again from URL, and the
     * new file must also pass the check before installApk runs.
     */
    private void updateApkByRx(final String ver_no, final String URL) {
        if (progressDialog1 == null) {
            getProgressDialog(this);
        }
        progressDialog1.show();
        final String apkName = "huzhousmk" + ver_no + ".apk";
        String destFileDir;
        //如果sd卡存在和可用
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/download";
        } else {
            destFileDir = Environment.getDownloadCacheDirectory().getAbsolutePath();
        }

        file = new File(destFileDir, apkName);
        if(file.exists() && matchesOwnSignature(file)){
            installApk(file);
        }else {
            if (file.exists()) {
                file.delete();
            }
            // A null or empty URL stops here with the dialog dismissed but kept, so the next
            // attempt reuses it.
            if (URL == null || URL.equals("")) {
                showToast("服务器地址返回有误");
                progressDialog1.dismiss();
                return;
            }

            HttpManager.getInstance(this).download(URL, destFileDir, apkName, new DownloadListener() {
                @Override
                public void startDownload() {

                }

                @Override
                public void fail(String s) {
                    showToast("版本更新失败");
                    progressDialog1.dismiss();
                    // Setting the dialog to null makes the next updateApkByRx build a new one.
                    progressDialog1 = null;
                }

                @Override
                public void downloadFinish() {
                    progressDialog1.dismiss();
                    // A downloaded file that is not this app signed with the same keys is deleted
                    // instead of installed.
                    if (!matchesOwnSignature(file)) {
                        file.delete();
                        progressDialog1 = null;
                        showToast("版本更新失败");
                        return;
                    }
                    installApk(file);
                }

                @Override
                public void inProgress(final long currentBytes, final long total, final boolean done) {
                    //更新UI
                    Flowable.just(currentBytes).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            bar.setMax((int) total);      //进度条的最大值
                            bar.setProgress((int) currentBytes);        //进度条的当前进度
                            Double d1 = Double.valueOf(total / 1024.0 / 1024);
                            Double d2 = Double.valueOf(currentBytes / 1024.0 / 1024);
                            progress_num.setText("正在下载，请稍后（" + getTwoDecimal(d2) + "/" + getTwoDecimal(d1) + "M" + "）");
                            progress.setText(getTwoDecimal(d2 / d1 * 100) + "%");
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns true only when the archive parses, carries signatures, has this app's package name,
     * and has a signature array equal to the installed app's, element by element and in the same
     * order; the installed app must have at least one signature. A NameNotFoundException yields
     * false.
     */
    private boolean matchesOwnSignature(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return own.signatures != null && own.signatures.length > 0 && Arrays.equals(own.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Expects progressDialog1 to be non-null, which both callers ensure by showing it first; it is
     * dismissed and set to null before installing. A missing file returns silently with no
     * message.
     */
    private void installApk(File file) {
        progressDialog1.dismiss();
        progressDialog1 = null;

        if (!file.exists()) {
            return;//如果文件不存在，则不执行安装程序
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        //Android 7.0起需通过FileProvider授权后再安装
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            // getUriForFile throws unless a FileProvider is registered under this authority and
            // its paths cover the file's folder.
            Uri contentUri = FileProvider.getUriForFile(SettingActivity.this, "com.velroria.hzsmk.fileprovider",file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setFlags replaces the read grant added on the line above, so the addFlags below puts
            // it back alongside NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        }else{
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        //执行意图进行安装
        startActivity(intent);
    }

    /**
     * Each call builds a new dialog that cannot be cancelled and points bar, progress_num and
     * progress at its views, replacing any earlier dialog reference.
     */
    public void getProgressDialog(Context context) {
        progressDialog1 = new Dialog(context, R.style.noticeDialog);    //把自己定义是dialog布局加到dialog里
        progressDialog1.setContentView(R.layout.load_progress_dialog);
        bar = progressDialog1.findViewById(R.id.progress_horizontal);      //给bar（ProgressBar）赋值
        bar.setIndeterminate(false);

        progressDialog1.setCancelable(false);        //表示不可以取消 点击返回键 不会退出
        progress_num = progressDialog1.findViewById(R.id.progress_num);
        progress = progressDialog1.findViewById(R.id.progress);
    }

    /**
     * Rounds through a "#.00" pattern and back to double, so trailing zeros vanish when printed:
     * 3.456 becomes 3.46, and 2.0 stays 2.0.
     */
    private double getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#.00");
        return Double.valueOf(dFormat.format(num));
    }

    /**
     * The negative button, labelled confirm, clears the cache and sets the size label to a fixed
     * zero text; the positive button, labelled cancel, only dismisses.
     */
    public void showtClearCacheDialog() {
        CommonDialog builder = new CommonDialog(SettingActivity.this, "提示", "是否清楚缓存");

        builder.setNegativeText("确认");
        builder.setPositiveText("取消");
        builder.setNegativeColor(R.color.theme_color);
        builder.setSumbitClick(v -> builder.dismiss());

        builder.setNegativeClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDataCleanManager.clearAllCache(getApplicationContext());
                showToast("清除缓存成功");
                tvCache.setText("0.000B");
                builder.dismiss();
            }
        });

        builder.show();
    }

}
