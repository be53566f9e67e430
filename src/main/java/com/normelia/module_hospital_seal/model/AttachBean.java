/*
 * Plain bean of an uploaded file's id, file name and url, all strings set through setters.
 * DetailModel.AttachsDTO holds the same three fields plus a file size.
 */
package com.normelia.module_hospital_seal.model;

/**
 * One uploaded file as returned by api/File/MultiUpload.
 */
public class AttachBean {
    private String id;
    private String fileName;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
