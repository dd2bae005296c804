/*
 * Screen contract implemented by both base classes here: loading dialog, toasts, keyboard, errors
 * and network checks.
 */
package com.tordaro.shipowner.common.ui;

import androidx.annotation.StringRes;

public interface BaseView {

    void showToast(String message);


    void complete();

    void hideKeyboard();

    void dismissLoading();

    void onError(Throwable throwable);


    void showLoading();


    boolean hasNetwork();


    void showToastById(@StringRes int resId);


}
