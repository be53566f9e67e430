/*
 * Holds an id and a file path as two String fields with plain accessors and no logic, both null
 * until set.
 */
package com.normelia.module_smart_meeting.model;

/**
 * One uploaded file as /api/File/MultiUpload answers it.
 */
public class UploadModel {

    private String id;
    private String filePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
