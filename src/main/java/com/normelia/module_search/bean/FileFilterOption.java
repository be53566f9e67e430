/*
 * Filter entry whose icon resource id and text are fixed by the constructor, while the checked
 * mark can change.
 */
package com.normelia.module_search.bean;

/**
 * An entry of the file-type filter: its icon, its name and whether it is the chosen one.
 */
public class FileFilterOption {

    private int imageId;
    private String text;
    /**
     * Primitive, so every option starts unchecked until setChecked is called.
     */
    private boolean isChecked;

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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
