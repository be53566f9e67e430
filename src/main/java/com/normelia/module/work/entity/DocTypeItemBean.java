/*
 * Immutable tile data: the constructor fixes the icon, colour and label, and with no setters a
 * tile never changes after it is made. imageId and bgColor are plain ints.
 */
package com.normelia.module.work.entity;

/**
 * A tile of the "more" grid: icon, background colour and label (the label picks the screen).
 */
public class DocTypeItemBean {

    private int imageId;
    private int bgColor;
    private String text;

    public DocTypeItemBean(int imageId, int bgColor, String text) {
        this.imageId = imageId;
        this.bgColor = bgColor;
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public int getBgColor() {
        return bgColor;
    }

    public String getText() {
        return text;
    }
}
