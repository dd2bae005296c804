/*
 * Bridges the settings-page result of XXPermissions back to an ordinary OnPermissionCallback. It
 * holds the caller's callback and permission list from construction until onGranted reports them.
 */
package permission.ui;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;

public class GrantCallback implements OnPermissionPageCallback {
    private final PermissionRequestHandler outer;
    private final OnPermissionCallback callback;
    /**
     * Raw list, handed unchanged to onGranted.
     */
    private final List permissions;

    /**
     * Package-private, so only classes in permission.ui, such as PermissionRequestHandler, can
     * create it.
     */
    GrantCallback(final PermissionRequestHandler outer, final OnPermissionCallback callback, final List permissions) {
        this.outer = outer;
        this.callback = callback;
        this.permissions = permissions;
    }

    /**
     * Reports the stored permissions with true through callback.onGranted. A null callback is ignored, and
     * onDenied does nothing.
     */
    @Override
    public void onGranted() {
        if (callback == null) {
            return;
        }
        callback.onGranted(permissions, true);
    }

    @Override
    public void onDenied() {

    }
}
