/*
 * Renders goods-source rows in the index list and turns a tap on a row's click view into a call
 * request. The tap asks for call permission with a PermissionCallback bound to that row's source.
 * That callback then leads on to the fragment's auth check and the dial dialog.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import adapter.ItemListAdapter;
import app.holder.SourceCollectViewHolder;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.Collection;

import kotlin.Unit;

public class GoodSourceAdapter extends ItemListAdapter<GoodSource, SourceCollectViewHolder> {

	/**
	 * Owning fragment; PermissionCallback and DialCallback reach the host activity and checkAuth
	 * through it.
	 */
	public final IndexFragment fragment;

	public GoodSourceAdapter(IndexFragment fragment, Collection<GoodSource> items, int layoutResId, AdapterView.OnItemClickListener listener) {
		super(items, layoutResId, listener);
		this.fragment = fragment;
	}

	@Override
	public SourceCollectViewHolder createViewHolder(View convertView, AdapterView.OnItemClickListener listener) {
		return new SourceCollectViewHolder(convertView, listener);
	}

	@Override
	public void bindItem(SourceCollectViewHolder holder, GoodSource object, int position) {
		holder.bindData(object);
		// The lambda captures this row's object, so each request carries the source that was shown
		// when the row was bound.
		RxView.clicks(holder.clickView).subscribe(v -> requestCallPermission(object, v));
	}

	private void requestCallPermission(GoodSource source, Unit v) throws Throwable {
		PermissionIntentUtils.requestCallPermission(fragment.getHostActivity(), new PermissionCallback(this, source));
	}
}
