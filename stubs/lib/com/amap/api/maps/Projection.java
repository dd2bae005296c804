// Stand-in for AMap's Projection (3D map SDK, native renderer not loadable here): converts between
// positions and points of the map view with Web Mercator at the current camera.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public final class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        return map.toScreen(latLng);
    }

    public LatLng fromScreenLocation(Point point) {
        return map.fromScreen(point);
    }
}
