/*
 * Shows a bottom-anchored, full-width dialog listing a loading contact and an unloading contact,
 * each with a name and phone number taken from the fragment arguments. onCreateView reads the
 * arguments, styles the window, inflates the layout and binds the views through ButterKnife before
 * filling in the text; onDestroyView releases that binding. Tapping either contact row requests
 * the call permission through PermissionIntentUtils and hands the number on once the permission is
 * granted. The dialog dismisses at once in that case, while cancel only dismisses.
 */
package com.tordaro.shipowner.module.goods.others;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class CallDialog extends DialogFragment {
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.tv_unload)
    TextView tvUnload;
    @BindView(R.id.tv_unname)
    TextView tvUnname;
    @BindView(R.id.tv_unphone)
    TextView tvUnphone;
    @BindView(R.id.rl_unload)
    RelativeLayout rlUnload;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Set in onCreateView and released in onDestroyView; unbinding it a second time throws, so
     * each bind must be matched by exactly one unbind.
     */
    public Unbinder unbinder;
    /**
     * Filled from the argument keys loadName, loadPhone, unloadName and unloadPhone; a missing key
     * or a missing bundle leaves the field null, which setText shows as empty text.
     */
    public String loadName, loadPhone, unloadName, unloadPhone;
    public String placeholderText = "", placeholderHint = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature only takes effect before the dialog's content is installed, which
        // DialogFragment does after this method returns, so the request has to come first.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            loadName = bundle.getString("loadName");
            loadPhone = bundle.getString("loadPhone");
            unloadName = bundle.getString("unloadName");
            unloadPhone = bundle.getString("unloadPhone");
        }
        Window dialogWindow = getDialog().getWindow();
        // Zero decor padding plus MATCH_PARENT width lets the dialog span the whole screen width,
        // and the empty ColorDrawable below is transparent, so only the layout's own background
        // shows.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.call_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        // The TextViews exist only after the bind call above, so the texts are filled in last.
        tvName.setText(loadName);
        tvPhone.setText(loadPhone);
        tvUnname.setText(unloadName);
        tvUnphone.setText(unloadPhone);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.rl_load)
    public void onrl_loadClicked() {
        // The number is dialed only after the permission answer arrives asynchronously, yet the
        // dialog dismisses immediately; an empty number still dismisses without dialing.
        dialPhone(loadPhone);
        dismiss();
    }

    @OnClick(R.id.rl_unload)
    public void onrl_unloadClicked() {
        dialPhone(unloadPhone);
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void ontv_cancelClicked() {
        dismiss();
    }

    /**
     * Requests the call permission, then forwards the number to
     * PermissionIntentUtils.showCallDialog. The activity is read once here because the callback
     * may arrive after dismiss, when getActivity on this fragment could return null.
     */
    public void dialPhone(final String phone) {
        final FragmentActivity activity = getActivity();
        PermissionIntentUtils.requestCallPermission(activity, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // Proceeds only when every requested permission was granted and the number is
                // non-empty; otherwise it returns silently with no message.
                if (!all) {
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                PermissionIntentUtils.showCallDialog(activity, phone);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {

                // Any denial, whether permanent (never is true) or not, shows the same tip toast.
                ToastUtils.showToastWithAppContext(PermissionIntentUtils.getCallPermissionTip(activity));
            }
        });
    }

    /**
     * Hides the soft keyboard for whichever view in the activity holds focus; with no focused view
     * there is no window token to pass, so it does nothing.
     */
    public void hideKeyboard() {
        // 隐藏键盘
        if (getActivity().getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getActivity()
                            .getCurrentFocus().getWindowToken(),
                    0);
        }
    }

}
