// Stand-in for AMap's BitmapDescriptor (com.amap.api:3dmap; the served map runs on Android-only native code): the picture of a marker.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** A marker's picture. */
public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
