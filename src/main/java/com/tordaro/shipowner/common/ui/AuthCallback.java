/*
 * Result callback for the user identity check run by checkUserAuth.
 */
package com.tordaro.shipowner.common.ui;

public interface AuthCallback {
    void onSuccess();

    void onFail();
}
