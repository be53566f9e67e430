// Stand-in for KMedia's orientation helper (com.jcodeing:kmedia, not served).
package com.jcodeing.kmedia.video;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/** Turns the player's activity to landscape or back to portrait. */
public class OrientationHelper {
    private final Activity activity;
    /** The library's auto-rotation setting, as given to PlayerView.setOrientationHelper; this helper turns only on request. */
    private final int autoRotationMode;

    public OrientationHelper(Activity activity, int autoRotationMode) {
        this.activity = activity;
        this.autoRotationMode = autoRotationMode;
    }

    public void goLandscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void goPortrait() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
