/*
 * Shows a centered, full-width confirmation dialog with confirm and cancel actions; its views are
 * bound through ButterKnife in onCreateView and released in onDestroyView. Confirm notifies the
 * optional listener and then broadcasts a MonthlyEvent on the default EventBus before closing,
 * while cancel only closes.
 */
package com.tordaro.shipowner.module.goods.others;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tordaro.shipowner.R;

import event.MonthlyEvent;

import org.greenrobot.eventbus.EventBus;

public class MonthlyDialog extends DialogFragment {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public Unbinder unbinder;


    /**
     * Optional; when it is null, confirming still posts the event and dismisses.
     */
    public OnConfirmListener confirmListener;

    /**
     * Fragments need a public no-argument constructor for re-instantiation, so the listener is
     * supplied through setConfirmListener instead.
     */
    public MonthlyDialog() {
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.monthly_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_confirm)
    public void onbtn_confirmClicked() {
        // The listener runs first and the event is posted after it, so direct and EventBus
        // receivers both hear of the same confirmation; subscribers on the posting thread run
        // before dismiss.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        EventBus.getDefault().post(new MonthlyEvent());
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void ontv_cancelClicked() {
        dismiss();
    }

}
