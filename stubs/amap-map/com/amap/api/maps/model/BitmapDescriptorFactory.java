// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api:3dmap; the served map runs on Android-only native code): marker pictures from bitmaps.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** A marker picture showing [bitmap] (null draws a plain dot). */
    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
