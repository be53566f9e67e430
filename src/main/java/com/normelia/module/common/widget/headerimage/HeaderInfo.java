/*
 * Mutable holder for one avatar. Each constructor takes the background colour in its own form, and
 * both fall back to DEFAULT_COLOR; bitmap starts null and HeaderImageView fills it once its load
 * finishes.
 */
package com.normelia.module.common.widget.headerimage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * One avatar for {@link HeaderImageView}: the person's name, the address of the picture, the background
 * colour used when there is no picture, and the picture once loaded.
 */
public class HeaderInfo {

    /** The colour used when none is given. */
    public static final int DEFAULT_COLOR = Color.rgb(0x1E, 0x88, 0xE5);

    public String name;
    public String uri;
    public int color;
    public Bitmap bitmap;

    /** @param color the background colour as "#RRGGBB" */
    public HeaderInfo(String name, String uri, String color) {
        this.name = name;
        this.uri = uri;
        this.color = parseColor(color);
    }

    /** @param color the background colour as ARGB (0: the default colour) */
    public HeaderInfo(String name, String uri, long color) {
        this.name = name;
        this.uri = uri;
        // Any other value is cut to its low 32 bits, so 0xFF00FF00L becomes opaque green; a fully
        // transparent colour cannot be asked for, since 0 means the default.
        this.color = color == 0 ? DEFAULT_COLOR : (int) color;
    }

    static int parseColor(String color) {
        // Null, empty and unparseable strings all give the default colour rather than an
        // exception.
        if (TextUtils.isEmpty(color)) {
            return DEFAULT_COLOR;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return DEFAULT_COLOR;
        }
    }
}
