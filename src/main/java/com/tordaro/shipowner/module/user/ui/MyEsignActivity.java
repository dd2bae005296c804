/*
 * Hosts a WebView that runs a real-name verification and e-signing flow, then routes the user
 * onward when the flow ends. loadUrlFromIntent picks the first page in one of two ways: from a
 * deep-link query parameter, or from intent extras that also carry flowId, flage and view_file.
 * EsignWebViewClient catches custom-scheme callback navigations and calls the server to confirm
 * verification or signing, refreshing the cached driver info on success. After verification,
 * callRequestSignUrl fetches a signing link and opens this activity again with it; after signing,
 * callNavigateAfterEsign picks the next screen from flag. File uploads go to FileChooserHelper
 * first, with front-camera video capture as the fallback, and the result comes back through the
 * stored ValueCallbacks in onActivityResult.
 */
package com.tordaro.shipowner.module.user.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.UserApi;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.FileChooserHelper;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.AffirmFlowResult;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipSignData;
import com.tordaro.shipowner.module.shipcaptainmain.ui.user.UserManageAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import app.data.DriverUserDb;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import okhttp3.Call;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 电子签约
 */
public class MyEsignActivity extends BaseActivity {

    /**
     * Matched as a URL prefix in shouldOverrideUrlLoading to detect the return from real-name
     * verification.
     */
    public static final String REAL_BACK_URL = "shipowneresign://shipowner/realBack";
    /**
     * Sent to the server as both redirectUrl and appScheme in callRequestSignUrl, and matched as a
     * prefix in shouldOverrideUrlLoading, so the signing page's return navigation lands back in
     * this activity.
     */
    public static final String SIGN_BACK_URL = "shipowneresign://shipowner/signBack";

    public static final String TAG = MyEsignActivity.class.getSimpleName();

    public LinearLayout rootLayout;
    public WebView webView;
    /**
     * Pending single-Uri upload callback from the openFileChooser overloads; onActivityResult
     * answers it and clears it so it is answered at most once.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Pending array upload callback from onShowFileChooser; when both callbacks are set,
     * onActivityResult and cancelFileChooser answer this one.
     */
    public ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code for the fallback video capture, checked in onActivityResult only after
     * FileChooserHelper declines the result.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    /**
     * Overwritten from the "flowId" extra on every loadUrlFromIntent call, on the deep-link path
     * too; it is null if the extra is absent.
     */
    public String flowId;
    public String identityId;
    public DriverUserInfo driverUserInfo;
    public String userType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public CharSequence getTitleText() {
        return "货运江湖";
    }

    @Override
    public void clickLeftTextView(View v) {
        super.clickLeftTextView(v);
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // 读取本地保存的用户信息
        driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        // The stored info is dereferenced here, so loadDriverUserInfo returning null would throw;
        // identityId and userType are read only here and are not refreshed when
        // callLoadDriverUserInfo replaces driverUserInfo.
        identityId = driverUserInfo.getDriverIdentityId();
        userType = driverUserInfo.getRoleNum();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        webView = (WebView) findViewById(R.id.esignwebview);
        WebSettings webSettings = webView.getSettings();
        rootLayout = (LinearLayout) findViewById(R.id.rl_root);
        webSettings.setJavaScriptEnabled(true);
        // 使用localStorage则必须打开
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        // 根据cache-control获取数据
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启数据库存储
        webSettings.setDatabaseEnabled(true);
        // This later call replaces the LOAD_DEFAULT mode set above, so pages load without the HTTP
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 关闭webview中缓存
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 使页面自适应屏幕
        // 允许WebView调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are accepted for this WebView, so cookies set by resources on other
        // hosts are kept.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.setAcceptCookie(true);
        // Both clients are installed before loadUrlFromIntent runs, so the first page load is
        // already intercepted.
        webView.setWebViewClient(new EsignWebViewClient());
        webView.setWebChromeClient(new EsignChromeClient(this));
        // The helper gets the WebView before any file-chooser callback can reach
        // EsignChromeClient.
        FileChooserHelper.getInstance().initWebView(webView, getApplicationContext());
        loadUrlFromIntent();
    }


    /**
     * Holds the first extras-path URL; onNewIntent does not overwrite it, and a signCallback in
     * view-file mode reloads it.
     */
    public String initialUrl = null;

    /**
     * When true, a signCallback only reloads initialUrl and skips status checks, navigation and
     * finish.
     */
    public boolean viewFile = false;
    // 页面来源标记 1：跳转到认证信息页面；2：跳转到用户管理页面；3：直接关闭此页面
    public String flag = "1";

    /**
     * Deep-link data takes priority over extras: its percent-encoded realnameUrl parameter is
     * decoded and loaded only if isWebUrl accepts it, and otherwise nothing loads. Without data,
     * the "url" extra is loaded and view_file and flage are read.
     */
    public final void loadUrlFromIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        flowId = intent.getStringExtra("flowId");
        if (data != null) {
            String url = data.getQueryParameter("realnameUrl");
            if (!TextUtils.isEmpty(url)) {
                try {
                    String realnameUrl = URLDecoder.decode(url, "utf-8");
                    if (isWebUrl(realnameUrl)) {
                        webView.loadUrl(realnameUrl);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
            String url = intent.getStringExtra("url");
            viewFile = intent.getBooleanExtra("view_file", false);
            // The extra key is "flage"; if it is missing, flag becomes null and
            // callNavigateAfterEsign matches none of its branches.
            flag = intent.getStringExtra("flage");
            // A URL starting with "alipay" is handed to an external app. If no activity handles
            // it, the exception is swallowed and the URL loads in the WebView instead.
            if (url.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                } catch (Exception ignore) {

                }
            }
            if (initialUrl == null) {
                initialUrl = url;
            }
            webView.loadUrl(url);
        }
    }

    private static boolean isWebUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme))
                && !TextUtils.isEmpty(uri.getHost());
    }

    /**
     * Set when the activity is constructed and reset in onPageStarted each time a page begins
     * loading.
     */
    public long pageStartTime = System.currentTimeMillis();

    /**
     * Only shouldOverrideUrlLoading and onPageStarted add behaviour; the other overrides call
     * super unchanged.
     */
    public class EsignWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            pageStartTime = System.currentTimeMillis();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书校验失败时按默认方式取消加载
            super.onReceivedSslError(view, handler, error);
        }

        /**
         * Returning true stops the WebView from loading the URL itself. Checks run in this order:
         * http/https, js/jsbridge, the REAL_BACK_URL prefix, the SIGN_BACK_URL prefix, then
         * alipays. Any other scheme returns false, so the WebView tries to load it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) return false;
            Uri uri = Uri.parse(url);
            // Unlike isWebUrl, these comparisons are case-sensitive; a matched URL is reloaded
            // explicitly and then consumed.
            if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                view.loadUrl(url);
                return true;
            } else if (uri.getScheme().equals("js") || uri.getScheme().equals("jsbridge")) { // H5 回调

                // Example: a signCallback with tsignCode=0 and no "signResult" anywhere in the URL
                // calls callCheckSignStatus and shows "签署成功". Any other code shows "签署失败". Either
                // way the activity navigates by flag and finishes.
                if (uri.getAuthority().equals("signCallback")) {
                    if (viewFile) {
                        view.loadUrl(initialUrl);
                    } else {
                        String status = "签署失败";
                        // This is a substring test on the whole URL, so "signResult" in any
                        // position selects the boolean branch.
                        if (url.contains("signResult")) {
                            // Android returns false for "false" or "0" (any case), true for any
                            // other present value, and the default false when the parameter is
                            // absent.
                            boolean signResult = uri.getBooleanQueryParameter("signResult", false);
                            if (signResult) {
                                callCheckSignStatus(flowId);
                            }
                            showToastWithDuration("签署结果： " + " signResult = " + signResult, 1);
                        } else {
                            String tsignCode = uri.getQueryParameter("tsignCode"); // tsignCode=0 表示签章成功
                            if ("0".equals(tsignCode)) {
                                // 调接口 校验签约状态
                                callCheckSignStatus(flowId);
                                status = "签署成功";
                            }
                            showToastWithDuration("签署结果： " + status, 1);
                        }
                        // 跳转
                        callNavigateAfterEsign();
                        // The status check is asynchronous and is not awaited; finish runs right
                        // after the request is issued.
                        finish();
                    }
                    return true;
                }
                // 认证成功之后接受此url
                if (uri.getAuthority().equals("tsignRealBack")) {
                    String verifycode = null;
                    if (uri.getQueryParameter("verifycode") != null) {
                        verifycode = uri.getQueryParameter("verifycode");
                    }
                    boolean status = uri.getBooleanQueryParameter("status", false);
                    if (status) { // 实名认证成功
                        // 调接口 校验实名状态
                        callCheckRealNameStatus(flowId);
                        showToast("认证成功");
                        // 把 用户信息上传至 电子签约 服务器 并且获取签约链接
                        callRequestSignUrl();
                    }
                    return true;
                }
                // Other js/jsbridge authorities are consumed without loading anything.
                return true;
            } else if (url.startsWith(REAL_BACK_URL)) {
                String verifycode = null;
                if (uri.getQueryParameter("verifycode") != null) {
                    verifycode = uri.getQueryParameter("verifycode");
                }
                boolean status = uri.getBooleanQueryParameter("status", false);
                if (status) { // 实名认证成功
                    // 调接口 校验实名状态
                    callCheckRealNameStatus(flowId);
                    showToast("认证成功");
                    // 把 用户信息上传至 电子签约 服务器 并且获取签约链接
                    callRequestSignUrl();
                }
                return true;
            } else if (url.startsWith(SIGN_BACK_URL)) {
                String tsignCode = uri.getQueryParameter("tsignCode");
                String status = "签署失败";
                if (url.contains("signResult")) {
                    boolean signResult = uri.getBooleanQueryParameter("signResult", false);
                    if (signResult) {
                        callCheckSignStatus(flowId);
                    }
                    showToastWithDuration("签署结果： " + " signResult = " + signResult, 1);
                } else {
                    if ("0".equals(uri.getQueryParameter("tsignCode"))) {
                        callCheckSignStatus(flowId);
                        status = "签署成功";
                    }
                    showToastWithDuration("签署结果： " + status, 1);
                }
                callNavigateAfterEsign();
                finish();
                return true;
            } else if (uri.getScheme().equals("alipays")) { // scheme: alipays
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * 确认签约状态
     *
     * @param flowId
     */
    public final void callCheckSignStatus(String flowId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("flowId", flowId);
        OkHttpUtils.post()
                .url(ApiUrls.AFFIRM_SIGN_FLOW_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<AffirmFlowResult>>(this) {
                    @Override
                    public void onResponse(CommonResponse<AffirmFlowResult> response, int id) {
                        if ("success".equals(response.getState()) && response.getData().isSuccess()) {
                            // 获取用户详细信息
                            callLoadDriverUserInfo();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }


    /**
     * 校验实名状态
     *
     * @param flowId
     */
    public final void callCheckRealNameStatus(String flowId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("flowId", flowId);
        OkHttpUtils.post()
                .url(ApiUrls.AFFIRM_REAL_NAME_STATE_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<AffirmFlowResult>>(this) {
                    @Override
                    public void onResponse(CommonResponse<AffirmFlowResult> response, int id) {
                        if ("success".equals(response.getState()) && response.getData().isSuccess()) {
                            // 获取用户详细信息
                            callLoadDriverUserInfo();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });

    }

    /**
     * 签约或签字之后 跳转到对应的页面
     */
    public final void callNavigateAfterEsign() {
        if (TextUtils.equals("1", flag)) {
            NavigationUtils.startActivity(hostContext, AuthInfoActivity.class);
        } else if (TextUtils.equals("2", flag)) {
            NavigationUtils.startActivity(hostContext, UserManageAct.class);
        } else if (TextUtils.equals("3", flag)) {
            // 关闭此页面
            finish();
        }
    }

    /**
     * 实名认证成功后 获取签约链接并打开签署页面
     */
    public final void callRequestSignUrl() {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.equals("1", userType)) {
            params.put("identityId", identityId);
        }
        params.put("redirectUrl", SIGN_BACK_URL);
        params.put("appScheme", SIGN_BACK_URL);
        OkHttpUtils.post()
                .url(ApiUrls.SIGNATURE_LINK_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipSignData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<ShipSignData> response, int id) {
                        // Success is judged by isError here, whereas the status checks compare
                        // getState with "success".
                        if (!response.isError()) {// 成功
                            ShipSignData data = response.getData();
                            if (data != null) {
                                String singUrl = data.getSingUrl();
                                if (!TextUtils.isEmpty(singUrl)) {
                                    // 打开签署页面
                                    Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                    intent.putExtra("url", singUrl);
                                    intent.putExtra("flowId", data.getFlowId());
                                    intent.putExtra("flage", flag);
                                    intent.putExtra("view_file", false);
                                    startActivity(intent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Only the driverUserInfo field is replaced on success; failures leave the old copy in place.
     */
    private void callLoadDriverUserInfo() {
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo info) {
                MyEsignActivity.this.driverUserInfo = info;
            }

            @Override
            public void onError3() {

            }
        });
    }

    /**
     * Keeps the activity so FileChooserHelper can launch choosers and receive results on its
     * behalf.
     */
    public class EsignChromeClient extends WebChromeClient {

        public Activity activity;

        public EsignChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        @TargetApi(8)
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        /**
         * Page titles are discarded and super is not called.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        /**
         * Returning true commits this code to answering filePathCallback later, through
         * onActivityResult or cancelFileChooser; otherwise the page would wait for a file that
         * never comes.
         */
        @TargetApi(21)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            //优先交给文件选择辅助类处理
            if (FileChooserHelper.getInstance().onShowFileChooser(webView, filePathCallback, activity, fileChooserParams)) {
                return true;
            }
            uploadMessageAboveL = filePathCallback;
            startVideoCapture(MyEsignActivity.this);
            return true;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            //优先交给文件选择辅助类处理
            if (FileChooserHelper.getInstance().openFileChooser(valueCallback, acceptType, activity)) {
                return;
            }
            uploadMessage = valueCallback;
        }

        /**
         * Same as the two-argument overload; the capture argument is not used.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            //优先交给文件选择辅助类处理
            if (FileChooserHelper.getInstance().openFileChooser(valueCallback, acceptType, activity)) {
                return;
            }
            uploadMessage = valueCallback;
        }


    }

    /**
     * With camera permission, starts video capture, requesting the front camera through the extra,
     * and the result returns to onActivityResult. Without permission, it requests the permission
     * with request code 1 and at once cancels the pending chooser, so the page is not left waiting
     * and the upload has to be started again.
     */
    public void startVideoCapture(Activity activity) {
        if (EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            try {
                Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1); // 调用前置摄像头
                activity.startActivityForResult(captureIntent, REQUEST_CODE_FILE_CHOOSER);
            } catch (Exception exp) {
                exp.printStackTrace();
                cancelFileChooser();
            }
        } else {
            EasyPermissions.requestPermissions(activity, "请同意使用相机功能", 1, Manifest.permission.CAMERA);
            cancelFileChooser();
        }
    }

    /**
     * Passing null tells the WebView the chooser was cancelled; clearing the field prevents a
     * second answer. Only the array callback is handled here.
     */
    private void cancelFileChooser() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * FileChooserHelper gets the first chance at every result. For the capture code, the Uri is
     * taken only from a RESULT_OK intent. The array callback receives {uri} on success, or an
     * empty array on cancel or when no data came back; the single callback receives the Uri,
     * possibly null, or Uri.EMPTY on cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (FileChooserHelper.getInstance().onActivityResult(requestCode, resultCode, intent)) {
            return;
        }

        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == uploadMessage && null == uploadMessageAboveL) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                if (resultCode == RESULT_OK) {
                    uploadMessageAboveL.onReceiveValue(result != null ? new Uri[]{result} : new Uri[]{});
                    uploadMessageAboveL = null;
                } else {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{});
                    uploadMessageAboveL = null;
                }
            } else if (uploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                } else {
                    uploadMessage.onReceiveValue(Uri.EMPTY);
                    uploadMessage = null;
                }
            }
        }
    }


    /**
     * super.onDestroy runs before the WebView is torn down, and any exception during teardown is
     * swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Back steps through the WebView history first and closes the activity only when there is no
     * page to go back to.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * setIntent is needed because loadUrlFromIntent reads getIntent. flowId, flag and viewFile are
     * overwritten, while initialUrl keeps its first value.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        loadUrlFromIntent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the activity; onResume resumes it.
        webView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera permission result from startVideoCapture also arrives here and goes only to
        // the helper.
        FileChooserHelper.getInstance().onRequestPermissionsResult(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any page that is still loading when the activity leaves the screen.
        webView.stopLoading();
    }

    public static String getTag() {
        return TAG;
    }

}
