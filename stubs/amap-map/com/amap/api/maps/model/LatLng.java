// Stand-in for AMap's LatLng (com.amap.api:3dmap; the served map runs on Android-only native code): a point in degrees.
package com.amap.api.maps.model;

/** A point on the earth, in degrees. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * The values are kept exactly as given, unlike AMap's LatLng, which clamps latitude to ±90 and
     * wraps longitude into [-180, 180).
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
