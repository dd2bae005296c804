// Stand-in for AMap's UiSettings (3D map SDK, native renderer not loadable here): the map's
// on-screen controls, which the stand-in map view doesn't draw.
package com.amap.api.maps;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
