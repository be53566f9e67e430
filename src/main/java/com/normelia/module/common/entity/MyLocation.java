/*
 * Holds the readings of one location fix as plain fields for a web page's JSON; fields and
 * accessors both keep the m prefix in their names.
 */
package com.normelia.module.common.entity;

/**
 * A location fix handed to a web page as JSON.
 */
public class MyLocation {

    /**
     * Altitude, latitude and longitude are doubles so coordinates keep full precision, while
     * bearing, speed and accuracy are floats.
     */
    private double mAltitude;
    private float mBearing;
    /**
     * Nanoseconds, as the name says; a long because such counts pass the int range after about two
     * seconds.
     */
    private long mElapsedRealtimeNanos;
    /**
     * An android.os.Bundle rather than a plain value, so how it appears in the JSON depends on the
     * serializer used.
     */
    private android.os.Bundle mExtras;
    private double mLatitude;
    private double mLongitude;
    private String mProvider;
    private float mSpeed;
    /**
     * A long like mElapsedRealtimeNanos, but a separate reading; the two are never derived from
     * each other here.
     */
    private long mTime;
    private float mHorizontalAccuracyMeters;

    public double getmAltitude() {
        return mAltitude;
    }

    public void setmAltitude(double mAltitude) {
        this.mAltitude = mAltitude;
    }

    public float getmBearing() {
        return mBearing;
    }

    public void setmBearing(float mBearing) {
        this.mBearing = mBearing;
    }

    public long getmElapsedRealtimeNanos() {
        return mElapsedRealtimeNanos;
    }

    public void setmElapsedRealtimeNanos(long mElapsedRealtimeNanos) {
        this.mElapsedRealtimeNanos = mElapsedRealtimeNanos;
    }

    public android.os.Bundle getmExtras() {
        return mExtras;
    }

    public void setmExtras(android.os.Bundle mExtras) {
        this.mExtras = mExtras;
    }

    public double getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public double getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public String getmProvider() {
        return mProvider;
    }

    public void setmProvider(String mProvider) {
        this.mProvider = mProvider;
    }

    public float getmSpeed() {
        return mSpeed;
    }

    public void setmSpeed(float mSpeed) {
        this.mSpeed = mSpeed;
    }

    public long getmTime() {
        return mTime;
    }

    public void setmTime(long mTime) {
        this.mTime = mTime;
    }

    public float getmHorizontalAccuracyMeters() {
        return mHorizontalAccuracyMeters;
    }

    public void setmHorizontalAccuracyMeters(float mHorizontalAccuracyMeters) {
        this.mHorizontalAccuracyMeters = mHorizontalAccuracyMeters;
    }

}
