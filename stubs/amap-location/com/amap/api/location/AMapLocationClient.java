// Stand-in for AMap's location client (com.amap.api:location; the served SDK reaches AMap's own hosts for its device id, privacy check and network fixes): fixes from Android's LocationManager.
package com.amap.api.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Reports fixes from the device's GPS and network providers to its listener, every option interval. */
public class AMapLocationClient {
    /** onLocationChanged error: the app may not read the location. */
    private static final int ERROR_NO_PERMISSION = 1;
    /** onLocationChanged error: every location source is switched off. */
    private static final int ERROR_NO_PROVIDER = 2;

    private static volatile boolean privacyContained;
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final List<LocationListener> running = new ArrayList<>();

    /** The app's privacy terms mention location ([isContains]) and were shown to the user ([isShow]). */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    /** The user agreed ([isAgree]) to the privacy terms. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Refused (throws) until the privacy terms were shown and agreed to. */
    public AMapLocationClient(Context context) throws Exception {
        if (!privacyContained || !privacyShown || !privacyAgreed) {
            throw new Exception("location privacy terms not shown or not agreed to");
        }
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Starts (or restarts) the fixes, delivered on the calling thread's looper. */
    @SuppressLint("MissingPermission")
    public synchronized void startLocation() {
        stopLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        Handler handler = new Handler(looper);
        // Both sources are listened to while they exist, so a source switched on later is heard too.
        List<String> providers = new ArrayList<>();
        boolean anyEnabled = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (manager.getAllProviders().contains(provider)) {
                providers.add(provider);
                anyEnabled |= manager.isProviderEnabled(provider);
            }
        }
        try {
            for (String provider : providers) {
                LocationListener forward = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        deliver(fix(location));
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, forward, looper);
                running.add(forward);
            }
        } catch (SecurityException e) {
            stopLocation();
            handler.post(() -> deliver(new AMapLocation("", ERROR_NO_PERMISSION, "no location permission")));
            return;
        }
        if (!anyEnabled) {
            handler.post(() -> deliver(new AMapLocation("", ERROR_NO_PROVIDER, "location is switched off")));
        }
    }

    public synchronized void stopLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (LocationListener l : running) {
            manager.removeUpdates(l);
        }
        running.clear();
    }

    /** Stops the fixes for good. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(AMapLocation location) {
        AMapLocationListener l = listener;
        if (l != null) {
            l.onLocationChanged(location);
        }
    }

    /** The fix with its place name and address from the device's geocoder, when it knows them. */
    private AMapLocation fix(Location location) {
        AMapLocation fix = new AMapLocation(location);
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    fix.setPoiName(a.getFeatureName());
                    fix.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
                }
            } catch (Exception ignored) {
                // No place name: the fix keeps its position only.
            }
        }
        return fix;
    }
}
