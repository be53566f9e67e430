/*
 * Gives a bottom navigation bar fixed, equally wide items with labels always shown, whatever the
 * number of items.
 */
package com.normelia.module.common.utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * Bottom navigation bars.
 */
public class BottomNavigationViewHelper {

    /**
     * Keeps every item the same width with its label always shown, instead of the shifting mode
     * the bar uses for more than three items.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // Stops items sliding sideways when one is selected.
        view.setItemHorizontalTranslationEnabled(false);
    }
}
