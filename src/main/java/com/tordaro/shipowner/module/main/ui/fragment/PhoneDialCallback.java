/*
 * Runs once the fragment's auth check succeeds: it opens the call dialog for the phone number of
 * the good source held by the originating permission callback; failure does nothing.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

public class PhoneDialCallback  implements AuthCallback {

    public final SourcePermissionCallback sourceCallback;

    public PhoneDialCallback(SourcePermissionCallback sourceCallback) {
        this.sourceCallback = sourceCallback;
    }

    @Override
    public void onSuccess() {
        PermissionIntentUtils.showCallDialog(sourceCallback.adapter.fragment.getActivity(), sourceCallback.source.getLoadPhone());
    }

    @Override
    public void onFail() {

    }
}
