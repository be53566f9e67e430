/*
 * LinearLayout that replaces its background with a rounded dark box built in code, so the HUD
 * layout needs no drawable resource for it.
 */
package com.normelia.module.common.widget.kprogresshud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

/**
 * Root of the progress HUD (layout kprogresshud_hud): a dark translucent box with rounded corners.
 */
public class BackgroundLayout extends LinearLayout {

    public BackgroundLayout(Context context) {
        this(context, null);
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, about 80% opaque black; the 10dp radius is converted to
        // pixels, for example 30px at density 3.
        background.setColor(Color.argb(0xCC, 0, 0, 0));
        background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
        setBackground(background);
    }
}
