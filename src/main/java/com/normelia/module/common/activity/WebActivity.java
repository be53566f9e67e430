/*
 * Hosts a web page in a WebView that is built once and then reused, and bridges that page to
 * native features. The launch extras choose the route. With neither a system code nor a type id,
 * the URL loads directly. Otherwise the user's matching link supplies a masterKey, and either the
 * page loads at once or the presenter is asked for a code or sign-in, with loadWebView and
 * loadWebViewWithCookie as the entry points that then load it. Same-origin pages get user and
 * token values in localStorage and reach previews, progress dialogs, zoom and location through the
 * object named android, with results returned through loadJs. File inputs go through a
 * storage-then-camera permission chain that ends in a chooser, whose result answers the page's
 * held callback.
 */
package com.normelia.module.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.EnvironmentCompat;

import com.google.gson.Gson;
import com.normelia.module.common.R;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.BaseApplication;
import com.normelia.module.common.base.FileDownLoadObserver;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.entity.CMPUser;
import com.normelia.module.common.entity.LinkResBean;
import com.normelia.module.common.entity.MyLocation;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.presenter.WebViewPresenter;
import com.normelia.module.common.preview.AttachPreviewActivity;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.ScreenUtil;
import com.normelia.module.common.view.IWebView;
import com.normelia.module.common.widget.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

//一般web
public class WebActivity extends WGAActivity<WebViewPresenter> implements IWebView {

    /**
     * Intent extra keys written by the two start methods and read back in initView, initData and
     * the load callbacks; writers and readers must both use these constants, since the stored
     * strings are what actually match.
     */
    public static final String ARG_TITLE = "arg_title";
    public static final String ARG_URL = "arg_url";
    public static final String ARG_CODE = "arg_code";
    public static final String ARG_TYPE_ID = "arg_type_id";
    public static final String ARG_CLIENT_ID = "arg_clent_id";

    private FrameLayout flWeb;
    private Toolbar tabBar;
    private WebView mWebView;
    private ProgressBar progressBar;
    private ImageView ivBack;
    private TextView ivClose;
    private String title;
    private String sysCode;
    /**
     * Read with default 0. Together with a null sysCode, 0 marks the general route (see
     * isGeneral). Values 4 to 7 show the toolbar, and in initData they choose how the page's
     * credentials are obtained.
     */
    private int typeId;
    private String clientId;
    private TextView tvToolTitle;


    /**
     * Request code tying the chooser started in openImageChooserActivity to its result in
     * onActivityResult.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending file-input callback from the page; set in onShowFileChooser and cleared once
     * answered, so it is non-null only while a pick is outstanding.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * MediaStore entry the camera is asked to write to; returned to the page when the chooser
     * comes back OK without a data string, which is how a camera capture is recognised.
     */
    private Uri mCameraUri;
    private String mCameraImagePath;
    private boolean isAndroidQ = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q; //Android 10的话：true
    /**
     * URL last passed to initWebView; its scheme, host and port define the origin that receives
     * localStorage data and may call preview and getLocation.
     */
    private String pageBaseUrl;
    /**
     * URL of the page now loading. It is written on the UI thread in onPageStarted and read from
     * the JavaScript bridge's background thread, hence volatile.
     */
    private volatile String currentPageUrl;

    /**
     * Layout whose views initView looks up by id: fl_web, tabBar, ivBack, ivClose, progressBar and
     * tvToolTitle.
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_web;
    }

    /**
     * Reads the launch extras and decides toolbar visibility. The general route and typeId 4 to 7
     * show the supplied title (empty when null), the system code "zdxmjzqk" shows a fixed title,
     * and any other combination hides the toolbar; for example sysCode "abc" with typeId 2 hides
     * it.
     */
    @Override
    public void initView(Bundle bundle) {
        // The presenter is created here so that initData can call getCode or signIn on it.
        mPresenter = new WebViewPresenter(this);
        flWeb = findViewById(R.id.fl_web);
        tabBar = findViewById(R.id.tabBar);
        ivBack = findViewById(R.id.ivBack);
        progressBar = findViewById(R.id.progressBar);
        // The toolbar arrow steps back through web history first and closes the screen only once
        // no earlier page remains, the same as the back key in onKeyDown.
        ivBack.setOnClickListener(v -> {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        });
        ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> finish());
        tvToolTitle = findViewById(R.id.tvToolTitle);
        sysCode = getIntent().getStringExtra(ARG_CODE);
        typeId = getIntent().getIntExtra(ARG_TYPE_ID, 0);
        title = getIntent().getStringExtra(ARG_TITLE);
        clientId = getIntent().getStringExtra(ARG_CLIENT_ID);
        if (isGeneral()) {
            tabBar.setVisibility(View.VISIBLE);
            tvToolTitle.setText(title != null ? title : "");
        } else if ("zdxmjzqk".equals(sysCode)) {
            tabBar.setVisibility(View.VISIBLE);
            tvToolTitle.setText("重点项目进展情况");
        } else {
            if (typeId == 4 || typeId == 5 || typeId == 6 || typeId == 7) {
                tabBar.setVisibility(View.VISIBLE);
                tvToolTitle.setText(title != null ? title : "");
            } else {
                tabBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True only when there is no code extra and the type id is 0, as with the short start
     * overload; the URL then loads as given, with no credential lookup and no localStorage
     * writing.
     */
    private boolean isGeneral() {
        return sysCode == null && typeId == 0;
    }


    @Override
    public void onLocationPermit() {
        super.onLocationPermit();
        startLocation();
    }

    @Override
    public void onLocationDenide() {
        loadJs("onGetLocationFail", "拒绝定位权限");
    }

    @Override
    public void initData() {
        initTencentLocation();
        if (isGeneral()) {
            initWebView(getIntent().getStringExtra(ARG_URL), "");
        } else {
            CMPUser user = ConfigUtils.getCMPUser();
            if (user != null && user.getAuthInfo() != null && user.getAuthInfo().getLinks() != null) {

                for (LinkResBean linkResBean : user.getAuthInfo().getLinks()) {
                    // With no code extra every link is skipped, so a launch with only a typeId set
                    // loads nothing.
                    if (getIntent().getStringExtra(ARG_CODE) == null) continue;
                    if (getIntent().getStringExtra(ARG_CODE).equals(linkResBean.getSysCode())) {
                        String runUrl = linkResBean.getRunUrl();
                        String masterKey = "";
                        if (runUrl != null) {
                            // The masterKey is everything after the first "masterKey=" in the run
                            // URL, so "...?masterKey=k1&x=2" gives "k1&x=2"; a URL without it
                            // gives an empty key.
                            int index = runUrl.indexOf("masterKey=");
                            masterKey = index < 0 ? "" : runUrl.substring(index + "masterKey=".length());
                        }
                        // typeId 4 asks the presenter for a code and 6 or 7 for a sign-in, loading
                        // nothing here; any other value loads the launch URL straight away through
                        // refresh.
                        if (typeId == 4) {
                            getCode(clientId, masterKey);
                        } else if (typeId == 6 || typeId == 7) {
                            signIn(masterKey);
                        } else {
                            refresh(masterKey);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the fix into a MyLocation, serialises it with Gson and passes the JSON to the page's
     * success function. It then removes the listener, so each getLocation request yields one fix.
     * A null fix is ignored and tracking keeps running.
     */
    private void handleTencentLocation(TencentLocation location) {
        if (location == null) return;
        MyLocation myLocation = new MyLocation();
        myLocation.setmAltitude(location.getAltitude());
        myLocation.setmBearing(location.getBearing());
        myLocation.setmElapsedRealtimeNanos(location.getElapsedRealtime());
        myLocation.setmExtras(location.getExtra());
        myLocation.setmLatitude(location.getLatitude());
        myLocation.setmLongitude(location.getLongitude());
        myLocation.setmProvider(location.getProvider());
        myLocation.setmSpeed(location.getSpeed());
        myLocation.setmTime(location.getTime());
        myLocation.setmHorizontalAccuracyMeters(location.getAccuracy());
        String json = new Gson().toJson(myLocation);
        Logger.i(json);
        loadJs("onGetLocationSuccess", json);
        stopLocation();
    }


    /**
     * Registers for updates delivered on the location thread's looper; does nothing until
     * initTencentLocation has created both the request and the thread.
     */
    private void startLocation() {
        if (request != null && handlerThread != null) {
            BaseApplication.getTencentLocationManager().requestLocationUpdates(request, listener, handlerThread.getLooper());
        }
    }

    /**
     * Called after a delivered fix and again in onDestroy.
     */
    private void stopLocation() {
        BaseApplication.getTencentLocationManager().removeUpdates(listener);
    }

    /**
     * Builds the update request and starts the background thread whose looper receives location
     * callbacks, so fix handling runs off the UI thread until loadJs posts to the WebView.
     */
    private void initTencentLocation() {
        request = TencentLocationRequest.create();
        request.setInterval(2000);
        request.setAllowGPS(true);
        request.setRequestLevel(0);
        handlerThread = new HandlerThread("LocationThread");
        handlerThread.start();
    }

    private void getCode(String clientId, String masterKey) {
        mPresenter.getCode(clientId, masterKey);
    }

    private void signIn(String masterKey) {
        mPresenter.signIn(masterKey);
    }

    @Override
    public void loadWebView(String code, String masterKey) {
        String url = getIntent().getStringExtra(ARG_URL);
        if (url != null && url.contains("?")) {
            url = url + "&code=" + code;
        } else {
            url = url + "?code=" + code;
        }
        initWebView(url, masterKey);
    }

    @Override
    public void loadWebViewWithCookie(String cookie, String masterKey) {
        String url = getIntent().getStringExtra(ARG_URL);
        syncCookie(HostAddress.HOST_WEB_APP_2, cookie);
        initWebView(url, masterKey);
    }

    /**
     * Splits the header-style string on ';' and sets each piece separately, because setCookie
     * takes one cookie per call; "a=1; b=2" sets "a=1" and " b=2". Returns whether the manager
     * then holds any cookie for the url, and false for null or empty input.
     */
    public boolean syncCookie(String url, String cookies) {
        if (cookies != null && !cookies.isEmpty()) {
            CookieManager cookieManager = CookieManager.getInstance();
            String[] split = cookies.split(";");
            for (String s : split) {
                cookieManager.setCookie(url, s);
            }
            String newCookies = cookieManager.getCookie(url);
            return !TextUtils.isEmpty(newCookies);
        }
        return false;
    }

    @Override
    public void error() {
        toastShort("网络异常");
    }

    /**
     * Loads the launch URL unchanged, keeping the masterKey for the later writeData call.
     */
    private void refresh(String masterKey) {
        initWebView(getIntent().getStringExtra(ARG_URL), masterKey);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void initWebView(String url, String masterKey) {
        // Removing first keeps addView below from throwing for a reused WebView that is still a
        // child of this layout.
        flWeb.removeAllViews();


        if (mWebView == null) {
            mWebView = new WebView(mActivity);

            WebSettings settings = mWebView.getSettings();

            settings.setJavaScriptEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setGeolocationEnabled(true);
            settings.setBlockNetworkImage(false);
            settings.setSupportMultipleWindows(false);
            settings.setGeolocationDatabasePath(getApplicationContext()
                    .getDir("database", Context.MODE_PRIVATE).getPath());
            // 启用DomStorage API后，WebVie的JavaScript才能去获取本地localStorage存储的数据
            settings.setDomStorageEnabled(true);
            // Only the "zdxmjzqk" page gets pinch zoom and a wide viewport at first; any page can
            // change zoom later through the bridge's setSupportZoom.
            if ("zdxmjzqk".equals(sysCode)) {
                settings.setSupportZoom(true);   //一定得加上,  不然默认不支持缩放功能
                settings.setBuiltInZoomControls(true);  //设置缩放图标是否显示
                settings.setUseWideViewPort(true);
            } else {
                settings.setSupportZoom(false);
                settings.setBuiltInZoomControls(false);
            }
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("utf-8");

            // Exposes the bridge as window.android to every page loaded in this view; preview and
            // getLocation return early unless the current page shares the loaded URL's origin.
            mWebView.addJavascriptInterface(new JSInterface(this), "android");
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView webView,
                                                 ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Returning true obliges the page's callback to be answered exactly once; it
                    // is held here and answered in onActivityResult after the storage, then
                    // camera, permission chain opens the chooser, or with no file when either
                    // permission is refused.
                    uploadMessageAboveL = filePathCallback;

                    startStorageWithCheck();

                    return true;
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    if (progressBar.getVisibility() == View.GONE || progressBar.getVisibility() == View.INVISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setProgress(newProgress);
                    }
                }
            });
            mWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    currentPageUrl = url;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Uri parse = request.getUrl();
                    String url = parse.toString();
                    Logger.i("web url：------------->" + url);
                    if (url.startsWith("amapuri://")
                            || url.startsWith("androidamap://")
                            || url.startsWith("bdmapuri://")
                            || url.startsWith("baidumap://")
                            || url.startsWith("qqmap://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            toastShort("当前未安装地图应用");
                        }
                        return true;
                    } else if (url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, parse);
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, parse);
                        startActivity(intent);
                        return true;
                    }
                    return false;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (!isGeneral() && isSameOrigin(url, pageBaseUrl)) {
                        writeData(masterKey);
                    }
                    // 124: web page load finished event
                    EventBus.getDefault().post(new MainEvent<>(124, getIntent().getStringExtra(ARG_CODE)));
                }
            });
        }
        pageBaseUrl = url;
        currentPageUrl = url;
        mWebView.loadUrl(url);
        flWeb.addView(mWebView);
    }

    private static boolean isSameOrigin(String pageUrl, String baseUrl) {
        if (pageUrl == null || baseUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(baseUrl);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    /**
     * Receives library location callbacks on the location thread; only ERROR_OK results reach
     * handleTencentLocation, while others are logged and updates continue.
     */
    TencentLocationListener listener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int code, String s) {
            if (code == TencentLocation.ERROR_OK) {
                handleTencentLocation(tencentLocation);
            } else {
                Logger.e("定位失败：" + code + ",原因：" + s);
            }
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
        }
    };

    /**
     * Both are created in initTencentLocation; startLocation checks them, so a permission callback
     * arriving before setup does nothing.
     */
    private TencentLocationRequest request = null;
    private HandlerThread handlerThread = null;

    private LocationManager locationManager;

    /**
     * Platform LocationManager path. It removes any earlier registration, and if the network
     * provider is off it sends the user to location settings and stops. Otherwise it reports the
     * last known network fix at once (or the GPS fix when there is none), then registers for
     * network, GPS and passive updates at 2000 ms or 2 m.
     */
    public void initLocation() {
        //Obtain a reference to the LocationManager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        locationManager.removeUpdates(locationListener);

        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            toastShort("请打开使用GPS和使用网络定位以提高精度");

            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);

            return;
        }

        Location lastNetWorkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        Location lastGpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        if (lastNetWorkLocation != null) {
            handleLocation(lastNetWorkLocation);
        } else if (lastGpsLocation != null) {
            handleLocation(lastGpsLocation);
        }

        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000, 2f, locationListener);
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 2f, locationListener);
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 2000, 2f, locationListener);
    }

    /**
     * Forwards each platform fix to the page and keeps doing so until the listener is removed; the
     * status callbacks do nothing.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            handleLocation(location);
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };


    /**
     * Same serialisation as handleTencentLocation, but updates are left running; the location must
     * be non-null.
     */
    private void handleLocation(Location location) {
        MyLocation myLocation = new MyLocation();
        myLocation.setmAltitude(location.getAltitude());
        myLocation.setmBearing(location.getBearing());
        myLocation.setmElapsedRealtimeNanos(location.getElapsedRealtimeNanos());
        myLocation.setmExtras(location.getExtras());
        myLocation.setmLatitude(location.getLatitude());
        myLocation.setmLongitude(location.getLongitude());
        myLocation.setmProvider(location.getProvider());
        myLocation.setmSpeed(location.getSpeed());
        myLocation.setmTime(location.getTime());
        myLocation.setmHorizontalAccuracyMeters(location.getAccuracy());
        String json = new Gson().toJson(myLocation);
        Logger.i(json);
        loadJs("onGetLocationSuccess", json);
    }

    /**
     * Unregisters the platform listener and clears both the manager and the listener references.
     */
    private void close() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        if (locationListener != null) {
            locationListener = null;
        }
    }

    // Calls a page function with a single string argument
    private void loadJs(String functionName, String str) {
        // Location callbacks can arrive before the WebView exists or after onDestroy has cleared
        // it; those results are dropped.
        if (mWebView == null) {
            return;
        }
        // Posting moves evaluation onto the view's UI thread, since location callbacks run on
        // other threads.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // JSONObject.quote turns the value into a quoted string literal with quotes and
                // backslashes escaped, so a value such as a"b arrives as one string argument; a
                // null str becomes the text null.
                String script = "javascript:" + functionName + "(" + JSONObject.quote(String.valueOf(str)) + ")";
                mWebView.evaluateJavascript(script, null);
            }
        });
    }

    private class JSInterface {

        private Activity activity;

        public JSInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void returnToPop() {
            activity.finish();
        }

        @JavascriptInterface
        public void preview(String fileName, String url) {
            preview(fileName, url, false);
        }


        @JavascriptInterface
        public void preview(String fileName, String url, boolean isDownload) {
            if (!isSameOrigin(currentPageUrl, pageBaseUrl)) return;
            try {
                URL netUrl = new URL(url);
                ParamAttach attach = new ParamAttach(fileName, url, 0L, netUrl.getPath(), null);
                AttachPreviewActivity.start(activity, attach, "Main");
            } catch (MalformedURLException e) {
                e.printStackTrace();
                toastShort("文件路径不正确");
            }
        }

        @JavascriptInterface
        public void showProgress(String msg) {
            WebActivity.this.showProgress(msg);
        }

        @JavascriptInterface
        public void hideProgress() {
            WebActivity.this.hideProgress();
        }

        @JavascriptInterface
        public void hideAllProgress() {
            WebActivity.this.hideAllProgress();
        }

        @JavascriptInterface
        public void setSupportZoom(boolean isSupport, String message) {
            WebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mWebView != null) {
                        WebSettings settings = mWebView.getSettings();
                        settings.setBuiltInZoomControls(isSupport);
                        settings.setSupportZoom(isSupport);
                        settings.setDisplayZoomControls(false);
                        if (message != null) {
                            toastShort(message);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void getLocation() {
            if (!isSameOrigin(currentPageUrl, pageBaseUrl)) return;
            WebActivity.this.startLocationWithCheck();
        }
    }

    @Override
    public void onStoragePermit() {
        super.onStoragePermit();
        startCameraWithCheck();
    }

    @Override
    public void onCameraPermit() {
        super.onCameraPermit();
        openImageChooserActivity();
    }

    // A refused storage or camera permission answers the page's held callback with no file, so
    // its file input can open a chooser again.
    @Override
    protected void onStorageDenied() {
        super.onStorageDenied();
        answerNoFile();
    }

    @Override
    protected void onStorageNever() {
        super.onStorageNever();
        answerNoFile();
    }

    @Override
    protected void onStorageDenied33() {
        super.onStorageDenied33();
        answerNoFile();
    }

    @Override
    protected void onStorageNever33() {
        super.onStorageNever33();
        answerNoFile();
    }

    @Override
    protected void onCameraDenied() {
        super.onCameraDenied();
        answerNoFile();
    }

    @Override
    protected void onCameraNever() {
        super.onCameraNever();
        answerNoFile();
    }

    /**
     * Answers with null, which the WebView treats as a cancelled pick, and clears the field so a
     * later refusal callback cannot answer a second time.
     */
    private void answerNoFile() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * Builds a chooser whose main option is any file via ACTION_GET_CONTENT, and adds the camera
     * capture as an extra option. If a camera app resolves but no MediaStore entry can be created,
     * the camera option is dropped; if no camera app resolves, the capture intent is still
     * offered, without an output URI.
     */
    private void openImageChooserActivity() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {
            mCameraUri = createImageUri();
            if (mCameraUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                // Lets the camera app write into the entry this app created.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = null;
            }
        }

        Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileIntent.setType("*/*");

        // An empty array keeps EXTRA_INITIAL_INTENTS well-formed when the camera option was
        // dropped.
        Intent[] intentArray = intent != null ? new Intent[]{intent} : new Intent[0];

        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, fileIntent);
        chooser.putExtra(Intent.EXTRA_TITLE, "文件选择");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

        startActivityForResult(chooser, FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK && requestCode == FILE_CHOOSER_RESULT_CODE) {
            // No file input is waiting, so there is nothing to answer.
            if (uploadMessageAboveL == null) return;

            // An OK result without a data string is taken as a camera capture and returns
            // mCameraUri, the image the camera wrote; a picked file returns its own content URI.
            if (intent == null || intent.getDataString() == null) {
                results = new Uri[]{mCameraUri};
            } else {
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        // A null result tells the page the pick was cancelled; the field is cleared afterwards so
        // the next file input can open a chooser again. A screen recreated meanwhile holds none.
        if (uploadMessageAboveL == null) return;
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Inserts an empty image row and returns its content URI for the camera to fill, in external
     * storage when it is mounted and internal otherwise. A null return drops the camera option.
     */
    private Uri createImageUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    /**
     * Names a file after the current time as yyyyMMdd_HHmmss, with no extension, in the app's
     * external pictures directory, creating that directory if it is missing. Returns null when
     * that storage is not mounted; the file itself is not created.
     */
    private File createImageFile() throws IOException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timeStamp = simpleDateFormat.format(new Date());
        File file = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!file.exists()) {
            file.mkdir();
        }
        File imageFile = new File(file, timeStamp);
        if (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(imageFile))) {
            return null;
        }
        return imageFile;
    }


    /**
     * Copies the user's ids, tokens, display name and the masterKey into the page's localStorage,
     * plus the web container height converted from pixels to dp. The watermark joins department
     * and name with '-'. It runs from onPageFinished on the UI thread and expects
     * ConfigUtils.getUser to return a user.
     */
    public void writeData(String masterKey) {
        SysUser sysUser = ConfigUtils.getUser();
        setItem("userGuid", sysUser.getUserGuid());
        setItem("userId", sysUser.getId() + "");
        setItem("deptId", sysUser.getDeptId() + "");
        setItem("token", ConfigUtils.getToken("main_token"));
        setItem("tokenType", ConfigUtils.getToken("token_type"));
        setItem("webHeight", ScreenUtil.px2dip(flWeb.getHeight()) + "");
        setItem("masterKey", masterKey);
        setItem("watermark", sysUser.getDeptName() + "-" + sysUser.getC_Name());
        setItem("userName", sysUser.getC_Name());
    }

    private void setItem(String key, String value) {
        // Key and value are both quoted with JSONObject.quote so they become string literals in
        // the script; a null value is stored as the string "null".
        String script = "window.localStorage.setItem(" + JSONObject.quote(key) + "," + JSONObject.quote(String.valueOf(value)) + ");";
        mWebView.evaluateJavascript(script, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            WebStorage.getInstance().deleteAllData();

            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.clearCache(true);

            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        CookieManager.getInstance().removeAllCookie();
        stopLocation();
    }

    /**
     * Full launch for the credential routes; a null sysCode with typeId 0 still takes the general
     * route.
     */
    public static void start(Context context, String title, String url, String sysCode, int typeId, String clientId) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra(ARG_TITLE, title);
        starter.putExtra(ARG_URL, url);
        starter.putExtra(ARG_CODE, sysCode);
        starter.putExtra(ARG_TYPE_ID, typeId);
        starter.putExtra(ARG_CLIENT_ID, clientId);
        context.startActivity(starter);
    }

    /**
     * General-route launch: with no code or type extras, isGeneral is true and the URL loads
     * without credential lookup.
     */
    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra(ARG_TITLE, title);
        starter.putExtra(ARG_URL, url);
        context.startActivity(starter);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return false;
    }


    /**
     * Dialog shown while realDownload runs and dismissed by its observer on success or failure.
     */
    KProgressHUD downloadProgress;
    FileDownLoadObserver<File> fileFileDownLoadObserver;

    /**
     * Opens the cached copy when CommUtils finds one; otherwise it downloads first, under the name
     * from getMD5Name.
     */
    private void preview(ParamAttach attach) {
        if (!CommUtils.isFileExists(attach)) {
            realDownload(attach.getUrl(), attach.getMD5Name());
        } else {
            onDownloadSuccess(CommUtils.getFileAbsolutePath(attach));
        }
    }

    /**
     * Recreates the presenter if it is missing, shows a determinate dialog at 0 of 100 and starts
     * the download. The observer updates the dialog, dismisses it on success or failure, and opens
     * the file on success.
     */
    private void realDownload(String url, String name) {
        if (mPresenter == null) {
            mPresenter = new WebViewPresenter(this);
        }

        downloadProgress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setMaxProgress(100)
                .setDetailsLabel("下载中")
                .show();
        downloadProgress.setProgress(0);
        fileFileDownLoadObserver = new FileDownLoadObserver<File>() {

            @Override
            public void onDownLoadSuccess(File file) {
                if (downloadProgress != null) {
                    downloadProgress.dismiss();
                }
                onDownloadSuccess(file.getAbsolutePath());
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                if (downloadProgress != null && downloadProgress.isShowing()) {
                    downloadProgress.dismiss();
                }
            }

            @Override
            public void onProgress(final long currentLength, final long totalLength) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Percentage from bytes: 512 of 2048 gives 25.0, shown as 25. The last
                        // report, where current equals total, is skipped, and a total of 0 or less
                        // never updates the dialog.
                        if (currentLength < totalLength) {
                            final float value = (float) ((currentLength * 100.0) / totalLength);
                            if (downloadProgress != null) {
                                downloadProgress.setProgress((int) value);
                            }
                        }
                    }
                });
            }
        };
        ((WebViewPresenter) mPresenter).downloadFile(url, name, fileFileDownLoadObserver);
    }

    /**
     * Opens the downloaded or cached file through CommUtils.openFile.
     */
    private void onDownloadSuccess(String pathName) {
        Logger.i(pathName);
        File file = new File(pathName);
        CommUtils.openFile(this, file);
    }
}
