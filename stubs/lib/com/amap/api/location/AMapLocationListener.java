// Stand-in for AMap location SDK's AMapLocationListener (the served 6.5.0 jar finds no location off the
// platform's network): receives each fix, or a failure, of an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
