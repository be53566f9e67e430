/*
 * Two-string holder for an attachment entry. Neither field is checked or joined into a path here,
 * so callers put accessory and its folder together themselves.
 */
package com.ixlavel.module_emergency.bean;

/**
 * An attachment of an item (selectFile): its name and stored file name under fileFolder/.
 */
public class FileBean {

    private String fileName;
    private String accessory;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }
}
