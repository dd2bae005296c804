/*
 * Connects an AddAuthShipActivity to the views inside a given root view. The constructor looks up
 * each required view by its id, casts it, and stores it in a field of the activity. Eighteen of
 * those views also get a debounced click listener that forwards to the matching handler on the
 * activity. Each of those eighteen views is also kept in a field here, so that unbind can detach
 * its listener later. unbind clears every activity field, then removes the listeners, and it may
 * run only once for each instance, because a second call throws.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.suke.widget.SwitchButton;

public class AddAuthShipActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled by the constructor; unbind sets it to null, and that null
   * value is what marks the bindings as already cleared.
   */
  public AddAuthShipActivity target;

  /**
   * This field and the seventeen View fields below it hold the views that carry click listeners,
   * one per handler, so that unbind can reach them after it has nulled the activity's own fields.
   */
  public View aisivZmView;

  public View aisllZmView;

  public View cjbivZmView;

  public View cjbllZmView;

  public View cjbivFmView;

  public View cjbllFmView;

  public View cjbivMyView;

  public View cjbllMyView;

  public View cbyyzivZmView;

  public View cbyyzllZmView;

  public View cbyyzivFmView;

  public View cbyyzllFmView;

  public View cbsyqzsivZmView;

  public View cbsyqzsllZmView;

  public View gjivZmView;

  public View gjllZmView;

  public View gjivFmView;

  public View gjllFmView;

  /**
   * Binds against the activity's window decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  @UiThread
  public AddAuthShipActivity_ViewBinding(AddAuthShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Every lookup is required, so the first id that is missing from
   * source, or that has the wrong view type, ends the constructor with an exception that quotes
   * the matching description string.
   */
  @UiThread
  public AddAuthShipActivity_ViewBinding(final AddAuthShipActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same object can be
    // cast into the activity field, saved locally and given a listener.
    View view;
    // Views without click handlers are found and cast in one step with findRequiredViewAsType.
    target.etCbmc = Utils.findRequiredViewAsType(source, R.id.et_cbmc, "field 'etCbmc'", EditText.class);
    target.etMmsi = Utils.findRequiredViewAsType(source, R.id.et_mmsi, "field 'etMmsi'", EditText.class);
    // Clickable views are found first as plain Views so the description can name both the field
    // and the handler method, then cast separately with castView.
    view = Utils.findRequiredView(source, R.id.ais_iv_zm, "field 'aisivZm' and method 'onais_iv_zmClicked'");
    target.aisivZm = Utils.castView(view, R.id.ais_iv_zm, "field 'aisivZm'", ImageView.class);
    // Kept here rather than read back from the activity, because unbind nulls the activity field
    // before it detaches the listener.
    aisivZmView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onais_iv_zmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ais_ll_zm, "field 'aisllZm' and method 'onais_ll_zmClicked'");
    target.aisllZm = Utils.castView(view, R.id.ais_ll_zm, "field 'aisllZm'", LinearLayout.class);
    aisllZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onais_ll_zmClicked(v);
      }
    });
    // The same find, cast, store and listen pattern repeats for each ImageView and LinearLayout
    // pair that follows, and every handler receives the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.cjb_iv_zm, "field 'cjbivZm' and method 'oncjb_iv_zmClicked'");
    target.cjbivZm = Utils.castView(view, R.id.cjb_iv_zm, "field 'cjbivZm'", ImageView.class);
    cjbivZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_iv_zmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_ll_zm, "field 'cjbllZm' and method 'oncjb_ll_zmClicked'");
    target.cjbllZm = Utils.castView(view, R.id.cjb_ll_zm, "field 'cjbllZm'", LinearLayout.class);
    cjbllZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_ll_zmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_iv_fm, "field 'cjbivFm' and method 'oncjb_iv_fmClicked'");
    target.cjbivFm = Utils.castView(view, R.id.cjb_iv_fm, "field 'cjbivFm'", ImageView.class);
    cjbivFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_iv_fmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_ll_fm, "field 'cjbllFm' and method 'oncjb_ll_fmClicked'");
    target.cjbllFm = Utils.castView(view, R.id.cjb_ll_fm, "field 'cjbllFm'", LinearLayout.class);
    cjbllFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_ll_fmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_iv_my, "field 'cjbivMy' and method 'oncjb_iv_myClicked'");
    target.cjbivMy = Utils.castView(view, R.id.cjb_iv_my, "field 'cjbivMy'", ImageView.class);
    cjbivMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_iv_myClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_ll_my, "field 'cjbllMy' and method 'oncjb_ll_myClicked'");
    target.cjbllMy = Utils.castView(view, R.id.cjb_ll_my, "field 'cjbllMy'", LinearLayout.class);
    cjbllMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncjb_ll_myClicked(v);
      }
    });
    // Both views of each pair are wired to separate handler methods, so a tap on the image and a
    // tap on its surrounding layout can be handled differently.
    view = Utils.findRequiredView(source, R.id.cbyyz_iv_zm, "field 'cbyyzivZm' and method 'oncbyyz_iv_zmClicked'");
    target.cbyyzivZm = Utils.castView(view, R.id.cbyyz_iv_zm, "field 'cbyyzivZm'", ImageView.class);
    cbyyzivZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbyyz_iv_zmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbyyz_ll_zm, "field 'cbyyzllZm' and method 'oncbyyz_ll_zmClicked'");
    target.cbyyzllZm = Utils.castView(view, R.id.cbyyz_ll_zm, "field 'cbyyzllZm'", LinearLayout.class);
    cbyyzllZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbyyz_ll_zmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbyyz_iv_fm, "field 'cbyyzivFm' and method 'oncbyyz_iv_fmClicked'");
    target.cbyyzivFm = Utils.castView(view, R.id.cbyyz_iv_fm, "field 'cbyyzivFm'", ImageView.class);
    cbyyzivFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbyyz_iv_fmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbyyz_ll_fm, "field 'cbyyzllFm' and method 'oncbyyz_ll_fmClicked'");
    target.cbyyzllFm = Utils.castView(view, R.id.cbyyz_ll_fm, "field 'cbyyzllFm'", LinearLayout.class);
    cbyyzllFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbyyz_ll_fmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbsyqzs_iv_zm, "field 'cbsyqzsivZm' and method 'oncbsyqzs_iv_zmClicked'");
    target.cbsyqzsivZm = Utils.castView(view, R.id.cbsyqzs_iv_zm, "field 'cbsyqzsivZm'", ImageView.class);
    cbsyqzsivZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbsyqzs_iv_zmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbsyqzs_ll_zm, "field 'cbsyqzsllZm' and method 'oncbsyqzs_ll_zmClicked'");
    target.cbsyqzsllZm = Utils.castView(view, R.id.cbsyqzs_ll_zm, "field 'cbsyqzsllZm'", LinearLayout.class);
    cbsyqzsllZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.oncbsyqzs_ll_zmClicked(v);
      }
    });
    // The last four clickable views follow the same scheme; after them only plain view lookups
    // remain.
    view = Utils.findRequiredView(source, R.id.gj_iv_zm, "field 'gjivZm' and method 'ongj_iv_zmClicked'");
    target.gjivZm = Utils.castView(view, R.id.gj_iv_zm, "field 'gjivZm'", ImageView.class);
    gjivZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ongj_iv_zmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_ll_zm, "field 'gjllZm' and method 'ongj_ll_zmClicked'");
    target.gjllZm = Utils.castView(view, R.id.gj_ll_zm, "field 'gjllZm'", LinearLayout.class);
    gjllZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ongj_ll_zmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_iv_fm, "field 'gjivFm' and method 'ongj_iv_fmClicked'");
    target.gjivFm = Utils.castView(view, R.id.gj_iv_fm, "field 'gjivFm'", ImageView.class);
    gjivFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ongj_iv_fmClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_ll_fm, "field 'gjllFm' and method 'ongj_ll_fmClicked'");
    target.gjllFm = Utils.castView(view, R.id.gj_ll_fm, "field 'gjllFm'", LinearLayout.class);
    gjllFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ongj_ll_fmClicked(v);
      }
    });
    // The remaining fields have no listeners, so no reference to them is kept here and unbind only
    // nulls them on the activity.
    target.llCllx = Utils.findRequiredViewAsType(source, R.id.ll_cllx, "field 'llCllx'", RelativeLayout.class);
    target.etCc = Utils.findRequiredViewAsType(source, R.id.et_cc, "field 'etCc'", EditText.class);
    target.llCc = Utils.findRequiredViewAsType(source, R.id.ll_cc, "field 'llCc'", LinearLayout.class);
    target.etCk = Utils.findRequiredViewAsType(source, R.id.et_ck, "field 'etCk'", EditText.class);
    target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
    target.etCssd = Utils.findRequiredViewAsType(source, R.id.et_cssd, "field 'etCssd'", EditText.class);
    target.tvCblx = Utils.findRequiredViewAsType(source, R.id.tv_cblx, "field 'tvCblx'", TextView.class);
    target.llCblx = Utils.findRequiredViewAsType(source, R.id.ll_cblx, "field 'llCblx'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.etA = Utils.findRequiredViewAsType(source, R.id.et_a, "field 'etA'", EditText.class);
    target.etB = Utils.findRequiredViewAsType(source, R.id.et_b, "field 'etB'", EditText.class);
    // SwitchButton is a third-party widget, but it is looked up and cast like any other view type.
    target.sbMoreInfo = Utils.findRequiredViewAsType(source, R.id.sb_more_info, "field 'sbMoreInfo'", SwitchButton.class);
    target.llMoreIndo = Utils.findRequiredViewAsType(source, R.id.ll_more_indo, "field 'llMoreIndo'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The activity is read into a local first so the field can be cleared before the activity's
    // views are released.
    AddAuthShipActivity target = this.target;
    // A second call finds target already null and throws instead of dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from reaching views that belong to a layout it no
    // longer uses.
    target.etCbmc = null;
    target.etMmsi = null;
    target.aisivZm = null;
    target.aisllZm = null;
    target.cjbivZm = null;
    target.cjbllZm = null;
    target.cjbivFm = null;
    target.cjbllFm = null;
    target.cjbivMy = null;
    target.cjbllMy = null;
    target.cbyyzivZm = null;
    target.cbyyzllZm = null;
    target.cbyyzivFm = null;
    target.cbyyzllFm = null;
    target.cbsyqzsivZm = null;
    target.cbsyqzsllZm = null;
    target.gjivZm = null;
    target.gjllZm = null;
    target.gjivFm = null;
    target.gjllFm = null;
    target.llCllx = null;
    target.etCc = null;
    target.llCc = null;
    target.etCk = null;
    target.llCk = null;
    target.etCssd = null;
    target.tvCblx = null;
    target.llCblx = null;
    target.rlRoot = null;
    target.btnCommit = null;
    target.etA = null;
    target.etB = null;
    target.sbMoreInfo = null;
    target.llMoreIndo = null;

    // Listeners are removed before each reference is dropped; otherwise each anonymous listener
    // would keep holding the activity after unbind.
    aisivZmView.setOnClickListener(null);
    aisivZmView = null;
    aisllZmView.setOnClickListener(null);
    aisllZmView = null;
    cjbivZmView.setOnClickListener(null);
    cjbivZmView = null;
    cjbllZmView.setOnClickListener(null);
    cjbllZmView = null;
    cjbivFmView.setOnClickListener(null);
    cjbivFmView = null;
    cjbllFmView.setOnClickListener(null);
    cjbllFmView = null;
    cjbivMyView.setOnClickListener(null);
    cjbivMyView = null;
    cjbllMyView.setOnClickListener(null);
    cjbllMyView = null;
    cbyyzivZmView.setOnClickListener(null);
    cbyyzivZmView = null;
    cbyyzllZmView.setOnClickListener(null);
    cbyyzllZmView = null;
    cbyyzivFmView.setOnClickListener(null);
    cbyyzivFmView = null;
    cbyyzllFmView.setOnClickListener(null);
    cbyyzllFmView = null;
    cbsyqzsivZmView.setOnClickListener(null);
    cbsyqzsivZmView = null;
    cbsyqzsllZmView.setOnClickListener(null);
    cbsyqzsllZmView = null;
    gjivZmView.setOnClickListener(null);
    gjivZmView = null;
    gjllZmView.setOnClickListener(null);
    gjllZmView = null;
    gjivFmView.setOnClickListener(null);
    gjivFmView = null;
    gjllFmView.setOnClickListener(null);
    gjllFmView = null;
  }
}
