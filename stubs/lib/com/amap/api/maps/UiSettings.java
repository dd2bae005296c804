// Stand-in for AMap's UiSettings (3D map SDK, native renderer not loadable here): the map's
// on-screen controls; the stand-in map view draws none of them and only keeps the settings.
package com.amap.api.maps;

public final class UiSettings {

    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
