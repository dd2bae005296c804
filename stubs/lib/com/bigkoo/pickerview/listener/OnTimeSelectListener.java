// Stand-in for Android-PickerView's OnTimeSelectListener (not served): told the confirmed date and
// the view the time picker was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
