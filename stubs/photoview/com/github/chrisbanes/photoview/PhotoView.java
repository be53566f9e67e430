// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served): an ImageView that fits its picture in the view.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Shows a picture whole, centred in the view. */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Unlike the real PhotoView, no pinch or double-tap zoom here.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
