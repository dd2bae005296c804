// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions2;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A headless fragment that runs one permission request for its activity through the activity
 * result API (ActivityCompat.requestPermissions), reports its end, and removes itself.
 */
public class RxPermissionsFragment extends Fragment {

    private static final String TAG = "com.tbruyelle.rxpermissions2.RxPermissionsFragment";

    private String[] permissions;
    private Runnable onResult;
    private boolean started;

    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> finish());

    static void request(FragmentActivity activity, String[] permissions, Runnable onResult) {
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.permissions = permissions;
        fragment.onResult = onResult;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (started) {
            return;
        }
        started = true;
        if (permissions == null) {
            // Recreated by the system without its request: nobody waits for it.
            finish();
            return;
        }
        launcher.launch(permissions);
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (onResult != null) {
            onResult.run();
        }
    }
}
