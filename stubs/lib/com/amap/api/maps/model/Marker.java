// Stand-in for AMap's Marker (3D map SDK, native renderer not loadable here): a marker's position,
// geographic, or, after setPositionByPixels, a fixed point of the view whatever the camera does. It
// is not drawn, so its z-index and animation change nothing.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {

    private final Projection projection;
    private final LatLng position;
    private Point pixelPosition;

    public Marker(Projection projection, MarkerOptions options) {
        this.projection = projection;
        this.position = options.position;
    }

    public LatLng getPosition() {
        if (pixelPosition != null) {
            return projection.fromScreenLocation(new Point(pixelPosition));
        }
        return position;
    }

    public void setPositionByPixels(int x, int y) {
        pixelPosition = new Point(x, y);
    }

    public void setZIndex(float zIndex) {
    }

    public void setAnimation(Animation animation) {
    }

    public boolean startAnimation() {
        return false;
    }
}
