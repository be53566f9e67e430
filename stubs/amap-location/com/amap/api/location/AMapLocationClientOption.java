// Stand-in for AMap's location options (com.amap.api:location, whose client reaches AMap's own hosts): how and how often AMapLocationClient asks for fixes.
package com.amap.api.location;

/** The way fixes are found and the time between them. */
public class AMapLocationClientOption {

    /** Which of the device's location sources are used. */
    public enum AMapLocationMode {
        /** Satellites and the network together. */
        Hight_Accuracy
    }

    /**
     * Only Hight_Accuracy exists here, while the SDK's enum also has Battery_Saving and
     * Device_Sensors. AMapLocationClient in this stub never reads the mode.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private long interval = 2000L;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /** Milliseconds between fixes. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
