/*
 * Returns the great-circle distance in metres between two LngLat points given in degrees. Each
 * point becomes a unit vector on a sphere, the straight chord between the two vectors is measured,
 * and asin of half the chord, multiplied by the diameter, gives the arc length.
 */
package com.tordaro.shipowner.common.utils;

import com.tordaro.shipowner.common.entity.LngLat;

public class GeoUtils {

    public static double calculateDistance(LngLat n1, LngLat n2) {
        if (n1 == null || n2 == null) {
            throw new IllegalArgumentException("非法坐标值，不能为null");
        }

        double lon1 = n1.longitude;
        double lat1 = n1.latitude;
        double lon2 = n2.longitude;
        double lat2 = n2.latitude;

        //将角度转化为弧度
        double iLon1 = lon1 * 0.01745329251994329;
        double iLat1 = lat1 * 0.01745329251994329;
        double iLon2 = lon2 * 0.01745329251994329;
        double iLat2 = lat2 * 0.01745329251994329;

        double sinLng1 = Math.sin(iLon1);
        double sinLat1 = Math.sin(iLat1);
        double cosLng1 = Math.cos(iLon1);
        double cosLat1 = Math.cos(iLat1);

        double sinLng2 = Math.sin(iLon2);
        double sinLat2 = Math.sin(iLat2);
        double cosLng2 = Math.cos(iLon2);
        double cosLat2 = Math.cos(iLat2);

        double[] position1 = {cosLng1 * cosLat1, cosLat1 * sinLng1, sinLat1};
        double[] position2 = {cosLng2 * cosLat2, cosLat2 * sinLng2, sinLat2};

        double distanceSq = (position1[0] - position2[0]) * (position1[0] - position2[0]) +
                (position1[1] - position2[1]) * (position1[1] - position2[1]) +
                (position1[2] - position2[2]) * (position1[2] - position2[2]);
        double earthDiameter = 1.27420015798544E07;//地球直径，单位米
        // For example, two equator points 90 degrees apart give the vectors (1,0,0) and (0,1,0)
        // and a chord of sqrt(2). Then asin(0.7071) = 0.7854, and multiplied by the diameter this
        // is about 10,007,543 m.
        return Math.asin(Math.sqrt(distanceSq) / 2.0) * earthDiameter;
    }
}
