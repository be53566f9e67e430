// Stand-in for AMap's location listener (com.amap.api:location, whose client reaches AMap's own hosts): receives the fixes of AMapLocationClient.
package com.amap.api.location;

/** Told of every fix, or of why there is none (a non-zero error code). */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
