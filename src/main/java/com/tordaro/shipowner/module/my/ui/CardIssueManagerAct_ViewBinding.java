/*
 * Binds the add button of CardIssueManagerAct: the constructor finds btn_add and routes its clicks
 * to target.add(), and unbind detaches that listener. The view reference is kept only so unbind
 * can reach it.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class CardIssueManagerAct_ViewBinding implements Unbinder {
  public CardIssueManagerAct target;

  public View addButton;

  @UiThread
  public CardIssueManagerAct_ViewBinding(CardIssueManagerAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardIssueManagerAct_ViewBinding(final CardIssueManagerAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'add'");
    addButton = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap does not open
    // the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardIssueManagerAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity after unbind.
    addButton.setOnClickListener(null);
    addButton = null;
  }
}
