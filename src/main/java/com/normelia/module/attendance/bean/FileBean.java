/*
 * Two-string holder for an uploaded attachment. url is stored as given, with no check of its form.
 */
package com.normelia.module.attendance.bean;

/**
 * An uploaded attachment: its name and where it is stored.
 */
public class FileBean {

    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
