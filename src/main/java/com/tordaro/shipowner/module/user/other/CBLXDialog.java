/*
 * Bottom-anchored, full-width dialog in which the user picks one ship type from a non-cyclic
 * wheel. Confirm posts the chosen type as a CBLXEvent on the default EventBus and closes the
 * dialog. Cancel closes it without posting anything.
 */
package com.tordaro.shipowner.module.user.other;

import androidx.annotation.Nullable;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.listener.OnItemSelectedListener;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.user.entity.CBLXEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CBLXDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Updated when the wheel scrolls and again on confirm, and holds the last value chosen.
     */
    public String selectedType;
    public WheelView wheelView;
    public final List<String> shipTypes = new ArrayList<>();

    @Override
    public void onClick(final View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Reads the wheel's current position directly, so confirm works even if the wheel
                // was never scrolled and no selection callback fired.
                selectedType = shipTypes.get(wheelView.getCurrentItem());

                EventBus.getDefault().post(new CBLXEvent(selectedType));
                dismiss();
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Called before the content is inflated so that the dialog has no title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getDialog().getWindow();
        // Removing the decor padding and setting MATCH_PARENT width lets the sheet span the screen
        // edge to edge at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // A ColorDrawable with no color is transparent, so only the inflated layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.pay_rota_dialog, null);


        wheelView = (WheelView) view.findViewById(R.id.wheelview);
        wheelView.setCyclic(false); //禁用循环效果
        // Cleared first so that creating the view again does not duplicate the nine entries. Wheel
        // indices map directly onto this list.
        shipTypes.clear();
        shipTypes.add("散货船");
        shipTypes.add("自卸船");
        shipTypes.add("普通货船");
        shipTypes.add("集装箱船");
        shipTypes.add("滚装船");
        shipTypes.add("载驳货船");
        shipTypes.add("兼用船");
        shipTypes.add("多用途船");
        shipTypes.add("干货船");
        wheelView.setAdapter(new ArrayWheelAdapter<String>(shipTypes));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(final int index) {
                selectedType = shipTypes.get(index);
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;

    }
}
