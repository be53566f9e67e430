/*
 * AppCompatEditText subclass whose three constructors only forward to the matching ones, adding no
 * behaviour of its own, so it acts as a plain edit field under its own name in layouts.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the old IM sign-in screen.
 */
public class FocusEditText extends AppCompatEditText {

    public FocusEditText(Context context) {
        super(context);
    }

    public FocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
