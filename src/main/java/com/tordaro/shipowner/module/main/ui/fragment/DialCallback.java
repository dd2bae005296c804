/*
 * Last step of the dial-from-list chain. When the auth check passes, it opens the call dialog for
 * the source's load phone, reaching the activity through the permission callback, its adapter and
 * the fragment.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

public class DialCallback implements AuthCallback {
	
	public final PermissionCallback permissionCallback;
	
	public DialCallback(PermissionCallback permissionCallback) {
		this.permissionCallback = permissionCallback;
	}

	@Override
	public void onSuccess() {
		PermissionIntentUtils.showCallDialog(permissionCallback.adapter.fragment.getActivity(), permissionCallback.source.getLoadPhone());
	}

	/**
	 * A failed auth check does nothing, so no dialog is shown.
	 */
	@Override
	public void onFail() {
	}
}
