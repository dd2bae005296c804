/*
 * Handles the call-permission result for one goods source. Granting all requested permissions
 * moves on to the fragment's auth check with a DialCallback, while a denial shows a toast with the
 * call-permission tip.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class PermissionCallback implements OnPermissionCallback {
	
	public final GoodSourceAdapter adapter;
	public final GoodSource source;
	
	public PermissionCallback(GoodSourceAdapter adapter, GoodSource source) {
		this.adapter = adapter;
		this.source = source;
	}

	@Override
	public void onGranted(@NonNull List<String> permissions, boolean all) {
		// A partial grant is ignored, so the dial flow goes on only when all requested permissions
		// were granted.
		if (!all)
			return;
		adapter.fragment.checkAuth(new DialCallback(this));
	}

	@Override
	public void onDenied(@NonNull List<String> permissions, boolean never) {
		ToastUtils.showToastWithAppContext(PermissionIntentUtils.getCallPermissionTip(adapter.fragment.getHostActivity()));
	}
}
