/*
 * Carries a single numeric upload type for the send request; it stays 0 until set.
 */
package com.normelia.module.common.model.param;

/**
 * Request to send uploaded attachments on; uploadType 1 is the kind that counts as sent.
 */
public class DataSendParams {

    private int uploadType;

    public int getUploadType() {
        return uploadType;
    }

    public void setUploadType(int uploadType) {
        this.uploadType = uploadType;
    }

}
