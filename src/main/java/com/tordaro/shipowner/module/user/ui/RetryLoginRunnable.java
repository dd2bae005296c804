/*
 * Reruns clickLogin on the dialog's activity. PositiveClickListener posts it after ticking the
 * agreement box.
 */
package com.tordaro.shipowner.module.user.ui;

public class RetryLoginRunnable implements Runnable {

    public final PositiveClickListener listener;

    @Override
    public void run() {
        this.listener.binder.activity.clickLogin();
    }

    public RetryLoginRunnable(final PositiveClickListener listener) {
        this.listener = listener;
    }
}
