/*
 * Callback contract with separate hooks for a dialog's confirm and cancel outcomes.
 */
package com.tordaro.shipowner.module.user.other;

public interface DialogCallback {
    void onConfirm();
    void onCancel();
}
