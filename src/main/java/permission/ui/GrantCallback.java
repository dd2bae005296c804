package permission.ui;

import java.util.List;

import q6.h_2;
import q6.j_2;

public class GrantCallback implements j_2 {
    private final PermissionRequestHandler outer;
    private final h_2 callback;
    private final List permissions;

    GrantCallback(final PermissionRequestHandler outer, final h_2 callback, final List permissions) {
        this.outer = outer;
        this.callback = callback;
        this.permissions = permissions;
    }

    /**
     * Reports the stored permissions with true through callback.b. A null callback is ignored, and
     * onDenied does nothing.
     */
    @Override
    public void onGranted() {
        if (callback == null) {
            return;
        }
        callback.b(permissions, true);
    }

    @Override
    public void onDenied() {

    }
}
