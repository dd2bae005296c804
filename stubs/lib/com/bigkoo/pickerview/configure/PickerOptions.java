// Settings shared by the Android-PickerView replacement's builders and views (the library is not
// served). Filled by OptionsPickerBuilder / TimePickerBuilder, read by the picker views.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {

    public final Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;

    public int layoutRes;
    public CustomListener customListener;

    public boolean isDialog;
    public int itemsVisibleCount = 7;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public int bgColorWheel = 0xFFFFFFFF;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public boolean isRestoreItem;
    public int option1;
    public int option2;
    public int option3;

    /** Year, month, day, hours, minutes, seconds: which wheels the time picker shows. */
    public boolean[] type = new boolean[]{true, true, true, true, true, true};
    public String[] labels = new String[]{"年", "月", "日", "时", "分", "秒"};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
