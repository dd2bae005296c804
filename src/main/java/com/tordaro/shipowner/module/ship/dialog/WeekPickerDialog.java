/*
 * Builds a bottom-pinned, full-width dialog holding a non-cyclic wheel that is filled in
 * onCreateView. The wheel adapter and onClick share the days list, so the wheel's current index
 * maps straight to the entry that is posted. Cancel dismisses without posting anything.
 */
package com.tordaro.shipowner.module.ship.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.ship.entity.WeekEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom wheel of the days an empty ship waits to load, 1 to 7 (one week). Confirm posts the
 * picked number as a WeekEvent.
 */
public class WeekPickerDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Upper bound of the loop that fills days, so changing it changes how many entries the wheel
     * offers.
     */
    public static final int MAX_DAYS = 7;

    public WheelView wheelView;
    public final List<String> days = new ArrayList<>();

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.tv_cancel) {
            dismiss();
        } else if (vId == R.id.tv_confirm) {
            // Only reachable after onCreateView has set wheelView and filled days, because the
            // click listeners are attached there.
            EventBus.getDefault().post(new WeekEvent(days.get(wheelView.getCurrentItem())));
            dismiss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // A ColorDrawable with no color set is transparent, so it replaces the default dialog
        // background and only the inflated layout shows.
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.week_dialog, container, false);
        // Cleared first so that a recreated view does not append a second run of 1 to 7 to the
        // list.
        days.clear();
        for (int i = 1; i <= MAX_DAYS; i++) {
            days.add(String.valueOf(i));
        }
        wheelView = view.findViewById(R.id.wheelview);
        // Non-cyclic, so scrolling stops at 1 and at 7 instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<String>(days));
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }
}
