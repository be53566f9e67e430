// Stand-in for AMap's UiSettings (com.amap.api:3dmap; the served map runs on Android-only native code): the map's own controls.
package com.amap.api.maps;

/** Whether the map shows its zoom buttons. */
public final class UiSettings {
    private final MapView view;
    private boolean zoomControlsEnabled = true;

    UiSettings(MapView view) {
        this.view = view;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        view.showZoomControls(enabled);
    }
}
