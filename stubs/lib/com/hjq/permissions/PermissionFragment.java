// Stand-in for XXPermissions (com.hjq.permissions): the members this app calls, written from its callers.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A headless fragment that runs one request for its activity: the activity's runtime permission
 * request (through the activity result API, so ActivityCompat.requestPermissions), or the app's
 * settings page. When it is over it tells the
 * interceptor what was granted and denied, and removes itself.
 */
public final class PermissionFragment extends Fragment {

    private static final String TAG = "com.hjq.permissions.PermissionFragment";

    private List<String> allPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    /** Set for a settings page opened by XXPermissions.startPermissionActivity. */
    private Intent pageIntent;
    private OnPermissionPageCallback pageCallback;
    private boolean started;

    private final ActivityResultLauncher<String[]> runtimeLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> finishRequest());
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onBackFromSettings());

    /**
     * Starts the request of allPermissions; the interceptor hears the outcome.
     */
    public static void launch(@NonNull Activity activity, @NonNull List<String> allPermissions, @NonNull IPermissionInterceptor interceptor, @Nullable OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = new ArrayList<>(allPermissions);
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        attach(activity, fragment);
    }

    static void launchSettings(Activity activity, Intent intent, List<String> permissions, OnPermissionPageCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = new ArrayList<>(permissions);
        fragment.pageIntent = intent;
        fragment.pageCallback = callback;
        attach(activity, fragment);
    }

    private static void attach(Activity activity, PermissionFragment fragment) {
        // Only a FragmentActivity can host this stub's fragment, so any other activity gets an
        // IllegalArgumentException here. XXPermissions itself builds its fragment on the
        // framework's android.app.Fragment and also accepts a plain Activity.
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException(activity.getClass().getSimpleName() + " must be a FragmentActivity to request permissions");
        }
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (started) {
            return;
        }
        started = true;
        if (allPermissions == null) {
            // Recreated by the system without the request it belonged to: nobody waits for an answer.
            detach();
            return;
        }
        if (pageIntent != null) {
            settingsLauncher.launch(pageIntent);
            return;
        }
        List<String> runtime = XXPermissions.getDenied(requireActivity(), allPermissions);
        if (runtime.isEmpty()) {
            finishRequest();
            return;
        }
        runtimeLauncher.launch(runtime.toArray(new String[0]));
    }

    private void onBackFromSettings() {
        boolean granted = XXPermissions.isGranted(requireActivity(), allPermissions);
        detach();
        if (pageCallback == null) {
            return;
        }
        if (granted) {
            pageCallback.onGranted();
        } else {
            pageCallback.onDenied();
        }
    }

    private void finishRequest() {
        Activity activity = requireActivity();
        List<String> denied = XXPermissions.getDenied(activity, allPermissions);
        List<String> granted = new ArrayList<>(allPermissions);
        granted.removeAll(denied);
        detach();
        if (denied.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, allPermissions, granted, true, callback);
        } else {
            interceptor.deniedPermissionRequest(activity, allPermissions, denied, XXPermissions.isDoNotAskAgain(activity, denied), callback);
            if (!granted.isEmpty()) {
                interceptor.grantedPermissionRequest(activity, allPermissions, granted, false, callback);
            }
        }
        interceptor.finishPermissionRequest(activity, allPermissions, false, callback);
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
