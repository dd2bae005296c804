/*
 * Connects InviteShipActivity's @BindView fields and @OnClick methods to views in its layout for
 * ButterKnife. The constructor looks up each id under a source view (the window's decor view by
 * default), checks its type and assigns it to the activity. For the five clickable views, it also
 * installs a listener that calls the matching activity method and keeps the view so the listener
 * can be removed later. unbind nulls every field and listener, and a second call throws.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class InviteShipActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value marks bindings that are already cleared.
   */
  public InviteShipActivity target;

  /**
   * These view references are kept only so that unbind can detach their click listeners.
   */
  public View viewTvOwner;

  public View viewBtnUpdate;

  public View viewImgShip;

  public View viewImgPositionCredential;

  public View viewImgShip2;

  @UiThread
  public InviteShipActivity_ViewBinding(InviteShipActivity target) {
    // The decor view is the window's root, so every id in the activity's layout is reachable from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteShipActivity_ViewBinding(final InviteShipActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error message.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAis = Utils.findRequiredViewAsType(source, R.id.tv_ais, "field 'tvAis'", TextView.class);
    // The view is looked up once and then cast, because the same view also needs the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_owner, "field 'tvOwner' and method 'clickOwnerRelationShipOption'");
    target.tvOwner = Utils.castView(view, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    viewTvOwner = view;
    // DebouncingOnClickListener ignores a second click arriving before the first one has been
    // processed, so a double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOwnerRelationShipOption();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The submit button is debounced in the same way, which keeps a quick double tap from posting
    // the form twice.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'clickUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    viewBtnUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdate();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_ship, "field 'imgShip' and method 'onimg_shipClicked'");
    target.imgShip = Utils.castView(view, R.id.img_ship, "field 'imgShip'", ImageView.class);
    viewImgShip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimg_shipClicked();
      }
    });
    target.llShip = Utils.findRequiredViewAsType(source, R.id.ll_ship, "field 'llShip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_position_credential, "field 'imgPositionCredential' and method 'onimg_position_credentialClicked'");
    target.imgPositionCredential = Utils.castView(view, R.id.img_position_credential, "field 'imgPositionCredential'", ImageView.class);
    viewImgPositionCredential = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimg_position_credentialClicked();
      }
    });
    target.llPositionCredential = Utils.findRequiredViewAsType(source, R.id.ll_position_credential, "field 'llPositionCredential'", LinearLayout.class);
    target.llShipPositionProve = Utils.findRequiredViewAsType(source, R.id.ll_ship_position_prove, "field 'llShipPositionProve'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_ship2, "field 'imgShip2' and method 'onimg_ship2Clicked'");
    target.imgShip2 = Utils.castView(view, R.id.img_ship2, "field 'imgShip2'", ImageView.class);
    viewImgShip2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onimg_ship2Clicked();
      }
    });
    target.llShip2 = Utils.findRequiredViewAsType(source, R.id.ll_ship2, "field 'llShip2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteShipActivity target = this.target;
    // A second unbind fails here instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.tvLeft = null;
    target.toolbarTitle = null;
    target.tvRight = null;
    target.imgvRight = null;
    target.toolbar = null;
    target.tvAis = null;
    target.tvOwner = null;
    target.llContent = null;
    target.btnUpdate = null;
    target.tvName = null;
    target.tvPhone = null;
    target.imgShip = null;
    target.llShip = null;
    target.imgPositionCredential = null;
    target.llPositionCredential = null;
    target.llShipPositionProve = null;
    target.imgShip2 = null;
    target.llShip2 = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // classes after unbinding.
    viewTvOwner.setOnClickListener(null);
    viewTvOwner = null;
    viewBtnUpdate.setOnClickListener(null);
    viewBtnUpdate = null;
    viewImgShip.setOnClickListener(null);
    viewImgShip = null;
    viewImgPositionCredential.setOnClickListener(null);
    viewImgPositionCredential = null;
    viewImgShip2.setOnClickListener(null);
    viewImgShip2 = null;
  }
}
