/*
 * Shows a full-width wheel picker anchored to the bottom of the screen, over a list of strings. On
 * confirm, it posts the item under the wheel as a BaseEvent on the default EventBus. The
 * constructors fill items, eventType and title, and onCreateView binds items to a non-cyclic
 * WheelView, preselecting initialItem when it is in the list. Cancel only dismisses, and nothing
 * is posted when items is empty.
 */
package com.tordaro.shipowner.module.user.other;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;

import org.greenrobot.eventbus.EventBus;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择dialog，确认后通过事件发送选中项
 */
public class WheelPickerDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Null when the dialog was built with an empty list or with the no-argument constructor.
     */
    public EventType eventType;
    public String selectedItem;
    /**
     * Filled only by the constructors; the wheel adapter is built over this list.
     */
    public final List<String> items = new ArrayList<>();
    public WheelView wheelView;
    //对话框标题
    public String title;
    //默认选中项
    public String initialItem = "";

    /**
     * Leaves items empty, so confirm only dismisses.
     */
    public WheelPickerDialog() {
    }

    public WheelPickerDialog(List<String> pickerItems, EventType eventType, String title){
        // An empty list leaves every field at its default: items empty, and eventType and title
        // null. A null list throws NullPointerException on size().
        if (pickerItems.size() > 0){
            this.items.addAll(pickerItems);
            this.eventType = eventType;
            this.title = title;
        }
    }

    public WheelPickerDialog(List<String> pickerItems, String initialItem, EventType eventType, String title){
        if (pickerItems.size() > 0){
            this.items.addAll(pickerItems);
            this.eventType = eventType;
            this.title = title;
            // initialItem is stored only when the list is non-empty, like the other fields.
            this.initialItem = initialItem;
        }
    }



    @Override
    public void onClick(View view) {
        if (R.id.tv_confirm == view.getId()) {
            if (!items.isEmpty()) {
                // Reads the wheel's current position directly rather than the value from the
                // scroll listener, so a wheel that was never scrolled still yields the item at its
                // current position.
                selectedItem = items.get(wheelView.getCurrentItem());
                EventBus.getDefault().post(new BaseEvent(eventType, selectedItem));
            }
            dismiss();
        } else if (R.id.tv_cancel == view.getId()) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Bottom gravity combined with MATCH_PARENT width makes the dialog a full-width sheet at
        // the bottom of the screen.
        p.gravity = Gravity.BOTTOM;
        window.setAttributes(p);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.cblx_dialog, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        wheelView = view.findViewById(R.id.wheelview);
        // Non-cyclic, so scrolling stops at the first and last items.
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));

        //选中初始item
        if (!TextUtils.isEmpty(initialItem)) {
            // indexOf returns -1 when initialItem is not in the list, and the range check then
            // skips setCurrentItem. If the list holds duplicates, the first match is used.
            int i = items.indexOf(initialItem);
            if (0 <= i && i < items.size()) {
                wheelView.setCurrentItem(i);
            }
        }

        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                // Keeps selectedItem in step with scrolling; confirm overwrites it from the wheel
                // position anyway.
                selectedItem = items.get(i);
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }
}
