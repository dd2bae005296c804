/*
 * Connects WillLoadFragment to its layout. The constructor looks up the search container, the
 * search field and the search button in the given view, and routes button clicks through a
 * debouncing listener to searchList. unbind reverses this, and a second call throws because the
 * target is already cleared.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class WillLoadFragment_ViewBinding implements Unbinder {
	public WillLoadFragment target;

	public View searchBtnView;

	@UiThread
	public WillLoadFragment_ViewBinding(final WillLoadFragment target, View source) {
		this.target = target;

		View view;
		target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
		target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
		// The button has no field on the fragment; it is kept here only so unbind can remove its
		// click listener.
		view = Utils.findRequiredView(source, R.id.rl_search_btn, "method 'searchList'");
		searchBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.searchList();
			}
		});
	}

	@CallSuper
	@Override
	public void unbind() {
		WillLoadFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rlSearch = null;
		target.mEtSeek = null;

		searchBtnView.setOnClickListener(null);
		searchBtnView = null;
	}
}
