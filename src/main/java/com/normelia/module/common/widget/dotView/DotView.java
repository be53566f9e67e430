/*
 * Text view styled in code as a red badge with white centred text; the background is set after
 * super, so it replaces any background from XML or a style.
 */
package com.normelia.module.common.widget.dotView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red round badge with its text (a count) in white.
 */
public class DotView extends AppCompatTextView {

    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        // Chains with textViewStyle as the default style, so the view gets the same text
        // appearance as an ordinary TextView inflated from XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(Float.MAX_VALUE);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
