/*
 * Immutable pair for one filter entry: a drawable resource id and a label, both set once in the
 * constructor and only read after that.
 */
package com.normelia.module.clouddisk.bean;

/**
 * An entry of the file-type filter: its icon and its name (the type the timeline then lists).
 */
public class FileFilterOption {

    private int imageId;
    private String text;

    public FileFilterOption(int imageId, String text) {
        this.imageId = imageId;
        this.text = text;
    }

    public int getImageId() {
        return imageId;
    }

    public String getText() {
        return text;
    }
}
