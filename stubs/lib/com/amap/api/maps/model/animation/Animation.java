// Stand-in for AMap's marker Animation (3D map SDK, native renderer not loadable here): the stand-in
// map draws no marker, so nothing is animated.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {

    public void setInterpolator(Interpolator interpolator) {
    }

    public void setDuration(long duration) {
    }
}
