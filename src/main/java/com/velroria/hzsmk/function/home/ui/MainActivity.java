/*
 * Hosts a three-tab home screen, swapping one of three fragments into the container when a tab
 * button is clicked or when a GoServiceEvent arrives on the EventBus. On start it asks the
 * presenter for the saved user's message (only when a saved user exists) and for an update check.
 * After a location permission check, it also stores the device location in the App singleton. The
 * presenter reports back through the MainActView callbacks. A successful update check opens a
 * dialog whose button downloads the APK into a download folder and shows progress in a custom
 * dialog; the system installer is launched only if the file's package name and signatures match
 * the running app.
 */
package com.velroria.hzsmk.function.home.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.app.Constant;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.QueryMessageRequest;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.home.present.MainActPresent;
import com.velroria.hzsmk.function.home.view.MainActView;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.my.bean.U001Rep;
import com.velroria.hzsmk.function.my.bean.U001Req;
import com.velroria.hzsmk.rxjavamanager.event.GoServiceEvent;
import com.velroria.hzsmk.rxjavamanager.http.HttpManager;
import com.velroria.hzsmk.rxjavamanager.interfaces.DownloadListener;
import com.velroria.hzsmk.utils.BaiDuLocationUtils;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.utils.SystemUtils;
import com.velroria.hzsmk.utils.baiduutil.PermissionsUtils;
import com.velroria.hzsmk.wedget.UpAppDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainActView {
    /**
     * The three tab buttons and their group are filled in by MainActivity_ViewBinding; they stay
     * null until binding runs, and unbind sets them back to null.
     */
    RadioButton button1;
    RadioButton button2;
    RadioButton button3;
    RadioGroup radioGroup;


    /**
     * Index of the fragment last shown by displayFragment; it stays -1 until the first call in
     * init.
     */
    public int currentTab = -1;

    /**
     * Holds the three tab fragments in tab order (0 FragmentMain, 1 ServiceFragment, 2
     * MineFragment); displayFragment indexes this list directly, so it must be filled before any
     * tab is shown.
     */
    private List<Fragment> mFragmentList;//fragment集合
    private FragmentManager fm;
    MainActPresent mainActPresent;
    UserBean bean;
    UpAppDialog mUpAppDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // The fragment manager and fragment list are set up first because displayFragment, called
        // later in this method, uses both.
        fm = getSupportFragmentManager();
        initData();
        // Registered here and unregistered in onDestroy, so onMainThread receives GoServiceEvent
        // only while the activity exists.
        EventBus.getDefault().register(this);
        // The presenter must exist before queryMessage and updateApk, which both send their
        // requests through it.
        mainActPresent = new MainActPresent(this, this);
        bean = SharePerfUtils.getUserBean(this);
        // With no saved user no message query is sent; the update check below runs either way.
        if (bean != null) { //过滤登录
            queryMessage();
        }
        updateApk();
        displayFragment(0);
        // Shows tab 0, then clicks the group's first child so that its checked state and click
        // listener follow the shown fragment.
        radioGroup.getChildAt(0).performClick();
        //版本>=P时关闭隐藏API警告弹窗
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            closeAndroidPDialog();
        }
        getLocationPrepare();
    }

    private void initData() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(FragmentMain.newInstance());
        mFragmentList.add(ServiceFragment.newInstance());
        mFragmentList.add(MineFragment.newInstance());
    }

    private void getLocationPrepare() {
        // Asks for fine location. If it is granted the location is read; both denial callbacks
        // show the same explanation dialog and leave the App location fields as they were.
        PermissionsUtils.getInstance().chekPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsUtils.IPermissionsResult() {
            @Override
            public void passPermissons() {
                getLocation();
            }

            @Override
            public void forbitedPermissons(String[] permission) {
                showPressionDialog("定位权限是为了进行风险管控，检测账号异地异常登录，拒绝权限会导致该功能无法使用，如果想开启权限，请点击“权限设置”按钮前往权限管理中开通");
            }

            @Override
            public void forbitPermissons() {
                showPressionDialog("定位权限是为了进行风险管控，检测账号异地异常登录，拒绝权限会导致该功能无法使用，如果想开启权限，请点击“权限设置”按钮前往权限管理中开通");
            }
        });
    }
    /**
     * Starts one location request and stops the client after the first success or failure; later
     * code reads the stored latitude and longitude from the App singleton.
     */
    private void getLocation() {
        BaiDuLocationUtils mLocationUtils = BaiDuLocationUtils.getInstance(MainActivity.this);
        mLocationUtils.setBDLocationCallBack(new BaiDuLocationUtils.BDLocationCallBack() {
            @Override
            public void getLocationSuccess(BDLocation location) {
                App.getsInstance().mBDLocation = location;
                // A reported coordinate of exactly 0 is treated as missing and replaced by the
                // same fixed value used on failure; for example latitude 0 with longitude 120.2
                // stores 30.872079 and 120.2.
                App.getsInstance().getLatitude= location.getLatitude() == 0?30.872079:location.getLatitude();
                App.getsInstance().getLongitude = location.getLongitude() == 0?120.107436:location.getLongitude();
                mLocationUtils.stopLocation();
            }
            @Override
            public void getLocationFail(String errorInfo) {
                // On failure only the fixed coordinates are stored; mBDLocation keeps whatever
                // value it had.
                App.getsInstance().getLatitude =30.872079;
                App.getsInstance().getLongitude =120.107436;
                mLocationUtils.stopLocation();
            }
        });
        mLocationUtils.startLocation();
    }
    /**
     * Click target for the three tab buttons, wired by MainActivity_ViewBinding; it shows the
     * matching fragment and marks only that button selected, while views with other ids are
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button1:
                displayFragment(0);
                setTabSelector(0);
                break;
            case R.id.button2:
                displayFragment(1);
                setTabSelector(1);
                break;
            case R.id.button3:
                displayFragment(2);
                setTabSelector(2);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread for each GoServiceEvent and switches to tab 1; clicking the group's
     * second child keeps the tab buttons in step with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThread(GoServiceEvent event) {
        displayFragment(1);
        radioGroup.getChildAt(1).performClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard hidden each time the activity returns to the foreground.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Positions outside 0 to 2 leave the selection as it is.
     */
    private void setTabSelector(int position) {
        switch (position) {
            case 0:
                button1.setSelected(true);
                button2.setSelected(false);
                button3.setSelected(false);
                break;
            case 1:
                button1.setSelected(false);
                button2.setSelected(true);
                button3.setSelected(false);
                break;
            case 2:
                button1.setSelected(false);
                button2.setSelected(false);
                button3.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces whatever is in the container with the fragment at index and records the index in
     * currentTab. The same fragment objects from mFragmentList are reused on every switch; an
     * index outside 0 to 2 throws IndexOutOfBoundsException.
     */
    public void displayFragment(int index) {
        FragmentTransaction ft = obtainFragmentTransaction();
        Fragment to = mFragmentList.get(index);
        ft.replace(R.id.container, to);
        ft.show(to);
        ft.commit();
        currentTab = index;
    }

    private FragmentTransaction obtainFragmentTransaction() {
        return fm.beginTransaction();
    }

    @Override
    public void queryMessageOnScuess(UserMessageResponly responly) {
        // Only a result code of "0" counts as success; any other response is dropped without
        // saving.
        if (!"0".equals(responly.getResult())) {
            return;
        }
        SharePerfUtils.setUserMessageBean(this, responly);
    }

    @Override
    public void queryMessageOnFail(String msg) {
    }

    @Override
    public void getUpdateScuess(U001Rep responly) {
        // For result "0" an update dialog shows the version prefixed with V, and any force_update
        // value other than "0" makes it a forced update; its button starts the download of
        // file_url for that version.
        if (responly.getResult().equals("0")) {
            showUpdateDialog("V" + responly.getVer_no(), responly.getDescription(),
                !responly.getForce_update().equals("0") ,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateApkByRx(responly.getVer_no(), responly.getFile_url());
                }
            });
        }
    }

    @Override
    public void getUpdateOnFail(String msg) {

    }
/*
用户信息查询
 */

    private void queryMessage() {
        // Builds the U004 query from the saved user's session id and login name; bean must be
        // non-null, which init checks before calling.
        QueryMessageRequest request = new QueryMessageRequest();
        request.ses_id = bean.getSes_id();
        request.login_name = bean.getLogin_name();
        request.trcode = Constant.U004;
        mainActPresent.queryMessage(request);
    }


    /**
     * 版本更新
     */
    private void updateApk() {
        U001Req req = new U001Req();
        // Sends the installed version name with trcode U001; the presenter answers through
        // getUpdateScuess or getUpdateOnFail.
        req.setApp_ver_no(SystemUtils.getVersionName(this));
        req.trcode = Constant.U001;
        mainActPresent.updateApk(req);
    }


    /**
     * Uses reflection to reach the current ActivityThread and set its mHiddenApiWarningShown field
     * to true; the first block only looks up a constructor and makes it accessible. Each block
     * catches and prints its own exception, so a failure in the first does not skip the second.
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * APK file of the latest update attempt, read again by downloadFinish when the download
     * completes.
     */
    private File file;
    private void updateApkByRx(String version, String updateUrl) {
        // The progress dialog and its views are built first, because every path below, installApk
        // included, dismisses it.
        getProgressDialog(this);
        progressDialog1.show();
        String fileName = "huzhousmk" + version + ".apk";
        // Saves to a download folder on external storage when that is mounted, otherwise to the
        // system download cache directory; version 2.1, for example, gives huzhousmk2.1.apk.
        String target = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/download" :
                Environment.getDownloadCacheDirectory().getAbsolutePath();
        file = new File(target, fileName);
        // An existing file that fails the package and signature check is deleted so it is
        // downloaded again; a file that passes is installed without downloading.
        if (file.exists() && !isSignedLikeThisApp(file)) {
            file.delete();
        }
        if (file.exists()) {
            installApk(file);
        } else {
            // A missing or empty URL stops the update here and closes the progress dialog.
            if (updateUrl == null || updateUrl.equals("")) {
                showToast("服务器地址返回有误");
                progressDialog1.dismiss();
                progressDialog1 = null;
                return;
            }
            HttpManager.getInstance(this).download(updateUrl, target, fileName, new DownloadListener() {

                @Override
                public void startDownload() {
                }

                @Override
                public void inProgress(final long currentBytes, final long total, boolean done) {
                    // Each progress report is handed to the main thread before the dialog views
                    // are touched.
                    Flowable.just(currentBytes)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long result) throws Exception {
                                        // Byte counts are cast to int for the bar and shown in
                                        // megabytes with two decimals; for 5242880 of 10485760
                                        // bytes, y is 5.0, x is 10.0 and the percent text is
                                        // 50.0%.
                                        bar.setMax((int) total);
                                        bar.setProgress((int) currentBytes);
                                        Double x = total / 1024.0 / 1024;
                                        Double y = currentBytes / 1024.0 / 1024;
                                        progress_num.setText("正在下载，请稍后（" + getTwoDecimal(y) + "/" + getTwoDecimal(x) + "M）");
                                        double percent = y / x * 100;
                                        double num = getTwoDecimal(percent);
                                        progress.setText(num + "%");
                                }
                            });
                }

                @Override
                public void downloadFinish() {
                    progressDialog1.dismiss();
                    // installApk checks the package name and signatures of the downloaded file
                    // before launching the installer.
                    installApk(file);
                }

                @Override
                public void fail(String e) {
                    // On failure the dialog is closed and its field cleared, so the next attempt
                    // builds a new one.
                    showToast("版本更新失败");
                    progressDialog1.dismiss();
                    progressDialog1 = null;
                }
            });
        }
    }

    /**
     * Closes the progress dialog, then launches the system package installer only when the file
     * exists and matches this app's package and signatures; a mismatching file is deleted and a
     * failure toast is shown.
     */
    private void installApk(File file) {
        progressDialog1.dismiss();
        progressDialog1 = null;
        if (!file.exists()) {
            return;
        }
        if (!isSignedLikeThisApp(file)) {
            file.delete();
            showToast("版本更新失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24 the file is shared as a content URI through the app's FileProvider authority
        // with read permission granted; earlier versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(this, "com.velroria.hzsmk.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setFlags replaces every flag set so far, which is why the read-permission grant is
            // added again after it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    //安装包须与当前应用包名及签名一致
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Update progress dialog and its views, created by getProgressDialog and reused by the
     * download callbacks; the dialog field is set to null once the dialog closes on the failure
     * and install paths.
     */
    private Dialog progressDialog1;
    private ProgressBar bar;
    TextView progress,progress_num;

    /**
     * Builds a non-cancelable dialog from load_progress_dialog and keeps its bar and two text
     * views in fields; it does not show the dialog.
     */
    public void getProgressDialog(Context context) {

        progressDialog1 = new Dialog(context, R.style.noticeDialog);
        progressDialog1.setContentView(R.layout.load_progress_dialog);
        bar = progressDialog1.findViewById(R.id.progress_horizontal);
        bar.setIndeterminate(false);
        progressDialog1.setCancelable(false);
        progress_num =  progressDialog1.findViewById(R.id.progress_num);
        progress = progressDialog1.findViewById(R.id.progress);
    }
    //获取保留小数点后两位
    private double getTwoDecimal(double num) {
        DecimalFormat dFormat = new DecimalFormat("#.00");
        return Double.valueOf(dFormat.format(num));
    }
}
