// Stand-in for AMap's AMap (com.amap.api:3dmap; the served map runs on Android-only native code): the circles and markers a MapView draws, and its camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** What the map shows: circles, markers and the part of the earth in view. */
public final class AMap {
    private final MapView view;
    private final UiSettings uiSettings;
    final List<CircleOptions> circles = new ArrayList<>();
    final List<MarkerOptions> markers = new ArrayList<>();
    CameraUpdate camera;

    AMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Takes every circle and marker off the map. */
    public void clear() {
        circles.clear();
        markers.clear();
        view.invalidate();
    }

    /**
     * This stub returns nothing, unlike AMap, whose addCircle gives back a Circle to change or
     * remove later and whose addMarker gives back a Marker.
     */
    public void addCircle(CircleOptions options) {
        circles.add(options);
        view.invalidate();
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        view.invalidate();
    }
}
