// Replacement for Android-PickerView's OptionsPickerView (not served): up to three linked wheels
// (e.g. province / city / county), the second and third following the first. The WheelViews of the
// caller's layout, in layout order, are the three wheels. returnData() reports the
// current positions to the OnOptionsSelectListener. Written for this app from its callers.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        List<WheelView> wheels = new ArrayList<>();
        View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(custom);
        collectWheels(custom, wheels);
        (wheels.get(0).getParent() instanceof View ? (View) wheels.get(0).getParent() : custom).setBackgroundColor(options.bgColorWheel);
        if (options.customListener != null) {
            options.customListener.customLayout(custom);
        }
        wheel1 = wheels.get(0);
        wheel2 = wheels.size() > 1 ? wheels.get(1) : null;
        wheel3 = wheels.size() > 2 ? wheels.get(2) : null;
        boolean[] cyclic = {options.cyclic1, options.cyclic2, options.cyclic3};
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            WheelView wheel = wheels.get(i);
            wheel.setCyclic(cyclic[i]);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
        }
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond(index, mPickerOptions.isRestoreItem ? 0 : currentOf(wheel2));
                fillThird(index, currentOf(wheel2), mPickerOptions.isRestoreItem ? 0 : currentOf(wheel3));
            }
        });
        if (wheel2 != null) {
            wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    fillThird(wheel1.getCurrentItem(), index, mPickerOptions.isRestoreItem ? 0 : currentOf(wheel3));
                }
            });
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<T>(items1));
        if (wheel2 != null) {
            wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        }
        if (wheel3 != null) {
            wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        }
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        if (items1 == null) {
            return;
        }
        wheel1.setCurrentItem(option1);
        fillSecond(wheel1.getCurrentItem(), option2);
        fillThird(wheel1.getCurrentItem(), currentOf(wheel2), option3);
    }

    /** Reports the wheels' current positions to the OnOptionsSelectListener. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), currentOf(wheel2),
                    currentOf(wheel3), clickView);
        }
    }

    private void fillSecond(int index1, int select) {
        if (wheel2 == null || items2 == null) {
            return;
        }
        List<T> list = index1 >= 0 && index1 < items2.size() ? items2.get(index1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<T>(list));
        wheel2.setCurrentItem(select);
    }

    private void fillThird(int index1, int index2, int select) {
        if (wheel3 == null || items3 == null) {
            return;
        }
        List<T> list = null;
        if (index1 >= 0 && index1 < items3.size()) {
            List<List<T>> level = items3.get(index1);
            if (level != null && index2 >= 0 && index2 < level.size()) {
                list = level.get(index2);
            }
        }
        wheel3.setAdapter(new ArrayWheelAdapter<T>(list));
        wheel3.setCurrentItem(select);
    }

    private static int currentOf(WheelView wheel) {
        return wheel == null ? 0 : wheel.getCurrentItem();
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }
}
