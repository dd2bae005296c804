/*
 * Binds the agreement dialog shown when login is tried with the checkbox unticked. Tapping the
 * text opens the privacy policy, the positive button resumes the login chosen by type, and the
 * negative button closes the dialog. Each listener receives this binder, so it can reach the
 * activity and the type.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;

import com.tordaro.shipowner.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class LoginDialogBinder extends OnBindView<CustomDialog> {

    public final LoginActivity activity;

    // 1 continues the account login, 2 the WeChat login
    public final int type;

    public LoginDialogBinder(LoginActivity activity, int layoutId, final int type) {
        // The layout id goes to OnBindView, and onBind receives the view inflated from it.
        super(layoutId);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onBind(CustomDialog customDialog, View view) {
        view.findViewById(R.id.content).setOnClickListener(new PrivacyPolicyClickListener(this));
        view.findViewById(R.id.positiveButton).setOnClickListener(new PositiveClickListener(this, customDialog));
        view.findViewById(R.id.negativeButton).setOnClickListener(new NegativeClickListener(this, customDialog));
    }
}
