// Stand-in for XXPermissions (com.hjq.permissions): the members this app calls, written from its callers.
package com.hjq.permissions;

/**
 * The answer when the user comes back from a settings page opened by
 * {@link XXPermissions#startPermissionActivity}.
 */
public interface OnPermissionPageCallback {

    /** Every permission is granted now. */
    void onGranted();

    /** Some permission is still not granted. */
    default void onDenied() {
    }
}
