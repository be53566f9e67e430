package com.normelia.module_signature.params;

/**
 * One attachment rename sent to api/File/UpdateAttachment.
 */
public class UpdateAttachParams {
    private String id;
    private String fileName;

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
}
