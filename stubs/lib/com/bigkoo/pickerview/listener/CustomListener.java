// Stand-in for Android-PickerView's CustomListener (not served): handed the picker's inflated custom
// layout so the caller can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
