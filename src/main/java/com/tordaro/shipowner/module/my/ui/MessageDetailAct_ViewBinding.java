/*
 * Assigns MessageDetailAct's annotated fields from views found by id under a root view, routes
 * clicks on the imgv_right view to its delete method, and undoes both in unbind. Each lookup is
 * required, so a layout lacking any of these ids fails during construction instead of leaving a
 * field null.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class MessageDetailAct_ViewBinding implements Unbinder {
	public MessageDetailAct target;

	/**
	 * Kept so that unbind can detach the click listener after the target's imgvRight field has
	 * been cleared.
	 */
	public View viewImgvRight;

	@UiThread
	public MessageDetailAct_ViewBinding(MessageDetailAct target) {
		// The activity's decor view is used as the search root, which contains the whole content
		// layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MessageDetailAct_ViewBinding(final MessageDetailAct target, View source) {
		this.target = target;

		View view;
		target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
		target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
		view = Utils.findRequiredView(source, R.id.imgv_right, "field 'imgvRight' and method 'delete'");
		target.imgvRight = Utils.castView(view, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
		viewImgvRight = view;
		// DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
		// opens one confirmation dialog, not two.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.delete();
			}
		});
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageDetailAct target = this.target;
		// A second unbind throws, because the first call sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvLeft = null;
		target.toolbarTitle = null;
		target.tvRight = null;
		target.imgvRight = null;
		target.toolbar = null;
		target.tvTitle = null;
		target.tvTime = null;
		target.tvContent = null;

		// Removing the listener stops the view from keeping a reference to the activity through
		// target.
		viewImgvRight.setOnClickListener(null);
		viewImgvRight = null;
	}
}
