// Stand-in for the Tencent location SDK's TencentLocationListener (com.tencent.map.geolocation, no usable version served).
package com.tencent.map.geolocation;

/** Receives fixes and provider state from TencentLocationManager. */
public interface TencentLocationListener {
    /** A fix (error == TencentLocation.ERROR_OK), or a failure with its reason and a null location. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    /** A provider ("gps", "network") was switched on (status 1) or off (status 0). */
    void onStatusUpdate(String name, int status, String desc);
}
