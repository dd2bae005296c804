// Stand-in for AMap's LocationSource (3D map SDK, native renderer not loadable here): the app's
// supplier of the user's location, which the map activates when its location layer is turned on.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
