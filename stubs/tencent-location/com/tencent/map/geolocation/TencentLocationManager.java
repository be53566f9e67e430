// Stand-in for the Tencent location SDK's TencentLocationManager (com.tencent.map.geolocation, no usable version served): fixes from Android's LocationManager.
package com.tencent.map.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import c.t.m.g.c4;

/** Reports position fixes from the device's GPS and network providers. */
public class TencentLocationManager {
    private static final String TAG = "TencentLocation";
    /** requestLocationUpdates: the request was accepted. */
    private static final int REQUEST_OK = 0;
    /** requestLocationUpdates: the user has not agreed to the privacy terms. */
    private static final int REQUEST_NO_PRIVACY_CONSENT = 1;
    /** onLocationChanged error: no provider could be used. */
    private static final int ERROR_NO_PROVIDER = 404;

    private static volatile boolean userAgreePrivacy;
    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, List<LocationListener>> registrations = new HashMap<>();

    private TencentLocationManager(Context context) {
        this.context = context;
    }

    /** Must be set to true before locations can be requested. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * Starts reporting fixes to the listener on the looper's thread, every request interval.
     * Returns 0 when accepted, non-zero when the user has not agreed to the privacy terms.
     */
    @SuppressLint("MissingPermission")
    public synchronized int requestLocationUpdates(TencentLocationRequest request,
                                                   final TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy) {
            return REQUEST_NO_PRIVACY_CONSENT;
        }
        removeUpdates(listener);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Fixes come only from Android's own GPS and network providers, unlike the Tencent SDK,
        // which also positions through its own network location service.
        List<String> providers = new ArrayList<>();
        if (request.isAllowGPS() && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        List<LocationListener> listeners = new ArrayList<>();
        try {
            for (String provider : providers) {
                LocationListener forward = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        if (c4.logsFixes()) {
                            Log.d(TAG, location.toString());
                        }
                        listener.onLocationChanged(new Fix(location), TencentLocation.ERROR_OK, "OK");
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        listener.onStatusUpdate(provider, 1, "enabled");
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        listener.onStatusUpdate(provider, 0, "disabled");
                    }
                };
                manager.requestLocationUpdates(provider, request.getInterval(), 0f, forward, handler.getLooper());
                listeners.add(forward);
            }
        } catch (SecurityException e) {
            for (LocationListener l : listeners) {
                manager.removeUpdates(l);
            }
            handler.post(() -> listener.onLocationChanged(null, ERROR_NO_PROVIDER, "no location permission"));
            return REQUEST_OK;
        }
        if (providers.isEmpty()) {
            handler.post(() -> listener.onLocationChanged(null, ERROR_NO_PROVIDER, "location is switched off"));
        }
        registrations.put(listener, listeners);
        return REQUEST_OK;
    }

    public synchronized void removeUpdates(TencentLocationListener listener) {
        List<LocationListener> listeners = registrations.remove(listener);
        if (listeners == null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener l : listeners) {
            manager.removeUpdates(l);
        }
    }

    /** A fix read from an android.location.Location. */
    private static final class Fix implements TencentLocation {
        private final Location location;

        Fix(Location location) {
            this.location = location;
        }

        @Override
        public double getAltitude() {
            return location.getAltitude();
        }

        @Override
        public float getBearing() {
            return location.getBearing();
        }

        @Override
        public long getElapsedRealtime() {
            return location.getElapsedRealtimeNanos() / 1000000L;
        }

        @Override
        public Bundle getExtra() {
            return location.getExtras();
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public String getProvider() {
            return location.getProvider();
        }

        @Override
        public float getSpeed() {
            return location.getSpeed();
        }

        @Override
        public long getTime() {
            return location.getTime();
        }

        @Override
        public float getAccuracy() {
            return location.getAccuracy();
        }
    }
}
