/*
 * Shows a centred, untitled dialog with an agreement checkbox and cancel and confirm buttons. It
 * binds its views through ButterKnife when the view is created and unbinds them when the view is
 * destroyed. The payload goes from the constructor into the fragment arguments, and onCreateView
 * reads it back before any button can be clicked.
 */
package com.tordaro.shipowner.module.shipcaptainmain.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.ToastUtils;

import event.UserConfirmEvent;

/**
 * Confirm only proceeds once the agreement box is ticked, and then sends the constructor's payload
 * in a UserConfirmEvent. The suppression covers the constructor that takes arguments; the payload
 * is also kept in the arguments, so a dialog that the system recreates still sends it.
 */
@SuppressLint("ValidFragment")
public class UserConfirmDialog extends DialogFragment {
    @BindView(R.id.cb_regist)
    CheckBox cbRegist;
    @BindView(R.id.ll_xy)
    LinearLayout llXy;

    public Unbinder binding;
    public Activity activity;
    public LinearLayout container;
    public String payload;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public UserConfirmDialog() {
    }

    @SuppressLint("ValidFragment")
    public UserConfirmDialog(Activity activity, String payload) {
        this.activity = activity;
        this.payload = payload;
        Bundle args = new Bundle();
        args.putString("payload", payload);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // The dialog must be given arguments holding "payload", as the two-argument constructor
        // does. A system-recreated instance keeps those arguments, so reading from them restores
        // the payload after the field is lost.
        payload = getArguments().getString("payload");
        // Must run before the dialog is shown. Together with zero padding and a blank
        // ColorDrawable background, this makes the window wrap tightly around the inflated layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View v = inflater.inflate(R.layout.user_confirm_dialog, null);
        // This Unbinder is released in onDestroyView so the view fields are cleared when the view
        // goes away.
        binding = ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    @OnClick(R.id.btn_cancel)
    public void onbtn_cancelClicked() {
        dismiss();
    }

    @OnClick(R.id.btn_confirm)
    public void onbtn_confirmClicked() {
        if (!cbRegist.isChecked()) {
            // Uses the activity refreshed in onCreateView, the host the fragment is attached to.
            ToastUtils.showShortToast(activity, "请勾选补充协议");
            return;
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new UserConfirmEvent(payload));
        dismiss();
    }

}
