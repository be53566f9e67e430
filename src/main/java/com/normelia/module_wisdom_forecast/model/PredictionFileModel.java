/*
 * Describes one attached file by name, location and size, as plain Serializable fields with no
 * checks.
 */
package com.normelia.module_wisdom_forecast.model;

import java.io.Serializable;

/**
 * A file attached to a visit or invitation.
 */
public class PredictionFileModel implements Serializable {
    private String name;
    private String url;
    /**
     * Held as a string, not a number, so no arithmetic or unit conversion is done on it here.
     */
    private String size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
