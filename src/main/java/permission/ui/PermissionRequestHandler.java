/*
 * Intercepts XXPermissions requests to explain them to the user before and after the system
 * prompt. launchPermissionRequest either starts the request at once and shows a top popup with the
 * description 300 ms later, or first asks in a non-cancelable dialog. finishPermissionRequest
 * clears the requesting flag and removes the popup. deniedPermissionRequest forwards the denial
 * and toasts a hint, and grantedPermissionRequest forwards the grant. The popup and the
 * description live on the instance and carry over between requests.
 */
package permission.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.PermissionFragment;
import com.mirovio.library.widget.toaster.ToasterUtils;
import com.lzy.ninegrid.R;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.XXPermissions;

public final class PermissionRequestHandler implements IPermissionInterceptor {
    /**
     * Shared main-looper handler that posts the delayed tip, so the popup is created on the UI
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set true when a request starts and false in finishPermissionRequest. The delayed tip checks it, so no popup
     * appears if the request ended within the 300 ms.
     */
    public boolean requesting;
    /**
     * Created lazily on first show and reused afterwards; its text is replaced on every show.
     */
    public PopupWindow tipPopup;
    /**
     * If empty when a request starts, it is filled from the still-denied permissions. Nothing
     * resets it, so later requests on this instance reuse that text.
     */
    @Nullable
    public String description;

    public PermissionRequestHandler() {
        this(null);
    }

    public PermissionRequestHandler(@Nullable String description) {
        this.description = description;
    }

    private void dismissTipPopup() {
        if (tipPopup == null) {
            return;
        }
        if (!tipPopup.isShowing()) {
            return;
        }
        tipPopup.dismiss();
    }

    @NonNull
    private String getBackgroundOptionLabel(Context context) {
        String label = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            label = String.valueOf(context.getPackageManager().getBackgroundPermissionOptionLabel());
        }
        if (TextUtils.isEmpty(label)) {
            label = context.getString(R.string.common_permission_background_default_option_label);
        }
        return label;
    }

    /**
     * Runs from the delayed post, so it rechecks that the request is still open and that the
     * activity is neither finishing nor destroyed before adding a window.
     */
    private void showTipIfNeeded(Activity activity, ViewGroup container) {
        if (!requesting) {
            return;
        }
        boolean destroyedActivity = activity.isDestroyed();
        if (activity.isFinishing() || destroyedActivity) {
            return;
        }
        showPopupDescription(activity, container, description);
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @Nullable OnPermissionCallback callback) {
        requesting = true;
        // Only the not-yet-granted subset feeds the description and the negative-button callback;
        // the full list is what gets requested.
        List<String> permissions = XXPermissions.getDenied(activity, allPermissions);
        if (TextUtils.isEmpty(description)) {
            description = getPermissionMessage(activity, permissions);
        }
        ViewGroup container = (ViewGroup) activity.getWindow().getDecorView();
        boolean portrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Scans for a special permission that is not granted, ignoring MANAGE_EXTERNAL_STORAGE
        // below API 30. For example, camera plus an ungranted special permission in portrait leads
        // to the dialog, while camera alone in portrait goes straight to the request.
        boolean allGranted = true;
        for (String permission : allPermissions) {
            if (!XXPermissions.isSpecial(permission) || XXPermissions.isGranted(activity, permission)) {
                continue;
            }
            boolean manageStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            if (!manageStoragePermission && TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission)) {
                continue;
            }
            allGranted = false;
            break;
        }
        // Request directly with a popup hint only in portrait and when no special permission is missing
        if (portrait && allGranted) {
            PermissionFragment.launch(activity, allPermissions, this, callback);
            // The tip appears 300 ms later, and only if finishPermissionRequest has not cleared requesting by then.
            mainHandler.postDelayed(() -> showTipIfNeeded(activity, container), 300);
            return;
        }
        // Landscape, or a missing special permission, shows a non-cancelable dialog instead.
        // Confirm starts the request; refuse reports the denied subset with doNotAskAgain set to
        // false.
        new AlertDialog.Builder(activity).setTitle(R.string.common_permission_description_title).setMessage(description).setCancelable(false).setPositiveButton(R.string.common_permission_granted, (dialog, which) -> requestAfterConfirm(activity, allPermissions, callback, dialog, which)).setNegativeButton(R.string.common_permission_denied, (dialog, which) -> notifyDenied(callback, permissions, dialog, which)).show();
    }

    /**
     * Launches the same request as the direct path but posts no delayed tip, so requesting stays
     * true until finishPermissionRequest.
     */
    private void requestAfterConfirm(Activity activity, List permissions, OnPermissionCallback callback, DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionFragment.launch(activity, permissions, this, callback);
    }

    /**
     * Static because it needs no instance state. The dialog is dismissed before the null check, so
     * it closes even without a callback.
     */
    private static void notifyDenied(OnPermissionCallback callback, List permissions, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (callback == null) {
            return;
        }
        callback.onDenied(permissions, false);
    }

    /**
     * Clearing requesting first stops a still-pending delayed tip from showing, and an already
     * visible popup is dismissed.
     */
    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions, boolean quick, @Nullable OnPermissionCallback callback) {
        requesting = false;
        dismissTipPopup();
    }

    /**
     * The callback always hears the denial first. The toasts that follow depend on doNotAskAgain
     * and on which permissions were refused.
     */
    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        // With doNotAskAgain, the only toast is the media-location hint, shown when that is the
        // sole denied permission.
        if (doNotAskAgain) {
            if (deniedPermissions.size() == 1 && ("android.permission.ACCESS_MEDIA_LOCATION".equals(deniedPermissions.get(0)))) {
                ToasterUtils.show(activity.getResources().getString(R.string.common_permission_media_location_hint_fail));
            }
            return;
        }
        // A single background-location or background-body-sensor denial gets a hint naming the
        // system's background option label and skips the general message.
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);
            String backgroundOptionLabel = getBackgroundOptionLabel(activity);
            if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                ToasterUtils.show(activity.getResources().getString(R.string.common_permission_background_location_fail_hint, backgroundOptionLabel));
                return;
            } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                ToasterUtils.show(activity.getResources().getString(R.string.common_permission_background_sensors_fail_hint, backgroundOptionLabel));
                return;
            }
        }
        // Otherwise the display names are listed, so two denied permissions become one sentence
        // naming both. If no names resolve, a generic failure text is used.
        List<String> unGrantedList = PermissionNames.getPermissionNames(activity, deniedPermissions);
        String message;
        if (!unGrantedList.isEmpty()) {
            String permissionsName = PermissionNames.listToString(activity, unGrantedList);
            message = activity.getString(R.string.common_permission_fail_assign_hint, permissionsName);
        } else {
            message = activity.getString(R.string.common_permission_fail_hint);
        }
        ToasterUtils.show(message);
    }

    /**
     * Forwards the third list argument and the flag to onGranted unchanged; a null callback is
     * ignored.
     */
    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull List<String> deniedPermissions, boolean doNotAskAgain, @Nullable OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(deniedPermissions, doNotAskAgain);
    }

    private void showGoToSettingsDialog(Activity activity, List<String> allPermissions, List<String> deniedPermissions, OnPermissionCallback callback) {

        if (activity == null) {
            return;
        }
        boolean destroyed = activity.isDestroyed();
        if (activity.isFinishing() || destroyed) {
            return;
        }
        List unGrantedList = PermissionNames.getPermissionNames(activity, deniedPermissions);
        String message = null;
        if (!unGrantedList.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            if (deniedPermissions.size() == 1) {
                String permission = deniedPermissions.get(0);
                if ("android.permission.ACCESS_BACKGROUND_LOCATION".equals(permission)) {
                    builder.append(activity.getString(R.string.common_permission_manual_assign_fail_background_location_hint, this.getBackgroundOptionLabel(activity)));
                } else if ("android.permission.BODY_SENSORS_BACKGROUND".equals(permission)) {
                    builder.append(activity.getString(R.string.common_permission_manual_assign_fail_background_sensors_hint, this.getBackgroundOptionLabel(activity)));
                }
            }

            message = builder.toString();
            if (TextUtils.isEmpty(message)) {
                String permissionsName = PermissionNames.listToString(activity, unGrantedList);
                message = activity.getString(R.string.common_permission_manual_assign_fail_hint, permissionsName);
            }
        } else {
            message = activity.getString(R.string.common_permission_manual_fail_hint);
        }
        new AlertDialog.Builder(activity).setTitle(R.string.common_permission_alert).setMessage(message).setPositiveButton(R.string.common_permission_goto_setting_page, (dialog, which) -> requestFromSettings(activity, deniedPermissions, callback, allPermissions, dialog, which)).show();
    }

    private void requestFromSettings(Activity activity, List<String> allPermissions, OnPermissionCallback callback, List<String> permissions, DialogInterface dialog, int which) {
        dialog.dismiss();
        GrantCallback grantCallback = new GrantCallback(this, callback, permissions);
        XXPermissions.startPermissionActivity(activity, allPermissions, grantCallback);
    }


    /**
     * Public hook for the description text, delegating to PermissionMessages.
     */
    public String getPermissionMessage(Context context, @NonNull List<String> permissions) {
        return PermissionMessages.buildPermissionMessage(context, permissions);
    }

    /**
     * Full-width, wrap-content popup anchored at the top of the decor view. The transparent
     * background with outside touch enabled lets a tap outside dismiss it.
     */
    private void showPopupDescription(Activity activity, ViewGroup container, String permissionsMessdage) {
        if (tipPopup == null) {
            View view = LayoutInflater.from(activity).inflate(com.mirovio.library.R.layout.__picker_permission_description_popup, container, false);
            tipPopup = new PopupWindow(activity);
            tipPopup.setContentView(view);
            tipPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            tipPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            tipPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            tipPopup.setBackgroundDrawable(new ColorDrawable(0));
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(true);
        }
        TextView permissionText = tipPopup.getContentView().findViewById(com.mirovio.library.R.id.tv_permission_description_message);
        permissionText.setText(permissionsMessdage);
        tipPopup.showAtLocation(container, Gravity.TOP, 0, 0);
    }
}
