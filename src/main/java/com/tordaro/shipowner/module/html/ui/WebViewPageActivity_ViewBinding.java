/*
 * Wires the left title-bar view to WebViewPageActivity.goback and undoes that wiring on unbind.
 * The constructor looks up R.id.tv_left in the given root, which is the window's decor view by
 * default. It attaches a debouncing click listener and keeps the view so that unbind can detach
 * the listener.
 */
package com.tordaro.shipowner.module.html.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class WebViewPageActivity_ViewBinding implements Unbinder {
	 public WebViewPageActivity target;

	  public View leftView;

	  @UiThread
	  public WebViewPageActivity_ViewBinding(WebViewPageActivity target) {
	    this(target, target.getWindow().getDecorView());
	  }

	  @UiThread
	  public WebViewPageActivity_ViewBinding(final WebViewPageActivity target, View source) {
	    this.target = target;

	    View view;
	    view = Utils.findRequiredView(source, R.id.tv_left, "method 'goback'");
	    leftView = view;
	    view.setOnClickListener(new DebouncingOnClickListener() {
	      @Override
	      public void doClick(View v) {
	        target.goback();
	      }
	    });
	  }

	  @Override
	  @CallSuper
	  public void unbind() {
	    // A second unbind throws, since the first call clears target.
	    if (target == null) throw new IllegalStateException("Bindings already cleared.");
	    target = null;

	    leftView.setOnClickListener(null);
	    leftView = null;
	  }
}
