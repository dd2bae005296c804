// Stand-in for AMap's TranslateAnimation (3D map SDK, native renderer not loadable here): a move of
// a marker towards a position, which the stand-in map doesn't draw.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {

    public TranslateAnimation(LatLng target) {
    }
}
