// Stand-in for AMap's marker Animation (3D map SDK, native renderer not loadable here): how long a
// marker animation runs and how its progress is shaped.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {

    private Interpolator interpolator;
    private long duration = 250;

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public long getDuration() {
        return duration;
    }
}
