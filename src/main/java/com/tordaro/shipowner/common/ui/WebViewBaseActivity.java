/*
 * Base activity for toolbar screens with an optional WebView, which also hosts Fragmentation
 * fragments through a SupportActivityDelegate. onCreate sets the layout from getLayoutId, binds
 * ButterKnife, creates the handler and progress dialog, and runs initAll (initData, bindViews,
 * setupToolbar). It then registers the activity as the static netStateListener and in
 * ActivityStackManager; onDestroy unregisters, unbinds and removes it. While registered with
 * EventBus, from the first onResume to onDestroy, CLOSE events finish activities by mode and other
 * events reach onBaseEvent. A single progress dialog is guarded by isLoading, and checkUserAuth
 * gates actions on the user's identity state, first locally and then through a server request.
 */
package com.tordaro.shipowner.common.ui;

import androidx.core.app.NavUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.ActivityStackManager;
import com.tordaro.shipowner.broadcastReceiver.NetBroadcastReceiver;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.NetworkUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.AuditActivity;
import com.tordaro.shipowner.module.user.ui.AuthSfzActivity;
import com.tordaro.shipowner.widget.dialog.UserProgressDialog;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.ThreadMode;

import app.constants.ApiUrls;
import app.data.DriverUserDb;
import adapter.ItemInfo;

/**
 * Activity基类
 */
public abstract class WebViewBaseActivity extends AppCompatActivity implements ISupportActivity, BaseView, View.OnClickListener, BaseFragment.LoadListener, NetBroadcastReceiver.NetStateListener, ItemInfo {


    /**
     * Main-thread handler that holds the activity weakly and ignores messages once the activity is
     * finishing; onDestroy also clears its queue.
     */
    static class ActivityHandler<T extends WebViewBaseActivity> extends Handler {
        private WeakReference<T> activityRef;

        ActivityHandler(T activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            T activity = this.activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.onHandleMessage(activity, msg);
            }

        }
    }

    private final int firstRequestCode = 0x111;
    private final int secondRequestCode = 0x222;
    /**
     * Records whether showLoading opened the dialog; dismissLoading acts only while this is true.
     */
    protected boolean isLoading = false;
    protected ActivityHandler handler;
    protected Toolbar toolbar;
    protected TextView leftTextView;
    protected TextView rightTextView;
    protected ImageView rightImageView;
    protected TextView titleTextView;
    protected WebView webView;
    /**
     * Set to this in onCreate before initAll; the auth request callback and its dialogs use it.
     */
    protected Context context;
    protected Unbinder unbinder;
    private RequestManager glideRequestManager;    // 图片加载管理器
    /**
     * 当前网络状态
     */
    private int networkState;
    protected boolean isEnabled = true;
    protected boolean isResumed = true;

    /**
     * Fragment navigation, back handling and touch dispatch below all go through this delegate,
     * which relies on the onCreate, onPostCreate and onDestroy forwards in the lifecycle methods.
     */
    private final SupportActivityDelegate delegate = new SupportActivityDelegate(this);
    public static NetBroadcastReceiver.NetStateListener netStateListener;
    private UserProgressDialog progressDialog;


    /**
     * Applies a CLOSE event by its mode, comparing the target with getLocalClassName (the class
     * name without the package prefix). Mode 0 closes every receiving activity, mode 1 closes all
     * but the target, and mode 2 also spares any activity whose local name ends with
     * .ReceiveMainActivity. Other modes do nothing. A null target matches nothing, so modes 1 and
     * 2 then close every activity. Each closed activity is also removed from ActivityStackManager.
     */
    protected void handleCloseEvent(BaseEvent baseEvent) {
        if (baseEvent == null) {
            return;
        }
        int mode = baseEvent.getMode();
        String localName = getLocalClassName();
        String target = baseEvent.getTarget();
        if (mode == 0) {
            finish();
            ActivityStackManager.getInstance().removeActivity(this);
        } else if (mode == 1) {
            if (!localName.equals(target)) {
                finish();
                ActivityStackManager.getInstance().removeActivity(this);
            }
        } else if (mode == 2) {
            if (!localName.equals(target)) {
                // 是否为主界面
                if (!localName.endsWith(".ReceiveMainActivity")) {
                    finish();
                    ActivityStackManager.getInstance().removeActivity(this);
                }
            }
        }
    }

    private boolean isTopActivity(Activity activtiy) {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List rti = mActivityManager.getRunningTasks(1);
        ActivityManager.RunningTaskInfo task = (ActivityManager.RunningTaskInfo) rti.get(0);
        ComponentName cn = task.topActivity;
        cn.getClassName();
        activtiy.getLocalClassName();
        return cn.getClassName().contains(activtiy.getLocalClassName());
    }

    /**
     * 获取布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Generic so callers need no cast: the type is inferred from the assignment, and a mismatch
     * fails with ClassCastException at the call site.
     */
    public <T extends View> T findView(@IdRes int viewId) {
        return super.findViewById(viewId);
    }

    public <T extends View> T findViewIn(View container, @IdRes int viewId) {
        return container.findViewById(viewId);
    }

    /**
     * Title source for setupToolbar and onPostCreate; defaults to the activity title and can be
     * overridden.
     */
    protected CharSequence getTitleText() {
        return getTitle();
    }

    protected void onBaseEvent(BaseEvent baseEvent) {
    }


    public ISupportFragment getCurrentFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * 主线程 Handler 处理消息回调到此方法
     */
    protected void onHandleMessage(Activity activity, Message msg) {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * initData runs before bindViews, so the toolbar, title, button and webView fields are still
     * null inside it, while ButterKnife fields were already bound in onCreate.
     */
    protected void initAll() {
        initData();
        bindViews();
        setupToolbar();

    }


    /**
     * 初始化View
     */
    protected void bindViews() {
        // Any of these ids may be missing from a layout; the field then stays null, and the null
        // checks in setupToolbar and handleBack skip it.
        toolbar = findView(R.id.toolbar);
        leftTextView = findView(R.id.tv_left);
        rightTextView = findView(R.id.tv_right);
        rightImageView = findView(R.id.imgv_right);
        titleTextView = findView(R.id.toolbar_title);
        webView = findView(R.id.wv_content);
    }

    /**
     * 返回：网页能后退时后退一页，否则关闭页面
     */
    protected void handleBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 初始化工具栏
     */
    protected void setupToolbar() {
        // Without a toolbar nothing is set up, including the click hooks on the right-hand text
        // and image.
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        // The built-in title is hidden only when the layout has its own title view, which then
        // shows getTitleText.
        if (titleTextView != null) {
            // 不显示Activity标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (titleTextView != null && !TextUtils.isEmpty(getTitleText())) {
            titleTextView.setText(getTitleText());
        }
        if (rightTextView != null) {
            // Routed through an overridable hook whose default only hides the keyboard.
            rightTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickRightTextView(v);
                }
            });

        }
        if (rightImageView != null) {
            rightImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickRightImgView(v);
                }
            });
        }
        // The action bar up arrow is always off. The left text view takes its place and is hidden
        // when the manifest names no parent activity for this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        if (leftTextView == null || TextUtils.isEmpty(NavUtils.getParentActivityName(this))) {
            if (leftTextView != null) {
                leftTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Polls NetworkUtils, stores the result in networkState and reports whether it counts as
     * connected.
     */
    protected boolean refreshNetworkState() {
        networkState = NetworkUtils.getNetworkType(this);
        return isNetworkConnected();
    }

    public boolean isNetworkConnected() {
        // States 0 and 1 both count as connected; any other value is treated as offline.
        if (networkState == 1) {
            return true;
        } else {
            return networkState == 0;
        }
    }

    /**
     * A locally stored value of "1" from DriverUserDb succeeds at once with no request; otherwise
     * the user info is fetched from the server and checked again.
     */
    protected void checkUserAuth(AuthCallback authCallback) {
        String state = DriverUserDb.getInstance().getDriverName();
        if ("1".equals(state)) {
            if (authCallback != null) {
                authCallback.onSuccess();
            }
        } else {
            // The request carries only the common parameters from CommonParams.
            PostFormBuilder postFormBuilder = OkHttpUtils.post()
                    .url(ApiUrls.DRIVER_USER_INFO_URL)
                    .params(CommonParams.buildCommonParams());
            postFormBuilder.build().execute(new BaseCallback<CommonResponse<DriverUserInfo>>(this, context) {
                @Override
                public void onBefore(Request request, int requestCode) {

                }

                @Override
                public void onResponse(CommonResponse<DriverUserInfo> response, int requestCode) {
                    // When the response reports an error, neither onSuccess nor onFail is called.
                    if (!response.hasError()) {
                        DriverUserInfo driverUserInfo = response.getData();
                        // A missing payload or a state other than "1" fails without saving
                        // anything or showing any UI.
                        if (driverUserInfo == null || !"1".equals(driverUserInfo.state)) {
                            if (authCallback != null) {
                                authCallback.onFail();
                            }
                            return;
                        }
                        // 保存更新后的用户信息
                        DriverUserDb.getInstance().saveDriverUserInfo(driverUserInfo);
                        // The payload is saved only after the state check passes. The auth state
                        // then picks the branch: "1" succeeds; otherwise the locally read state
                        // chooses between the audit screen and the prompt dialog.
                        if ("1".equals(driverUserInfo.getAuthState())) {
                            if (authCallback != null) {
                                authCallback.onSuccess();
                            }
                        } else {
                            // Compares the value read locally before the request, not the server
                            // state, which is "1" by this point.
                            if ("3".equals(state)) {
                                NavigationUtils.startActivity(context, AuditActivity.class);
                                if (authCallback != null) {
                                    authCallback.onFail();
                                }
                            } else {
                                // The dialog is shown and onFail is called at once, without
                                // waiting for the user's choice; the positive button only opens
                                // AuthSfzActivity.
                                CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                builder.setMessage("您还未完成身份认证");
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.setPositiveButton("马上认证", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        NavigationUtils.startActivity(context, AuthSfzActivity.class);
                                    }
                                });
                                CustomDialog customDialog = builder.create();
                                customDialog.show();
                                if (authCallback != null) {
                                    authCallback.onFail();
                                }
                            }
                        }

                    }
                }

                // Errors delivered here report onFail.
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (authCallback != null) {
                        authCallback.onFail();
                    }
                }
            });

        }

    }


    /**
     * 顶部右侧按钮点击回调
     */
    protected void clickRightTextView(View v) {
        // The default only hides the keyboard; an override that skips super loses that.
        hideKeyboard();
    }

    /**
     * 顶部右侧1按钮点击回调
     */
    protected void clickRightImgView(View v) {
        hideKeyboard();
    }

    /**
     * Loads several fragments into one container at once and shows the one at showPosition.
     */
    public void showRootFragments(int containerId, int showPosition, ISupportFragment... containerFragments) {
        delegate.loadMultipleRootFragment(containerId, showPosition, containerFragments);
    }

    public void loadRootFragment(int containerId, @NonNull ISupportFragment f) {
        delegate.loadRootFragment(containerId, f);
    }


    public void loadFragment(int containerId, ISupportFragment f, boolean isReplace, boolean isAnim) {
        delegate.loadRootFragment(containerId, f, isReplace, isAnim);
    }


    public void clearFragmentStack() {
        delegate.pop();
    }

    /**
     * Closes any loading dialog first; a null message falls back to a fixed busy-server text.
     */
    @Override
    public void showToast(String message) {
        dismissLoading();
        if (message != null) {
            ToastUtils.showShortToast(this, message);
        } else {
            ToastUtils.showShortToast(this, "服务器繁忙稍后重试！");
        }
    }

    /**
     * Unlike showToast, this leaves the loading dialog alone and shows nothing once the activity
     * is finishing.
     */
    public void showMessage(String message){
        if(!isFinishing()){
            ToastUtils.showToast(this,message,Toast.LENGTH_SHORT);
        }

    }


    /**
     * Hands the class and flag to the delegate's popTo; the two variants below add a Runnable for
     * the delegate to run after the pop, and the last one also passes an int.
     */
    public void openActivity(Class<?> tarActivityClass, boolean isFinishSouActivity) {
        delegate.popTo(tarActivityClass, isFinishSouActivity);
    }

    protected void openActivityThen(Class<?> tarActivityClass, boolean isFinishSouActivity, Runnable runnable) {
        delegate.popTo(tarActivityClass, isFinishSouActivity, runnable);
    }

    public void openActivityForResult(Class<?> tarActivityClass, boolean isFinishSouActivity, Runnable runnable, int code) {
        delegate.popTo(tarActivityClass, isFinishSouActivity, runnable, code);
    }

    @Override
    public void complete() {
        dismissLoading();
    }


    /**
     * 显示Fragment(默认启动动画)
     */
    public void showFragment(ISupportFragment fragment, boolean showAnim) {
        delegate.replaceFragment(fragment, showAnim);
    }


    /**
     * Final, so subclasses customise back handling by overriding onBackPressedSupport, which the
     * delegate calls.
     */
    @Override
    public final void onBackPressed() {
        delegate.onBackPressed();
    }

    @Override
    public void onBackPressedSupport() {
        delegate.onBackPressedSupport();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return delegate;
    }


    /**
     * Passes a drawable resource to the delegate as the default fragment background.
     */
    public void setContainerId(@DrawableRes int containerId) {
        delegate.setDefaultFragmentBackground(containerId);
    }

    /**
     * Any value other than VISIBLE, INVISIBLE or GONE maps to GONE: for example, 5 becomes GONE,
     * while INVISIBLE is returned unchanged. toValidVisibilityOrGone below behaves identically.
     */
    protected int toValidVisibility(int status) {
        if (status == View.VISIBLE || status == View.INVISIBLE || status == View.GONE) {
            return status;
        }
        return View.GONE;
    }

    protected int toValidVisibilityOrGone(int status) {
        if (status == View.VISIBLE || status == View.INVISIBLE || status == View.GONE) {
            return status;
        }
        return View.GONE;
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        delegate.setFragmentAnimator(fragmentAnimator);

    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return delegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return delegate.getFragmentAnimator();
    }

    @Override
    public void post(Runnable runnable) {
        delegate.post(runnable);
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return delegate.extraTransaction();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate consumes the event, the normal dispatch is skipped.
        return delegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**************************************** Activity生命周期 *****************************************************/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and initAll, which look up views in it.
        setContentView(getLayoutId());
        context = this;
        unbinder = ButterKnife.bind(this);
        delegate.onCreate(savedInstanceState);
        handler = new ActivityHandler(this);

        // Created before initAll so that initData can already call showLoading.
        progressDialog = new UserProgressDialog(this);
        initAll();
        // This is a static field, so it points at the most recently created activity. It keeps
        // that activity referenced until another one replaces it or it is destroyed.
        netStateListener = this;
        // Seeds networkState so isNetworkConnected reflects the current network from the start.
        refreshNetworkState();
        ActivityStackManager.getInstance().addActivity(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        delegate.onPostCreate(savedInstanceState);
        // Pushes getTitleText into the custom title view through the onTitleChanged override
        // below; skipped for child activities.
        if (!isChild()) {
            onTitleChanged(getTitleText(), getTitleColor());
        }
    }

    public void setTitleText(String titleText) {
        if (titleTextView != null) {
            titleTextView.setText(titleText);
        }
    }

    public void setTitleRes(@StringRes int titleResId) {
        if (titleTextView != null) {
            titleTextView.setText(titleResId);
        }
    }


    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus registration starts here but is undone only in onDestroy, so paused activities
        // lower in the stack still receive CLOSE events.
        isResumed = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A dialog still open when the screen is left is closed here and isLoading is reset.
        dismissLoading();
        isResumed = false;
    }


    @Override
    protected void onDestroy() {
        dismissLoading();
        delegate.onDestroy();
        hideKeyboard();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Cleared only if it still points here, since a newer activity may already have replaced
        // the static listener.
        if (netStateListener == this) {
            netStateListener = null;
        }
        if (handler != null) {
            // Drops pending messages so nothing is delivered after teardown.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TitleBar标题
     *
     * @return TitleBar标题
     */
    @Override
    public String getTitle2() {
        return "";
    }

    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleTextView == null) {
            return;
        }
        titleTextView.setText(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        // Events of any type other than CLOSE, including a null type, go to onBaseEvent.
        if (EventType.CLOSE.equals(baseEvent.getType())) {
            handleCloseEvent(baseEvent);
        } else {
            onBaseEvent(baseEvent);
        }
    }

    /**
     * 获取当前日期
     *
     * @return 当前日期
     */
    @Override
    public Date getDate() {
        return new Date();
    }

    /************************************* 网络状态 *****************************************************/

    @Override
    public void onNetworkStateChanged(int networkState) {
        // Updates the stored state without polling and shows a toast through the application
        // context whenever the new state is not connected.
        this.networkState = networkState;
        if (!isNetworkConnected()) {
            ToastUtils.showToastWithAppContext(getString(R.string.state_network_error));
        }
    }

    /************************************* 界面加载回调 *****************************************************/


    @Override
    public void onError(Throwable throwable) {
        // The throwable is not inspected; every error shows the same fixed text after the dialog
        // is closed.
        dismissLoading();
        ToastUtils.showShortToast(this, "服务器异常稍后重试！");
    }

    @Override
    public void showLoading() {
        // A dialog opened earlier is closed first and isLoading cleared, so repeated calls never
        // stack dialogs.
        dismissLoading();
        if (progressDialog != null && !progressDialog.isShowing() && !isLoading) {
            isLoading = true;
            progressDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        // Returns at once when showLoading did not open the dialog, which keeps calls from toast
        // and lifecycle paths harmless.
        if (!isLoading) {
            return;
        }
        isLoading = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }

    }

    @Override
    public synchronized RequestManager getRequestManager() {

        if (glideRequestManager == null) {
            glideRequestManager = Glide.with(this);
        }
        return glideRequestManager;
    }


    protected void handleResponse(CommonResponse response) {


    }

    /************************************* 其他回调 *****************************************************/

    @Override
    public void onRetry() {
    }

    @Override
    public boolean hasNetwork() {
        // Polls the network on each call and updates networkState, unlike isNetworkConnected,
        // which reads the stored value.
        return refreshNetworkState();
    }

    @Override
    public void showToastById(@StringRes int resId) {
        // Goes through showToast, so it also closes the loading dialog.
        showToast(getString(resId));
    }

    @Override
    public void onClick(View v) {
        hideKeyboard();
    }

    @Override
    public void onLoadFailed(String failMessage) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Resources getResources() {
        // Applied on every call, so the default configuration is reapplied each time resources are
        // read.
        Resources res = super.getResources();
        // 避免因修改系统文字大小导致应用字体大小发生变化
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void hideKeyboard() {
        // The keyboard is closed through the focused view's window token; with no focused view
        // nothing happens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void startFragmentForResult(ISupportFragment currentFragment, int requestCode) {
        // Starts the fragment through the delegate with requestCode identifying the result.
        delegate.startForResult(currentFragment, requestCode);
    }
    public void pushFragmentForResult(ISupportFragment pushFragment, int requestCode) {
        delegate.start(pushFragment, requestCode);
    }
    public void pushFragment(ISupportFragment pushFragment) {
        delegate.start(pushFragment);
    }
    /**
     * Pops the top fragment through the delegate; the argument is not used.
     */
    public void popFragment(ISupportFragment currentFragment) {
        delegate.pop();
    }
    public void showHideFragment(ISupportFragment showFragment) {
        delegate.showHideFragment(showFragment);
    }
    public void replaceFragment(ISupportFragment currentFragment, ISupportFragment replaceFragment) {
        delegate.showHideFragment(currentFragment, replaceFragment);
    }

    public void startFragmentPopTo(ISupportFragment currentFragment, Class<?> cls,boolean includeSelf) {
        // Starts the given fragment and pops the back stack to the class cls in one delegate call,
        // passing includeSelf through.
        delegate.startWithPopTo(currentFragment, cls, includeSelf);
    }
}
