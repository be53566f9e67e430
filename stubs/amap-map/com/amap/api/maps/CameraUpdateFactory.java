// Stand-in for AMap's CameraUpdateFactory (com.amap.api:3dmap; the served map runs on Android-only native code): camera moves.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Show the whole box, [padding] pixels in from the map's edges. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(bounds, padding);
    }
}
