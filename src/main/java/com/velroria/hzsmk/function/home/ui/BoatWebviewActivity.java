/*
 * Hosts a WebView page whose JavaScript reads user, signing and location data from the app through
 * methods on this activity. init reads url, name, cert, bankcard and isNopass from the launching
 * Intent, configures the WebView in web(), and then loads the url. The bridge methods later return
 * those extras or values read from SharePerfUtils and App. Links stay in the WebView only when
 * they are on the same host as the starting url, and back presses walk the page history before
 * closing. A location client is started in web() and stopped in onDestroy, and the page can end
 * the screen through confirmSignature or jumpHome.
 */
package com.velroria.hzsmk.function.home.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.app.App;
import com.velroria.hzsmk.base.BaseActivity;
import com.velroria.hzsmk.function.home.bean.UserMessageResponly;
import com.velroria.hzsmk.function.login.UserBean;
import com.velroria.hzsmk.function.nopasswordpay.activitys.NopassWordPayActivity;
import com.velroria.hzsmk.utils.SharePerfUtils;
import com.velroria.hzsmk.wedget.ToolBar;
import com.intcreator.commmon.android.util.AppUtils;

/**
 * 客运水路
 * 做一成中转，主要传参
 * 传参方法：
  1:通过intent传参,key分别为url name cert bankcard isNopass
  2:通过getSignInfo()联合获取
  3:获取实时位置信息getLoction()
  4:获取sesid getSesId
  5:登录名 getLoginName
  6：获取姓名 getUserName
  7：获取电话 getUserTel
 */
public class BoatWebviewActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    ToolBar               toolBar;
    @BindView(R.id.webview)
    WebView               webview;
    @BindView(R.id.progressBar1)
    ProgressBar           progressBar1;
    private LocationClient mLocationClient;
    private Gson           gson = new Gson();
    /**
     * Taken from the Intent in init and returned by getSignInfo; an extra that is missing stays
     * null.
     */
    private String         name, cert, bankcard;
    /**
     * Defaults to true when the Intent lacks the extra, and decides the JavaScript name of the
     * bridge in web().
     */
    private boolean        isNopass;
    String                 scuess_url, fail_url;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_boat_webview;
    }

    @Override
    protected void init() {
       // Created before web() runs, because web() starts it and attaches it to the WebView.
       mLocationClient = new LocationClient(mContext);
       toolBar.setBackImage(R.mipmap.fh);
       toolBar.ShowLeftContent("关闭");
       toolBar.setLeftTvClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        cert = getIntent().getStringExtra("cert");
        bankcard = getIntent().getStringExtra("bankcard");
        // The extras must be read before web(), which uses isNopass to name the bridge.
        isNopass = getIntent().getBooleanExtra("isNopass", true);
        web();
        // The page loads only after web() has set the clients and the bridge, so the first page
        // already sees them.
        webview.loadUrl(url);

        // The toolbar arrow works like the hardware back key: it steps back through the page
        // history and closes only when there is none. The left text closes at once.
        toolBar.setLeftImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webview.canGoBack()) {
                webview.goBack();//返回上一页面
                return true;
            } else {
                // With no page history the activity finishes, and the key still reaches
                // super.onKeyDown below.
                finish();
            }

        }
        return super.onKeyDown(keyCode, event);
    }


    private void web() {

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // History and cache are cleared before the first load and LOAD_NO_CACHE is set, so each
        // visit fetches the page again.
        webview.clearCache(true);
        webview.clearHistory();

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        // The same object is exposed under one name only. Pages call forJs when isNopass is true
        // (the default) and app otherwise.
        if (isNopass) {

            webview.addJavascriptInterface(this, "forJs");
        } else {

            webview.addJavascriptInterface(this, "app");
        }

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links both pass this check, since "https" also begins with
                // "http".
                if (url.startsWith("http") || url.startsWith("https")) {
                    // Only pages of the host this screen opened get the bridge; links to other
                    // hosts open in the browser.
                    if (TextUtils.equals(Uri.parse(url).getHost(),
                            Uri.parse(getIntent().getStringExtra("url")).getHost())) {
                        view.loadUrl(url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    return true;
                }
                // Other schemes also return true, so the WebView does not load them and they are
                // not handed anywhere else.
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (toolBar != null) {
                    toolBar.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                if (progressBar1 != null) {
                    // The bar hides at 100 and shows for any lower value, so each new page load
                    // brings it back.
                    if (progress == 100) {
                        progressBar1.setVisibility(View.GONE);
                    } else {
                        progressBar1.setVisibility(View.VISIBLE);
                        progressBar1.setProgress(progress);
                    }
                }
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, true, false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // This is paired with disableAssistantLocation and stop in onDestroy.
        mLocationClient.start();
        mLocationClient.enableAssistantLocation(webview);
    }




    /**
     * Returns null when no UserBean is stored. getSesId, getUserTel and getUserName follow the
     * same pattern with their own stored beans.
     */
    @JavascriptInterface
    public String getLoginName() {
        //从本地读取
        String loginName;
        loginName = null;
        UserBean bean = SharePerfUtils.getUserBean(this);
        if (bean != null) {

            loginName = bean.getLogin_name();
        }
        return loginName;
    }


    @JavascriptInterface
    public String getSignInfo() {
        // Joins the three Intent extras as name,cert,bankcard. Java string concatenation writes a
        // missing extra as the text "null".
        return name + "," + cert + "," + bankcard;
    }

    @JavascriptInterface
    public String getAppVersion(){
        return  AppUtils.getAppVersionName();
    }


    //回调结果用
    @JavascriptInterface
    public void confirmSignature(String value) {
        // The raw value is saved under "handsignstr" before the result is set. The handSign extra,
        // sent back with result code 19125, is "undefined" only when the page sent exactly that,
        // and "1" for any other value.
        SharePerfUtils.putString(getApplicationContext(), "handsignstr", value);
        setResult(19125, new Intent().putExtra("handSign", "undefined".equals(value) ? value : "1"));
        finish();
    }
    @JavascriptInterface
    public String getUserTel(){
        String loginName ;
        loginName = null;
        UserMessageResponly bean = SharePerfUtils.getUserMessageBean(this);
        if (bean != null) {

            loginName = bean.getMobile();
        }
        return loginName;
    }
    @JavascriptInterface
    public String getSesId() {
        String sesid;
        sesid = null;
        UserBean bean = SharePerfUtils.getUserBean(this);
        if (bean != null) {

            sesid = bean.getSes_id();
        }
        return sesid;
    }

    @JavascriptInterface
    public String getLoction(){
        // Reads getLatitude and getLongitude from the App instance at call time and returns them
        // as "latitude,longitude" text.
        return App.getsInstance().getLatitude+","+App.getsInstance().getLongitude;
    }

    @JavascriptInterface
    public String getUserName(){
        String userName;
        userName = null;
        UserMessageResponly bean = SharePerfUtils.getUserMessageBean(this);
        if (bean != null) {

            userName = bean.getName();
        }
        return userName;
    }



    @JavascriptInterface
    public void jumpHome() {
        // Also closes NopassWordPayActivity through its static activity field when that field is
        // set, so both screens leave together.
        if (NopassWordPayActivity.activity != null) {

            NopassWordPayActivity.activity.finish();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.disableAssistantLocation();
        mLocationClient.stop();
    }
}
