// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the members this app calls, written from its callers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Runtime permission requests as an RxJava 2 Observable, for one activity.
 */
public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * On subscription asks for the permissions not yet granted (through the activity's runtime
     * permission request), then emits once whether all of them are granted, and completes.
     * Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            if (allGranted(permissions)) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RxPermissionsFragment.request(activity, permissions, () -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(allGranted(permissions));
                    emitter.onComplete();
                }
            });
        });
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
