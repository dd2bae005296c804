/*
 * Handles connectivity-change broadcasts. It reads the current network type once and passes that
 * same value to two static listeners: BaseActivity.currentNetListener and
 * WebViewBaseActivity.netStateListener. A listener that is null is skipped.
 */
package com.tordaro.shipowner.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.WebViewBaseActivity;
import com.tordaro.shipowner.common.utils.NetworkUtils;

/**
 * 网络变化广播：把新的网络类型（NetworkUtils.getNetworkType）告诉最近创建的页面
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent, or any other action, is ignored.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int networkType = NetworkUtils.getNetworkType(context);
        if (BaseActivity.currentNetListener != null) {
            BaseActivity.currentNetListener.onNetChange(networkType);
        }
        if (WebViewBaseActivity.netStateListener != null) {
            WebViewBaseActivity.netStateListener.onNetworkStateChanged(networkType);
        }
    }

    /**
     * BaseActivity's listener.
     */
    public interface NetChangeListener {
        void onNetChange(int networkType);
    }

    /**
     * WebViewBaseActivity's listener.
     */
    public interface NetStateListener {
        void onNetworkStateChanged(int networkState);
    }
}
