package com.tordaro.shipowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void layoutKeepsTheFirstCommitsIdAndInflates() {
        // 2131492943 and 2131297807 are the ids the first commit's R.java gives them
        assertEquals(2131492943, R.layout.act_privacy_setting);
        assertEquals(2131297807, R.id.tv_location_state);
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.act_privacy_setting, null);
        assertTrue(root.findViewById(R.id.tv_location_state) instanceof TextView);
    }
}
