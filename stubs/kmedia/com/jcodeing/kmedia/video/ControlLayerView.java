// Stand-in for KMedia's ControlLayerView (com.jcodeing:kmedia, not served).
package com.jcodeing.kmedia.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A layer of player controls laid out in the app's layout; initPart hands out one of its controls. */
public class ControlLayerView extends FrameLayout {

    public ControlLayerView(Context context) {
        super(context);
    }

    public ControlLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ControlLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The control with this id in the layer. */
    public View initPart(int id) {
        View part = findViewById(id);
        if (part == null) {
            throw new IllegalArgumentException("no control " + getResources().getResourceName(id) + " in this layer");
        }
        return part;
    }
}
