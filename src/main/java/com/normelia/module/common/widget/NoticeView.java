/*
 * Sets up a TextView for an endless marquee: one line, marquee ellipsizing, and a repeat limit of
 * -1, which means forever.
 */
package com.normelia.module.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line notice text that scrolls (marquee) when it is longer than the view.
 */
public class NoticeView extends AppCompatTextView {

    public NoticeView(Context context) {
        this(context, null);
    }

    public NoticeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public NoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        // A marquee runs only on a selected or focused TextView; selecting it starts the scroll
        // without taking focus.
        setSelected(true);
    }
}
