// Stand-in for XXPermissions (com.hjq.permissions): the members this app calls, written from its callers.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The answer to a permission request.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param allGranted  whether every requested permission was granted
     */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the permissions denied
     * @param doNotAskAgain whether the system will no longer ask (the user must go to settings)
     */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
