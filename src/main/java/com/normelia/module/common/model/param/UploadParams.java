/*
 * Carries the user id, file name and file path of one cloud-disk upload request as a mutable bean,
 * and prints all three in toString.
 */
package com.normelia.module.common.model.param;

/**
 * Request to store a file of a chat message in the cloud disk.
 */
public class UploadParams {

    /**
     * A primitive int, so a request whose id was never set reads as 0, not null.
     */
    private int userid;
    private String fileName;
    private String filepath;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    @Override
    public String toString() {
        // Unset strings print as 'null' inside the quotes, so a missing name and the literal name
        // "null" look the same here.
        return "UploadParams{userid=" + userid + ", fileName='" + fileName + "', filepath='" + filepath + "'}";
    }

}
