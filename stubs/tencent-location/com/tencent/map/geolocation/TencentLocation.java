// Stand-in for the Tencent location SDK's TencentLocation (com.tencent.map.geolocation, no usable version served).
package com.tencent.map.geolocation;

import android.os.Bundle;

/** One position fix. */
public interface TencentLocation {
    /** The error code of a good fix, as given to TencentLocationListener.onLocationChanged. */
    int ERROR_OK = 0;

    double getAltitude();

    float getBearing();

    /** Milliseconds since boot at the fix. */
    long getElapsedRealtime();

    Bundle getExtra();

    double getLatitude();

    double getLongitude();

    String getProvider();

    float getSpeed();

    long getTime();

    float getAccuracy();
}
