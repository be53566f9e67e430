// Stand-in for AMap's CameraUpdate (com.amap.api:3dmap; the served map runs on Android-only native code): which part of the map to show.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLngBounds;

/** Show [bounds] with [padding] pixels around it. */
public final class CameraUpdate {
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
    }
}
