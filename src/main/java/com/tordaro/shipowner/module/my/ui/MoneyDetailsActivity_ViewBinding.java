/*
 * Assigns MoneyDetailsActivity's error panel, hint text and refresh layout from views found by id
 * under a root view, and clears them in unbind. Each lookup is required, so a missing id fails
 * during construction; the recycler view is looked up by the activity itself.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoneyDetailsActivity_ViewBinding implements Unbinder {
	public MoneyDetailsActivity target;

	@UiThread
	public MoneyDetailsActivity_ViewBinding(MoneyDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MoneyDetailsActivity_ViewBinding(MoneyDetailsActivity target, View source) {
		this.target = target;

		target.mRlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'mRlError'", RelativeLayout.class);
		target.mTvErrerHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'mTvErrerHint'", TextView.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MoneyDetailsActivity target = this.target;
		// A second unbind throws; after the first one, late network callbacks in the activity find
		// mRefreshLayout null and return early.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRlError = null;
		target.mTvErrerHint = null;
		target.mRefreshLayout = null;
	}
}
