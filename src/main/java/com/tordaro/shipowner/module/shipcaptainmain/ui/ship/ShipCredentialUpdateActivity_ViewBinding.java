/*
 * Connects the views of ShipCredentialUpdateActivity's layout to that activity. The constructor
 * looks up each view by resource id, stores the text and image views into the activity's fields,
 * and gives click listeners to the image views and buttons that call the activity's handler
 * methods. unbind undoes all of this. The views with listeners are also kept in this object's own
 * fields so unbind can detach them. A binding can be unbound once; a second unbind throws.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class ShipCredentialUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which uses null to
   * mark that the bindings were already cleared.
   */
  public ShipCredentialUpdateActivity target;

  /**
   * Each View field below keeps a view whose click listener is set in the constructor, eighteen in
   * all. Nine are image views that are also stored on the activity, and nine are buttons that only
   * get listeners. unbind needs these fields to remove the listeners, because the buttons are not
   * held by any field of the activity.
   */
  public View aisZmView;

  public View cjbZmView;

  public View cjbFmView;

  public View cjbMyView;

  public View cbyyzZmView;

  public View cbyyzFmView;

  public View cbsyqZsZmView;

  public View gjZmView;

  public View gjFmView;

  public View butAisZmView;

  public View butCbshzView;

  public View butZyxmView;

  public View butCbView;

  public View butCbsyqView;

  public View butCbyyzZmView;

  public View butCbyyzFmView;

  public View butGjZmView;

  public View butGjFmView;

  /**
   * Binds against the window's decor view, so the activity must have its content view set before
   * this runs; otherwise the required lookups below fail.
   */
  @UiThread
  public ShipCredentialUpdateActivity_ViewBinding(ShipCredentialUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains all twenty ids. Each findRequired call throws
   * IllegalStateException, quoting its description string, if the id is absent or the view has the
   * wrong type. A layout missing any of these views therefore fails here rather than with a later
   * null.
   */
  @UiThread
  public ShipCredentialUpdateActivity_ViewBinding(final ShipCredentialUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCbmc = Utils.findRequiredViewAsType(source, R.id.tv_cbmc, "field 'tvCbmc'", TextView.class);
    target.tvMmsi = Utils.findRequiredViewAsType(source, R.id.tv_mmsi, "field 'tvMmsi'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast into the activity's
    // field, kept here for unbind, and then given its listener. The same four steps repeat for
    // each image view below.
    view = Utils.findRequiredView(source, R.id.ais_iv_zm, "field 'aisivZm' and method 'onais_iv_zmClick'");
    target.aisivZm = Utils.castView(view, R.id.ais_iv_zm, "field 'aisivZm'", ImageView.class);
    aisZmView = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a fast double tap runs the handler once. The flag is shared by
    // all such listeners, so taps on two different views in the same frame also produce one call.
    // The anonymous listener captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onais_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_iv_zm, "field 'cjbivZm' and method 'oncjb_iv_zmClick'");
    target.cjbivZm = Utils.castView(view, R.id.cjb_iv_zm, "field 'cjbivZm'", ImageView.class);
    cjbZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_iv_fm, "field 'cjbivFm' and method 'oncjb_iv_fmClick'");
    target.cjbivFm = Utils.castView(view, R.id.cjb_iv_fm, "field 'cjbivFm'", ImageView.class);
    cjbFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_iv_fmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_iv_my, "field 'cjbivMy' and method 'oncjb_iv_myClick'");
    target.cjbivMy = Utils.castView(view, R.id.cjb_iv_my, "field 'cjbivMy'", ImageView.class);
    cjbMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_iv_myClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbyyz_iv_zm, "field 'cbyyzivZm' and method 'oncbyyz_iv_zmClick'");
    target.cbyyzivZm = Utils.castView(view, R.id.cbyyz_iv_zm, "field 'cbyyzivZm'", ImageView.class);
    cbyyzZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbyyz_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbyyz_iv_fm, "field 'cbyyzivFm' and method 'oncbyyz_iv_fmClick'");
    target.cbyyzivFm = Utils.castView(view, R.id.cbyyz_iv_fm, "field 'cbyyzivFm'", ImageView.class);
    cbyyzFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbyyz_iv_fmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbsyqzs_iv_zm, "field 'cbsyqzsivZm' and method 'oncbsyqzs_iv_zmClick'");
    target.cbsyqzsivZm = Utils.castView(view, R.id.cbsyqzs_iv_zm, "field 'cbsyqzsivZm'", ImageView.class);
    cbsyqZsZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbsyqzs_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_iv_zm, "field 'gjivZm' and method 'ongj_iv_zmClick'");
    target.gjivZm = Utils.castView(view, R.id.gj_iv_zm, "field 'gjivZm'", ImageView.class);
    gjZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ongj_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_iv_fm, "field 'gjivFm' and method 'ongj_iv_fmClick'");
    target.gjivFm = Utils.castView(view, R.id.gj_iv_fm, "field 'gjivFm'", ImageView.class);
    gjFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ongj_iv_fmClick();
      }
    });
    // From here the buttons have no field on the activity, only a handler, so each looked-up view
    // is kept only in this binding so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.but_ais_zm, "method 'onbut_ais_zmClicked'");
    butAisZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_ais_zmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_cbshz, "method 'onbut_cbshzClicked'");
    butCbshzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_cbshzClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_zyxm, "method 'onbut_zyxmClicked'");
    butZyxmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_zyxmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_cb, "method 'onbut_cbClicked'");
    butCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_cbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_cbsyq, "method 'onbut_cbsyqClicked'");
    butCbsyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_cbsyqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_cbyyz_zm, "method 'onbut_cbyyz_zmClicked'");
    butCbyyzZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_cbyyz_zmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_cbyyz_fm, "method 'onbut_cbyyz_fmClicked'");
    butCbyyzFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_cbyyz_fmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_gj_zm, "method 'onbut_gj_zmClicked'");
    butGjZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_gj_zmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.but_gj_fm, "method 'onbut_gj_fmClicked'");
    butGjFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbut_gj_fmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipCredentialUpdateActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the eleven view fields on the activity so it no longer holds the layout's views. The
    // two text views need nothing more because they never got listeners.
    target.tvCbmc = null;
    target.tvMmsi = null;
    target.aisivZm = null;
    target.cjbivZm = null;
    target.cjbivFm = null;
    target.cjbivMy = null;
    target.cbyyzivZm = null;
    target.cbyyzivFm = null;
    target.cbsyqzsivZm = null;
    target.gjivZm = null;
    target.gjivFm = null;

    // Each of the eighteen views has its listener removed before its field is nulled. Removing the
    // listener also drops the reference to the captured activity.
    aisZmView.setOnClickListener(null);
    aisZmView = null;
    cjbZmView.setOnClickListener(null);
    cjbZmView = null;
    cjbFmView.setOnClickListener(null);
    cjbFmView = null;
    cjbMyView.setOnClickListener(null);
    cjbMyView = null;
    cbyyzZmView.setOnClickListener(null);
    cbyyzZmView = null;
    cbyyzFmView.setOnClickListener(null);
    cbyyzFmView = null;
    cbsyqZsZmView.setOnClickListener(null);
    cbsyqZsZmView = null;
    gjZmView.setOnClickListener(null);
    gjZmView = null;
    gjFmView.setOnClickListener(null);
    gjFmView = null;
    butAisZmView.setOnClickListener(null);
    butAisZmView = null;
    butCbshzView.setOnClickListener(null);
    butCbshzView = null;
    butZyxmView.setOnClickListener(null);
    butZyxmView = null;
    butCbView.setOnClickListener(null);
    butCbView = null;
    butCbsyqView.setOnClickListener(null);
    butCbsyqView = null;
    butCbyyzZmView.setOnClickListener(null);
    butCbyyzZmView = null;
    butCbyyzFmView.setOnClickListener(null);
    butCbyyzFmView = null;
    butGjZmView.setOnClickListener(null);
    butGjZmView = null;
    butGjFmView.setOnClickListener(null);
    butGjFmView = null;
  }
}
