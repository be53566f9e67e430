/*
 * Carries the fields of one uploaded file as strings, with plain accessors and no checks.
 */
package com.normelia.module_wisdom_forecast.model;

/**
 * One file stored by /upload/files.
 */
public class UploadAttachModel {
    private String id;
    private String name;
    private String path;
    /**
     * The size is text, not a number, so a caller that does arithmetic on it has to parse it
     * first.
     */
    private String size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
