// Stand-in for AMap's BitmapDescriptor (3D map SDK, native renderer not loadable here): a marker
// icon, which the stand-in map never draws.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
}
