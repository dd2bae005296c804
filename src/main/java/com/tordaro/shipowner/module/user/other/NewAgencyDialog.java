/*
 * Shows a centred dialog with two mutually exclusive options and reports the choice through
 * AgencySelectedListener. Tapping an option stores its code in selectedType ("1" or "2") and swaps
 * the two options' background and text colours. Confirm dismisses the dialog and passes
 * selectedType, which is still "" if nothing was tapped. Cancel only dismisses.
 */
package com.tordaro.shipowner.module.user.other;

import android.graphics.Color;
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

import com.tordaro.shipowner.R;

public class NewAgencyDialog extends DialogFragment {

    public TextView individualShipView;//个体船显示
    public TextView shipCaptainView;//船长显示
    public TextView cancelView;
    public TextView confirmView;
    public AgencySelectedListener listener;
    /**
     * Stays empty until an option is tapped, so confirming without a tap sends "".
     */
    public String selectedType = "";

    /**
     * These static accessors give the anonymous listeners below access to the fields through
     * NewAgencyDialog.this.
     */
    public static TextView getIndividualShipView(NewAgencyDialog dialog) {
        return dialog.individualShipView;
    }

    public static TextView getShipCaptainView(NewAgencyDialog dialog) {
        return dialog.shipCaptainView;
    }

    public static AgencySelectedListener getListener(NewAgencyDialog dialog) {
        return dialog.listener;
    }

    public static String getSelectedType(NewAgencyDialog dialog) {
        return dialog.selectedType;
    }

    public static void setSelectedType(NewAgencyDialog dialog, String selectedType) {
        dialog.selectedType = selectedType;
    }

    /**
     * Must be called before confirm is tapped, because the confirm handler calls the listener
     * without a null check.
     */
    public void setListener(AgencySelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same window setup as the price dialog: no title, no padding, wrap-content size, centred,
        // transparent background.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
        window.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_new_agency, null);

        individualShipView = (TextView)view.findViewById(R.id.mTvIndividualShip);
        shipCaptainView = (TextView)view.findViewById(R.id.mTvShipCaptain);
        cancelView = (TextView)view.findViewById(R.id.mTvcancel);
        confirmView = (TextView)view.findViewById(R.id.mTvConfirm);

        individualShipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting this option highlights it and resets the other one, so only one looks
                // selected at a time. Tapping it again repeats the same state.
                setSelectedType(NewAgencyDialog.this, "1");
                getIndividualShipView(NewAgencyDialog.this).setBackgroundResource(R.drawable.shape_coloryellowish_10);
                getIndividualShipView(NewAgencyDialog.this).setTextColor(Color.parseColor("#ffffff"));
                getShipCaptainView(NewAgencyDialog.this).setBackgroundResource(R.drawable.shape_white_10dp);
                getShipCaptainView(NewAgencyDialog.this).setTextColor(Color.parseColor("#FFAC35"));
            }
        });

        shipCaptainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the handler above, with the roles of the two views swapped and the
                // code "2".
                setSelectedType(NewAgencyDialog.this, "2");
                getShipCaptainView(NewAgencyDialog.this).setBackgroundResource(R.drawable.shape_coloryellowish_10);
                getShipCaptainView(NewAgencyDialog.this).setTextColor(Color.parseColor("#ffffff"));
                getIndividualShipView(NewAgencyDialog.this).setBackgroundResource(R.drawable.shape_white_10dp);
                getIndividualShipView(NewAgencyDialog.this).setTextColor(Color.parseColor("#FFAC35"));
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without notifying the listener.
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the listener gets the current selection: "2"
                // after tapping shipCaptainView, or "" without any tap.
                dismiss();
                getListener(NewAgencyDialog.this).onSelected(getSelectedType(NewAgencyDialog.this));
            }
        });

        return view;
    }

    public interface AgencySelectedListener {
        /**
         * 选择结果回调
         * @param selectedResult 个体船为"1"，船长为"2"，未选择为""
         */
        void onSelected(String selectedResult);
    }

}
