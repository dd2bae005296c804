/*
 * Base fragment on the Fragmentation SupportFragment that inflates its layout once, keeps the root
 * view when the view is recreated, and forwards BaseView calls such as toasts, loading and errors
 * to the host BaseActivity captured in onAttach. Subclasses supply getLayoutId and initViews.
 * onCreateView runs initViews and then initData only on first inflation. The visibility callbacks
 * keep isUiVisible current and decide when lazyLoad runs. From the first onStart until onDestroy
 * the fragment stays registered with the default EventBus, and every BaseEvent reaches
 * onBaseEvent2 on the main thread.
 */
package com.tordaro.shipowner.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.tordaro.shipowner.common.entity.BaseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.ref.WeakReference;
import java.util.Date;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.ThreadMode;

import adapter.ItemInfo;

public abstract class BaseFragment extends SupportFragment implements BaseView, View.OnClickListener, ItemInfo {

    /**
     * Main-thread handler that holds the fragment weakly, so queued messages do not keep a
     * destroyed fragment in memory; messages that arrive while the fragment is hidden are dropped,
     * not deferred.
     */
    static class FragmentHandler<T extends BaseFragment> extends Handler {
        private WeakReference<T> fragmentRef;

        FragmentHandler(T fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            T frag = fragmentRef.get();
            // 如果被隐藏，不处理消息
            if (frag != null && !frag.isHidden()) {
                frag.onHandleMessage(frag, msg);
            }
        }
    }

    public interface LoadListener {

        void onRetry();

        void onLoadFailed(String failMessage);
    }

    private LayoutInflater inflater;
    protected BaseActivity hostActivity;
    protected View rootView;
    protected FragmentHandler handler;
    protected final String simpleName = getClass().getSimpleName();
    protected boolean isViewCreated = false;
    /**
     * Together with isLazyLoadEnabled, this decides in onSupportVisible whether lazyLoad runs only
     * on the first visibility or on every one.
     */
    protected boolean isDataLoaded = false;
    protected boolean isLazyLoadEnabled = false;
    /**
     * Set by setUserVisibleHint and onSupportVisible and cleared by their invisible counterparts;
     * showLoading checks it.
     */
    protected boolean isUiVisible = false;
    protected Unbinder unbinder;
    protected Bundle arguments;
    private RequestManager glideRequestManager;    // 图片加载管理器

    /**
     * 获取布局ID
     *
     * @return 布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 界面单击回调
     *
     * @param v 控件View
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 初始化View
     *
     * @param rootView View的根布局
     */
    protected abstract void initViews(View rootView);

    /**
     * 主线程 Handler 处理消息回调到此方法
     */
    protected void onHandleMessage(BaseFragment fragment, Message msg) {
    }

    /**
     * 监听全局通知事件
     */
    protected void onBaseEvent2(BaseEvent baseEvent) {

    }

    /**
     * 子类可根据自己的需要实现该回调 , 简化逻辑(有无参数 , 都会回调的)
     */
    protected void onArgumentsReady(Bundle arguments) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is captured. With any other host, hostActivity stays null,
        // every host-forwarding method below does nothing and hasNetwork returns false. The host's
        // onRetry runs on each attach.
        if (context instanceof BaseActivity) {
            hostActivity = (BaseActivity) context;
            hostActivity.onRetry();
        }
    }

    @Override
    public void complete() {
        dismissLoading();
    }

    /**
     * Works only after onCreateView has set rootView; an earlier call throws NullPointerException.
     */
    public <T extends View> T findView(@IdRes int viewId) {
        return rootView.findViewById(viewId);
    }

    @Override
    public void hideKeyboard() {
        if (hostActivity != null) {
            hostActivity.hideKeyboard();
        }
    }

    public <T extends View> T findViewIn(View container, @IdRes int viewId) {
        return container.findViewById(viewId);
    }

    /**
     * The host decides authorization; with no host the callback is never invoked.
     */
    public void checkAuth(AuthCallback authCallback) {
        if (hostActivity != null) {
            hostActivity.checkUserAuth(authCallback);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new FragmentHandler(this);
        setHasOptionsMenu(false);
        arguments = getArguments();
        // Runs before onCreateView, so no view or bound field exists yet when subclasses read
        // their arguments here.
        onArgumentsReady(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-entry after onDestroyView the existing rootView is reused. It is rebound and
        // detached from its old parent, because a View that already has a parent cannot be added
        // to the new container. initViews and initData do not run again.
        if (rootView != null) {
            unbinder = ButterKnife.bind(this, rootView);
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            this.inflater = inflater;
            unbinder = ButterKnife.bind(this, rootView);
            // Runs only on first inflation and before initViews, so saved values are in place when
            // the views are set up.
            if (savedInstanceState != null) {
                restoreState(savedInstanceState);
            }
            initViews(rootView);
            // Set before initData, so data-loading code can check that the views are ready.
            isViewCreated = true;
            initData();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root view is kept for reuse; only the ButterKnife bindings are released here.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        // After detach, every host-forwarding method becomes a no-op.
        hostActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregistration waits until onDestroy, so a stopped fragment still receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onError(Throwable throwable) {
        if (hostActivity != null) {
            hostActivity.onError(throwable);
        }

    }

    @Override
    public void showLoading() {
        // Loading is shown only while the fragment is visible to the user.
        if (hostActivity != null && isUiVisible) {
            hostActivity.showLoading();
        }
    }


    @Override
    public void dismissLoading() {
        if (hostActivity != null) {
            hostActivity.dismissLoading();
        }
    }

    @Override
    public void showToast(String message) {
        if (hostActivity != null) {
            hostActivity.showToast(message);
        }
    }

    @Override
    public void showToastById(@StringRes int resId) {

        if (hostActivity != null) {
            hostActivity.showToastById(resId);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because onStart runs on every return to the foreground, while the
        // registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public BaseActivity getHostActivity() {
        return hostActivity;
    }


    @Override
    public Date getDate() {
        return new Date();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent baseEvent) {
        onBaseEvent2(baseEvent);
    }


    protected void restoreState(Bundle savedInstanceState) {

    }


    /**
     * 懒加载 ;
     */
    protected void lazyLoad() {
    }

    /**
     * Each switch to visible calls lazyLoad without the isDataLoaded guard used in
     * onSupportVisible, so both paths can trigger loading.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        new StringBuilder().append("setUserVisibleHint:").append(isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isUiVisible = true;
            lazyLoad();
        } else {
            // fragment不可见
            if (isUiVisible) {
                isUiVisible = false;
            }
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        isUiVisible = true;
        // With isLazyLoadEnabled false, lazyLoad runs once per instance: the sequence visible,
        // hidden, visible calls it once. With the flag true, the same sequence calls it twice.
        if (!isLazyLoadEnabled) {
            if (!isDataLoaded) {
                isDataLoaded = true;
                lazyLoad();
            }
        } else {
            lazyLoad();
        }
    }

    protected void onReloadData() {

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (isUiVisible) {
            isUiVisible = false;
        }
    }


    @Override
    public synchronized RequestManager getRequestManager() {

        if (glideRequestManager == null) {
            glideRequestManager = Glide.with(this);
        }
        return glideRequestManager;
    }

    @Override
    public boolean hasNetwork() {
        if (hostActivity != null) {
            return hostActivity.hasNetwork();
        } else {
            return false;
        }
    }

    @Override
    public String getTitle2() {
        return "";
    }

}
