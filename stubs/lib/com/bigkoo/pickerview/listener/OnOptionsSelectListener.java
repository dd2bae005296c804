// Stand-in for Android-PickerView's OnOptionsSelectListener (not served): told the three wheel
// positions of an options picker and the view it was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
