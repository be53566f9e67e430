/*
 * Holds the single success flag; a new instance reports false until setSuccess(true) is called.
 */
package com.normelia.module.complaint.entity;

/**
 * Answer of submitting a document (api/NewDoc/SubmitDoc, AgreeReceive): whether the server accepted it.
 */
public class DocSubmitResponseBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
