/*
 * Badge label styled entirely in code: the background, text colour and gravity are set after the
 * superclass applies the XML attributes, so a layout cannot change them.
 */
package com.normelia.module.common.widget.drop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread-count badge of the home tabs: a red rounded label with the count in white.
 */
public class DropFake extends AppCompatTextView {

    public DropFake(Context context) {
        this(context, null);
    }

    public DropFake(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DropFake(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        // A radius far beyond half the height gives fully rounded ends, a pill for wide text and a
        // circle when width equals height.
        background.setCornerRadius(Float.MAX_VALUE);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
