/*
 * Greys out or restores a whole view by drawing it through a hardware layer with a saturation
 * colour filter, offered through one shared instance.
 */
package com.normelia.module.common.utils;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a view (a window's decor view) with a colour saturation: 0 grey, 1 normal colours.
 */
public class SaturationView {

    private static final SaturationView INSTANCE = new SaturationView();

    public static SaturationView getInstance() {
        return INSTANCE;
    }

    public void saturationView(View view, float saturation) {
        if (view == null) {
            return;
        }
        // At full saturation or above, the layer is dropped so the view draws normally again,
        // without the filter or the layer's cost.
        if (saturation >= 1) {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        // ColorMatrix.setSaturation builds the filter, and the layer's paint applies it to
        // everything the view draws.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }
}
