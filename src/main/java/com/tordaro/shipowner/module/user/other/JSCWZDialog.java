/*
 * Shows a full-width sheet at the bottom of the screen with two options. Tapping either option
 * posts a JSCWZEvent on the default EventBus and closes the dialog. ButterKnife.bind attaches the
 * views and click handlers in onCreateView, and onDestroyView releases them.
 */
package com.tordaro.shipowner.module.user.other;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.user.entity.JSCWZEvent;

import org.greenrobot.eventbus.EventBus;

public class JSCWZDialog extends DialogFragment {

    /**
     * Package-private so the binder class in this package can assign them.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    public Unbinder unbinder;

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, content height, anchored to the bottom; the transparent background and zero
        // padding remove the default dialog frame.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View rootView = inflater.inflate(R.layout.jscwz_dialog, null);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice, so this relies on onDestroyView running once for
        // each onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_one)
    public void ontv_oneClick() {
        // The event is posted before dismiss; option one sends code "1" and option two sends "2",
        // each with its own label.
        EventBus.getDefault().post(new JSCWZEvent("1", "前置"));
        dismiss();
    }

    @OnClick(R.id.tv_two)
    public void ontv_twoClick() {
        EventBus.getDefault().post(new JSCWZEvent("2", "后置"));
        dismiss();
    }

}
