// Stand-in for the Tencent location SDK's TencentLocationRequest (com.tencent.map.geolocation, no usable version served).
package com.tencent.map.geolocation;

/** How often and from which sources TencentLocationManager reports fixes. */
public class TencentLocationRequest {
    private long interval = 10000;
    private boolean allowGPS = true;
    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between fixes. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** Whether satellite positioning is used besides the network. */
    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    /** How much a fix describes; this stand-in gives coordinates (level 0) at every level. */
    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }
}
