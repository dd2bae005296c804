/*
 * Single no-argument callback that signals an operation has finished.
 */
package com.tordaro.shipowner.common.ui;

public interface SimpleCallback {
    void onComplete();
}
