/*
 * Shared base for the app's screens. It routes every ISupportActivity call to one
 * SupportActivityDelegate, binds a common toolbar, and owns a loading dialog, a download progress
 * dialog, a weak-reference Handler and a stored network type. onCreate runs in a fixed order:
 * content view, hostContext, ButterKnife binding, delegate, handler and loading dialog, then
 * initAll, which needs the views and hostContext already set. While registered, two EventBus
 * subscribers both receive each BaseEvent. onMessageEvent handles close and download events and
 * passes the rest to onOtherEvent. updateService shows a notice dialog for UPGRAPE_SERVICE events,
 * one at a time. Subclasses supply getLayoutId and may override the empty hooks.
 */
package com.tordaro.shipowner.common.ui;

import androidx.core.app.NavUtils;

import adapter.ItemInfo;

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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.ActivityStackManager;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.broadcastReceiver.NetBroadcastReceiver;
import com.tordaro.shipowner.common.data.network.RootResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.NetworkUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.AuditActivity;
import com.tordaro.shipowner.module.user.ui.AuthSfzActivity;
import com.tordaro.shipowner.service.UpdateService;
import com.tordaro.shipowner.widget.dialog.CustomProgressDialog;
import com.tordaro.shipowner.widget.dialog.UserProgressDialog;
import com.mirovio.library.widget.CustomDialog;
import com.mirovio.library.widget.toaster.ToasterUtils;
import com.tencent.mmkv.MMKV;

import dialog.DialogClickListener;

import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.ThreadMode;

import app.data.DriverUserDb;

/**
 * Base for the app's screens. onCreate sets up the fragment delegate, the toolbar views, both
 * dialogs and the network listener, and adds the activity to ActivityStackManager. onResume adds
 * it to EventBus.getDefault(). onDestroy undoes these steps.
 */
public abstract class BaseActivity extends SupportActivity implements ISupportActivity, BaseView, View.OnClickListener, BaseFragment.LoadListener, NetBroadcastReceiver.NetChangeListener, ItemInfo {

    /**
     * Holds the most recently created activity. onDestroy clears it only if it still points at
     * that activity, so a newer screen's registration survives an older one closing.
     */
    public static NetBroadcastReceiver.NetChangeListener currentNetListener;
    public static HashSet<String> ignoredApiPaths;
    /**
     * Two distinct request codes, 0x111 (273) and 0x222 (546), are kept apart so that results can
     * be told apart in onActivityResult.
     */
    public final int requestCode = 0x111;
    public final int secondRequestCode = 0x222;
    /**
     * Built in initProgressDialog and driven by DownloadProgress and CancelDownload events. It is
     * null until onCreate has run initAll.
     */
    public CustomProgressDialog progressDialog;
    /**
     * Set to this in onCreate before initAll. The dialogs and navigation calls in this class use
     * it as their context.
     */
    public Context hostContext;
    /**
     * Created in onCreate. Its queued messages and callbacks are removed in onDestroy.
     */
    public ActivityHandler handler;

    /**
     * Static accessor that the delayed CancelDownload runnable uses to reach the enclosing
     * activity's dialog.
     */
    public static CustomProgressDialog getProgressDialog(BaseActivity obj) {
        return obj.progressDialog;
    }

    static {
        // An UPGRAPE_SERVICE event whose path is in this set never opens the updateService dialog.
        ignoredApiPaths = new HashSet<>(Arrays.asList("/order/getInsuranceList", "/info/getUnlookedCount"));
    }


    public void showToastText(String msg) {
        ToasterUtils.show(msg);
    }

    /**
     * A duration of 1 shows a long toast; any other value, including 0, shows a short one.
     */
    public void showToastWithDuration(String text, int duration) {
        if (duration == 1) {
            ToasterUtils.showLong(text);
        } else {
            ToasterUtils.showShort(text);
        }

    }

    /**
     * Despite its name, duration is passed on as the positive button's string resource id. Style 1
     * is used here, 0 in showConfirmDialog and 2 in showWarningDialog.
     */
    public void showMessageDialog(String string, int duration) {
        this.showCustomDialog("", string, duration, R.string.empty, 1, null);
    }

    @Override
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(this.getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(this.getSupportFragmentManager());
    }

    @Override
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        this.fragmentDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    @Override
    public void loadRootFragment(int containerId, @NonNull ISupportFragment toFragment) {
        this.fragmentDelegate.loadRootFragment(containerId, toFragment);
    }

    @Override
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean allowBack, boolean commit) {
        this.fragmentDelegate.loadRootFragment(containerId, toFragment, allowBack, commit);
    }

    @Override
    public void pop() {
        this.fragmentDelegate.pop();
    }

    @Override
    public void popTo(Class<?> toFragmentClass, boolean includeSelf) {
        this.fragmentDelegate.popTo(toFragmentClass, includeSelf);
    }

    @Override
    public void popTo(final Class<?> toFragmentClass, boolean includeSelf, final Runnable afterPopTransactionRunnable) {
        this.fragmentDelegate.popTo(toFragmentClass, includeSelf, afterPopTransactionRunnable);
    }

    @Override
    public void popTo(final Class<?> toFragmentClass, boolean includeSelf, final Runnable afterPopTransactionRunnable, int popAnim) {
        this.fragmentDelegate.popTo(toFragmentClass, includeSelf, afterPopTransactionRunnable, popAnim);
    }

    @Override
    public void replaceFragment(ISupportFragment top, boolean includeTop) {
        this.fragmentDelegate.replaceFragment(top, includeTop);
    }

    @Override
    public void setDefaultFragmentBackground(@DrawableRes int rootFragmentResId) {
        this.fragmentDelegate.setDefaultFragmentBackground(rootFragmentResId);
    }

    @Override
    public void showHideFragment(ISupportFragment from) {
        this.fragmentDelegate.showHideFragment(from);
    }

    @Override
    public void showHideFragment(ISupportFragment to, ISupportFragment from) {
        this.fragmentDelegate.showHideFragment(to, from);
    }

    @Override
    public void start(ISupportFragment to) {
        this.fragmentDelegate.start(to);
    }

    @Override
    public void start(ISupportFragment nextFragment, int launchMode) {
        this.fragmentDelegate.start(nextFragment, launchMode);
    }

    @Override
    public void startForResult(ISupportFragment nextFragment, int requestCode) {
        this.fragmentDelegate.startForResult(nextFragment, requestCode);
    }

    @Override
    public void startWithPop(ISupportFragment nextFragment) {
        this.fragmentDelegate.startWithPop(nextFragment);
    }

    @Override
    public void startWithPopTo(ISupportFragment fromFragment, Class<?> toFragmentClass, boolean includeSelf) {
        this.fragmentDelegate.startWithPopTo(fromFragment, toFragmentClass, includeSelf);
    }

    /**
     * Every fragment operation, back press, touch dispatch and delegate lifecycle step goes
     * through this one delegate. It is created with the field, so it exists before onCreate calls
     * its onCreate.
     */
    public final SupportActivityDelegate fragmentDelegate = new SupportActivityDelegate(this);

    /**
     * True from the moment showLoading shows the dialog until dismissLoading cancels it.
     */
    public boolean loadingShown = false;

    public <T extends View> T findView(@IdRes int viewId) {
        return super.findViewById(viewId);
    }

    /**
     * The cast is unchecked, so a wrong T only fails with ClassCastException where the result is
     * used.
     */
    public <T extends View> T findChildView(View parent, @IdRes int viewId) {
        return (T) parent.findViewById(viewId);
    }

    /**
     * Maps any value other than VISIBLE, INVISIBLE or GONE to GONE. For example, 5 gives GONE
     * while INVISIBLE stays INVISIBLE. normalizeVisibility uses the same logic.
     */
    public int normalizeVisibilityAlt(int visibility) {
        return visibility != View.VISIBLE && visibility != View.INVISIBLE && visibility != View.GONE ? View.GONE : visibility;
    }

    public void setTitleRes(@StringRes int resId) {
        if (titleTextView != null) {
            titleTextView.setText(resId);
        }
    }

    public void setTitleText(String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * Loading is dismissed before the toast. A null message is replaced by a fixed fallback text
     * shown through ToastUtils instead of ToasterUtils.
     */
    @Override
    public void showToast(String message) {
        dismissLoading();
        if (message != null) {
            showToastText(message);
        } else {
            ToastUtils.showShortToast(this, "服务器繁忙稍后重试！");
        }
    }

    public void showToast2(String message) {
        showToast(message);
    }

    @Override
    public void showToastById(@StringRes int msgId) {
        showToast(getString(msgId));
    }

    /**
     * Code 0 closes this activity unconditionally. Code 1 spares the activity whose
     * getLocalClassName equals the event value. Code 2 also spares any activity whose name ends in
     * .ReceiveMainActivity. For example, with code 2 and value X, every activity closes except the
     * one named X and any ReceiveMainActivity. Other codes do nothing. Each closing activity is
     * finished and removed from ActivityStackManager at once.
     */
    public void closeActivityForEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        int closeType = event.getCode();
        String currentActivity = getLocalClassName();
        String exceptionClass = event.getValue();
        if (closeType == 0) {
            finish();
            ActivityStackManager.getInstance().removeActivity(this);
        } else if (closeType == 1) {
            if (!currentActivity.equals(exceptionClass)) {
                finish();
                ActivityStackManager.getInstance().removeActivity(this);
            }
        } else if (closeType == 2) {
            if (!currentActivity.equals(exceptionClass) && !currentActivity.endsWith(".ReceiveMainActivity")) {
                finish();
                ActivityStackManager.getInstance().removeActivity(this);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        fragmentDelegate.onBackPressedSupport();
    }

    /**
     * onCreate passes this layout to setContentView before ButterKnife binding and bindViews look
     * up views in it.
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return this.fragmentDelegate.onCreateFragmentAnimator();
    }

    /**
     * Returns the activity title, which is the manifest label unless setTitle changed it.
     * setupToolbar and onPostCreate use it to fill titleTextView.
     */
    public CharSequence getTitleText() {
        return getTitle();
    }

    /**
     * Wired to the left toolbar view only when a parent activity is declared. It hides the
     * keyboard before finishing so the input method doesn't stay open.
     */
    public void clickLeftTextView(View v) {
        hideKeyboard();
        finish();
    }

    /**
     * The default right-view handlers only hide the keyboard; subclasses override them to add
     * behaviour.
     */
    public void clickRightImgView(View v) {
        hideKeyboard();
    }

    public void clickRightTextView(View v) {
        hideKeyboard();
    }

    @Override
    public void complete() {
        this.dismissLoading();
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return fragmentDelegate;
    }

    /**
     * Receives every BaseEvent that onMessageEvent doesn't handle itself, including
     * UPGRAPE_SERVICE events that updateService also sees.
     */
    public void onOtherEvent(BaseEvent event) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The delegate sees the touch first. If it returns true, the event never reaches the
        // normal view dispatch.
        return this.fragmentDelegate.dispatchTouchEvent(motionEvent) || super.dispatchTouchEvent(motionEvent);
    }

    /**
     * ActivityHandler calls this only while the activity is still referenced and not finishing.
     */
    public void onHandlerMessage(Activity activity, Message msg) {

    }

    @Override
    public ExtraTransaction extraTransaction() {
        return this.fragmentDelegate.extraTransaction();
    }

    /**
     * Hook that runs first in initAll, after setContentView and ButterKnife binding but before
     * bindViews.
     */
    public void initBeforeViews() {

    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentDelegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * Needs hostContext, so it works only after onCreate has assigned it. With a maximum of 100
     * and the format "%d%%", a progress value of 42 is shown as "42%".
     */
    public final void initProgressDialog() {
        progressDialog = new CustomProgressDialog(hostContext);
        progressDialog.setMessage("安装包下载中...");
        progressDialog.setProgressStyle(1);
        progressDialog.setProgressDrawable(getDrawable(R.drawable.progress_bar_style));
        progressDialog.setProgressNumberFormat("%d%%");
        progressDialog.setMax(100);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Each call resets the configuration to defaults and applies it, so font scale returns to the
     * default of 1 before any resource is resolved. This runs on every lookup, including the
     * getString calls in showCustomDialog.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return this.fragmentDelegate.getFragmentAnimator();
    }

    /**
     * Order matters here. bindViews fills the toolbar fields that setupToolbar reads, and
     * initProgressDialog needs hostContext from onCreate. Subclasses that override bindViews run
     * their own setup inside this sequence.
     */
    public void initAll() {
        initBeforeViews();
        bindViews();
        setupToolbar();
        initProgressDialog();
    }

    /**
     * If an id is missing from the layout, its field stays null; setupToolbar and the title
     * setters check for that.
     */
    public void bindViews() {
        toolbar = findView(R.id.toolbar);
        leftTextView = findView(R.id.tv_left);
        rightTextView = findView(R.id.tv_right);
        rightImageView = findView(R.id.imgv_right);
        titleTextView = findView(R.id.toolbar_title);
    }

    @Override
    public void hideKeyboard() {
        // Without a focused view there is no window token, so nothing is hidden.
        View view = this.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * When a custom title view exists, the action bar's own title is turned off and the activity
     * title is copied into the view. The right-hand views forward clicks to clickRightTextView and
     * clickRightImgView.
     */
    public void setupToolbar() {
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        if (titleTextView != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (titleTextView != null && !TextUtils.isEmpty(getTitleText())) {
            titleTextView.setText(getTitleText());
        }
        if (rightTextView != null) {
            rightTextView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    clickRightTextView(view);
                }
            });
        }

        if (rightImageView != null) {
            rightImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    clickRightImgView(view);
                }
            });
        }

        // The system up arrow is always off. The left text view below is the only back control
        // this method wires.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The left view gets the close handler only when NavUtils.getParentActivityName(this) is non-empty. Otherwise it is
        // hidden.
        if (leftTextView != null && !TextUtils.isEmpty(NavUtils.getParentActivityName(this))) {
            leftTextView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    clickLeftTextView(view);
                }
            });
        } else if (leftTextView != null) {
            leftTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns at once when loadingShown is false. The flag is cleared only when the dialog is
     * actually showing and gets cancelled.
     */
    @Override
    public void dismissLoading() {
        if (!loadingShown) {
            return;
        }
        if (loadingShown && userProgressDialog != null && userProgressDialog.isShowing()) {
            loadingShown = false;
            userProgressDialog.cancel();
        }
    }

    /**
     * Holds the last type from NetworkUtils or onNetChange. isNetworkAvailable counts 0 and 1 as
     * available.
     */
    public int networkType;
    public Unbinder unbinder;
    public boolean active = true;
    /**
     * Set to true in onResume and to false in onPause.
     */
    public boolean resumed = true;
    public TextView leftTextView;
    public TextView rightTextView;
    public ImageView rightImageView;
    public TextView titleTextView;
    public Toolbar toolbar;
    /**
     * Created in onCreate before initAll. It is shown and cancelled only through showLoading and
     * dismissLoading, which keep loadingShown in step.
     */
    public UserProgressDialog userProgressDialog;

    /**
     * Queries the current type afresh, stores it and returns whether it counts as available.
     * onCreate and hasNetwork both call it.
     */
    public boolean refreshNetworkState() {
        networkType = NetworkUtils.getNetworkType(this);
        return this.isNetworkAvailable();
    }

    @Override
    public void onRetry() {
    }

    /**
     * Only types 1 and 0 count as available; any other value returns false.
     */
    public boolean isNetworkAvailable() {
        if (networkType == 1) {
            return true;
        } else {
            return networkType == 0;
        }
    }

    @Override
    public void onLoadFailed(String err) {
    }


    /**
     * Each branch calls the callback at most once, and none when it is null. A stored value of "1"
     * from DriverUserDb succeeds at once without a network call. Otherwise the driver info is
     * fetched. Auth state "1" succeeds. "3" opens AuditActivity and fails. Any other state shows a
     * dialog offering AuthSfzActivity and fails immediately, before the user picks a button. A
     * fetch error also fails.
     */
    public void checkUserAuth(AuthCallback callback) {

        String driverAuditState = DriverUserDb.getInstance().getDriverName();
        if ("1".equals(driverAuditState)) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
                @Override
                public void onSuccess(DriverUserInfo driverInfo) {

                    String certifiState = driverInfo.getAuthState();
                    if ("1".equals(certifiState)) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else if ("3".equals(certifiState)) {
                        NavigationUtils.startActivity(hostContext, AuditActivity.class);
                        if (callback != null) {
                            callback.onFail();
                        }
                    } else {

                        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
                        builder.setMessage("您还未完成身份认证");
                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.setPositiveButton("马上认证",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        NavigationUtils.startActivity(hostContext, AuthSfzActivity.class);
                                    }
                                });
                        builder.create().show();

                        if (callback != null) {
                            callback.onFail();
                        }

                    }
                }

                @Override
                public void onError3() {
                    if (callback != null) {
                        callback.onFail();
                    }
                }
            });
        }
    }

    /**
     * Called with the type pushed by the network receiver. The stored type is replaced, and a
     * toast is shown whenever the new type doesn't count as available.
     */
    @Override
    public void onNetChange(int networkType) {
        this.networkType = networkType;
        if (!this.isNetworkAvailable()) {
            this.showToastText(this.getString(R.string.state_network_error));
        }

    }

    /**
     * Reads the top activity of the first task from getRunningTasks(1) and checks whether its full
     * class name contains the given activity's local class name. For example, a full name ending
     * in module.user.ui.AuditActivity contains module.user.ui.AuditActivity.
     */
    public final boolean isActivityOnTop(Activity activity) {
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo info = am.getRunningTasks(1).get(0);
        ComponentName componentName = info.topActivity;
        componentName.getClassName();
        activity.getLocalClassName();
        return componentName.getClassName().contains(activity.getLocalClassName());
    }

    /**
     * Same mapping as normalizeVisibilityAlt: unknown values become GONE.
     */
    public int normalizeVisibility(int visibility) {
        return visibility != View.VISIBLE && visibility != View.INVISIBLE && visibility != View.GONE ? View.GONE : visibility;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The default click handling only hides the keyboard; BaseListActivity replaces it.
     */
    @Override
    public void onClick(View v) {
        hideKeyboard();
    }


    /**
     * Order matters. setContentView must come before ButterKnife.bind and initAll, and hostContext
     * must be set before initAll because initProgressDialog and the dialogs use it. At the end the
     * activity becomes currentNetListener, records the current network type and is added to
     * ActivityStackManager.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(this.getLayoutId());
        this.hostContext = this;
        this.unbinder = ButterKnife.bind(this);
        this.fragmentDelegate.onCreate(savedInstanceState);
        handler = new ActivityHandler<>(this);
        userProgressDialog = new UserProgressDialog(this);
        initAll();
        ActivityUtils.init(this);
        currentNetListener = this;
        this.refreshNetworkState();
        ActivityStackManager.getInstance().addActivity(this);
    }

    /**
     * Undoes onCreate and onResume. Loading is dismissed first. EventBus is unregistered so events
     * stop reaching a destroyed activity. Views are unbound, and queued handler work such as the
     * delayed CancelDownload hide is dropped.
     */
    @Override
    public void onDestroy() {
        dismissLoading();
        fragmentDelegate.onDestroy();
        hideKeyboard();
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        if (this.unbinder != null) {
            this.unbinder.unbind();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (currentNetListener == this) {
            currentNetListener = null;
        }
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
        MMKV.defaultMMKV().removeValueForKey("Service_Is_Uppgrade_Alert");
    }

    /**
     * Any request error dismisses loading and shows one fixed server-error toast; the throwable
     * itself is not shown.
     */
    @Override
    public void onError(Throwable throwable) {
        dismissLoading();
        ToastUtils.showShortToast(this, "服务器异常稍后重试！");
    }

    /**
     * Runs on the main thread for every BaseEvent while the activity is registered, which is from
     * its first onResume until onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        EventType type = event.getType();
        if (EventType.CLOSE.equals(type)) {
            closeActivityForEvent(event);
        } else if (EventType.DownloadProgress.equals(type)) {
            progressDialog.show();
            progressDialog.setProgress(Integer.valueOf(event.getValue()));

        } else if (EventType.CancelDownload.equals(type)) {
            // Sets UpdateService.cancelled, clears MvpApp.isInitialized, and hides the dialog 200
            // ms later through handler. onDestroy drops that hide if the activity is destroyed
            // first.
            UpdateService.cancelled = true;
            MvpApp.isInitialized = false;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getProgressDialog(BaseActivity.this).hide();
                }
            }, 200);
        } else {
            this.onOtherEvent(event);
        }

    }

    /**
     * Loading is dismissed when the screen is left. EventBus stays registered until onDestroy, so
     * a paused activity still receives events.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissLoading();
        this.resumed = false;

    }

    /**
     * After creation, the current title is pushed through onTitleChanged so titleTextView shows
     * it. This is skipped for activities embedded as a child.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.fragmentDelegate.onPostCreate(savedInstanceState);
        if (!isChild()) {
            this.onTitleChanged(this.getTitleText(), this.getTitleColor());
        }
    }

    /**
     * onResume runs on every return to the screen, and EventBus rejects registering the same
     * subscriber twice, hence the isRegistered check.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onStart() {
        super.onStart();
    }

    /**
     * Keeps titleTextView in step with each setTitle call and with the initial push from
     * onPostCreate.
     */
    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleTextView == null) {
            return;
        }
        titleTextView.setText(title);
    }

    @Override
    public void post(Runnable runnable) {
        this.fragmentDelegate.post(runnable);
    }

    public void showConfirmDialog(String string, int duration) {
        this.showCustomDialog("", string, duration, R.string.empty, 0, null);
    }

    /**
     * Calls dismissLoading first. The dialog is shown only if loadingShown is then false and the
     * dialog isn't already visible, so repeated calls don't stack dialogs.
     */
    @Override
    public void showLoading() {
        this.dismissLoading();
        if (!this.loadingShown && userProgressDialog != null && !userProgressDialog.isShowing()) {
            this.loadingShown = true;
            userProgressDialog.show();
        }

    }

    /**
     * Both the positive and negative ids are passed through, so two buttons can appear, and both
     * report to the listener.
     */
    public void showDialogWithListener(String msg, int positive, int negative, DialogClickListener listener) {
        this.showCustomDialog("", msg, positive, negative, 0, listener);
    }

    @Override
    public Date getDate() {
        return new Date();
    }

    public void showDialogWithCallback(String msgId, int duration, DialogClickListener listener) {
        this.showCustomDialog("", msgId, duration, R.string.empty, 0, listener);
    }


    /**
     * Receives every BaseEvent but acts only on UPGRAPE_SERVICE. event.data holds two parts joined
     * by "ZZZXXX": the first is JSON parsed as RootResponse, the second an API path. A path such
     * as "/info/getUnlookedCount" is in ignoredApiPaths, so nothing is shown. Otherwise the
     * response message appears in a one-button dialog built with getContext() rather than
     * hostContext.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateService(BaseEvent updateEvent) {
        if (updateEvent.getType() == EventType.UPGRAPE_SERVICE) {
            String[] data = updateEvent.data.split("ZZZXXX");
            if (!ignoredApiPaths.contains(data[1])) {
                Gson gson = new Gson();
                RootResponse rootResponse = gson.fromJson(data[0], RootResponse.class);
                // The flag is set right after a dialog is shown and cleared by its confirm button,
                // and onDestroy passes the same key to removeValueForKey. While it is true, no further upgrade
                // dialogs open from any activity.
                boolean isUpgrade = MMKV.defaultMMKV().decodeBool("Service_Is_Uppgrade_Alert", false);
                if (!ignoredApiPaths.contains(data[1]) && !isUpgrade) {
                    String msg = rootResponse.getMessage();
                    CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                    builder.setTitle("温馨提示");
                    builder.setMessage(msg);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MMKV.defaultMMKV().encode("Service_Is_Uppgrade_Alert", false);
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    MMKV.defaultMMKV().encode("Service_Is_Uppgrade_Alert", true);
                }
            }
        }
    }

    public com.bumptech.glide.RequestManager glideRequestManager;

    /**
     * Created lazily on the first call and then reused. The method is synchronized so concurrent
     * first calls share one instance.
     */
    @Override
    public synchronized com.bumptech.glide.RequestManager getRequestManager() {
        if (this.glideRequestManager == null) {
            this.glideRequestManager = com.bumptech.glide.Glide.with(this);
        }
        return this.glideRequestManager;
    }

    public void showDialog(String title, String msg, int duration) {
        this.showCustomDialog(title, msg, duration, R.string.empty, 0, null);
    }

    /**
     * Queries NetworkUtils on each call instead of relying on the stored type.
     */
    @Override
    public boolean hasNetwork() {
        return refreshNetworkState();
    }

    /**
     * Title and message are set only when non-empty. Button labels are string resource ids
     * resolved through getResources; a button is added only when its label is non-empty, and an
     * unknown id throws Resources.NotFoundException. Each button dismisses the dialog before
     * calling the listener, which may be null. style goes to the builder unchanged.
     */
    public void showCustomDialog(String title, String message, int positiveStr, int negativeStr, @CustomDialog.Builder.Style int style, @Nullable final DialogClickListener listener) {
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        String ps = this.getResources().getString(positiveStr);
        if (!TextUtils.isEmpty(ps)) {
            builder.setPositiveButton(ps, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onPositiveClick(dialog, which);
                    }
                }
            });
        }
        String ng = this.getResources().getString(negativeStr);
        if (!TextUtils.isEmpty(ng)) {
            builder.setNegativeButton(ng,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (listener != null) {
                                listener.onNegativeClick(dialog, which);
                            }
                        }
                    });
        }
        builder.setStyle(style);
        builder.create().show();
    }

    public void showDialogWithButtons(String title, String msg, int positive, int negative, DialogClickListener listener) {
        this.showCustomDialog(title, msg, positive, negative, 0, listener);
    }

    @Override
    public String getTitle2() {
        return "";
    }

    public void showDialogWithListenerAlt(String title, String msg, int duration, DialogClickListener dialogClickListener) {
        this.showCustomDialog(title, msg, duration, R.string.empty, 0, dialogClickListener);
    }

    public void showWarningDialog(String string, int duration) {
        this.showCustomDialog("", string, duration, R.string.empty, 2, null);
    }


    /**
     * Holds the activity weakly so queued messages don't keep a destroyed activity in memory.
     * Messages that arrive after it is collected, or while it is finishing, are dropped.
     */
    public static class ActivityHandler<T extends BaseActivity> extends Handler {
        public WeakReference<T> activityRef;

        public ActivityHandler(T activity) {
            activityRef = new WeakReference<T>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            BaseActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                activity.onHandlerMessage(activity, msg);

            }
        }

    }
}
