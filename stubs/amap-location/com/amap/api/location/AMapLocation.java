// Stand-in for AMap's location fix (com.amap.api:location, whose client reaches AMap's own hosts): a fix from Android's LocationManager, with the place name from Android's Geocoder.
package com.amap.api.location;

import android.location.Location;

/** A position fix; a non-zero error code means there is no position and says why. */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo = "success";
    private String poiName;
    private String address;

    public AMapLocation(Location fix) {
        super(fix);
    }

    /** No fix: [errorCode] is non-zero and [errorInfo] tells why. */
    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** The name of the place at the fix, or null when it is not known. */
    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    /** The address of the fix, or null when it is not known. */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
