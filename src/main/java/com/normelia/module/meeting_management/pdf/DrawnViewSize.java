/*
 * Keeps the width and height taken when annotations were drawn, as an immutable pair. drawScaled
 * divides the target width by this width to get the factor applied to both axes.
 */
package com.normelia.module.meeting_management.pdf;

/**
 * The size of the view a graphic was drawn in; a graphic scales by the width it is later drawn at
 * over this width.
 */
public class DrawnViewSize {

    /**
     * The divisor of drawScaled's factor; a width of 0 makes that float division give infinity or
     * NaN rather than throw.
     */
    private int width;
    /**
     * Not read by drawScaled, which scales by width alone.
     */
    private int height;

    public DrawnViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
