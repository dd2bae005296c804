/*
 * Wires a PayPwdDialog to its layout. The constructor looks up six password slots (tvPw1 to tvPw6)
 * and twelve keypad views (digits 0 to 9, cancel and delete) and stores each one in the dialog's
 * fields. Each keypad view also gets a click listener that forwards to the matching
 * ontv_…ViewClicked method on the dialog. Keypad views are also kept in this object's own fields
 * so unbind can detach their listeners later. The constructor runs on the UI thread after the
 * dialog's view hierarchy exists, and unbind may be called only once, after which the dialog's
 * view fields are null.
 */
package com.tordaro.shipowner.module.bankcard.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class PayPwdDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled. Unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  public PayPwdDialog target;

  /**
   * Keypad views are held here only so unbind can remove their listeners. The six password slots
   * have no such field because they carry no listener.
   */
  public View tv1View;

  public View tv2View;

  public View tv3View;

  public View tv4View;

  public View tv5View;

  public View tv6View;

  public View tv7View;

  public View tv8View;

  public View tv9View;

  public View tvCancelView;

  public View tv0View;

  public View tvDeleteView;

  @UiThread
  public PayPwdDialog_ViewBinding(PayPwdDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView. The
    // quoted description names the field in that error.
    target.tvPw1 = Utils.findRequiredViewAsType(source, R.id.tv_pw1, "field 'tvPw1'", TextView.class);
    target.tvPw2 = Utils.findRequiredViewAsType(source, R.id.tv_pw2, "field 'tvPw2'", TextView.class);
    target.tvPw3 = Utils.findRequiredViewAsType(source, R.id.tv_pw3, "field 'tvPw3'", TextView.class);
    target.tvPw4 = Utils.findRequiredViewAsType(source, R.id.tv_pw4, "field 'tvPw4'", TextView.class);
    target.tvPw5 = Utils.findRequiredViewAsType(source, R.id.tv_pw5, "field 'tvPw5'", TextView.class);
    target.tvPw6 = Utils.findRequiredViewAsType(source, R.id.tv_pw6, "field 'tvPw6'", TextView.class);
    View view;
    // Keypad keys are first looked up as plain views so one reference can be cast into the dialog
    // field, kept for unbind and given a listener. The description also names the handler method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv1' and method 'ontv_1ViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv_1, "field 'tv1'", TextView.class);
    tv1View = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run, so a rapid double tap reaches the handler once. doClick only delegates to the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_1ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv2' and method 'ontv_2ViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv_2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_2ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "field 'tv3' and method 'ontv_3ViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv_3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_3ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_4, "field 'tv4' and method 'ontv_4ViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv_4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_4ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_5, "field 'tv5' and method 'ontv_5ViewClicked'");
    target.tv5 = Utils.castView(view, R.id.tv_5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_5ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_6, "field 'tv6' and method 'ontv_6ViewClicked'");
    target.tv6 = Utils.castView(view, R.id.tv_6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_6ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_7, "field 'tv7' and method 'ontv_7ViewClicked'");
    target.tv7 = Utils.castView(view, R.id.tv_7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_7ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_8, "field 'tv8' and method 'ontv_8ViewClicked'");
    target.tv8 = Utils.castView(view, R.id.tv_8, "field 'tv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_8ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_9, "field 'tv9' and method 'ontv_9ViewClicked'");
    target.tv9 = Utils.castView(view, R.id.tv_9, "field 'tv9'", TextView.class);
    tv9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_9ViewClicked();
      }
    });
    // Cancel and delete follow the same pattern as the digits. Their dialog handlers decide what
    // these keys do.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'ontv_cancelViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_cancelViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_0, "field 'tv0' and method 'ontv_0ViewClicked'");
    target.tv0 = Utils.castView(view, R.id.tv_0, "field 'tv0'", TextView.class);
    tv0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_0ViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'ontv_deleteViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_deleteViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPwdDialog target = this.target;
    // Copying target into a local before nulling the field lets the rest of the method use it,
    // while any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the dialog outlive its views without keeping them
    // reachable.
    target.tvPw1 = null;
    target.tvPw2 = null;
    target.tvPw3 = null;
    target.tvPw4 = null;
    target.tvPw5 = null;
    target.tvPw6 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tvCancel = null;
    target.tv0 = null;
    target.tvDelete = null;

    // Each anonymous listener captures the dialog. Without this step, a view still referenced
    // elsewhere would keep the dialog reachable and could still call its handlers.
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    tv9View.setOnClickListener(null);
    tv9View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tv0View.setOnClickListener(null);
    tv0View = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
