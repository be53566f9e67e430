/*
 * Describes one uploaded file and is the item type of CertificateModel's file list. It holds the
 * file's names, GUID, path, size, hash and creator, and builds a full address from the path by
 * prefixing HostAddress.HOST_HR.
 */
package com.normelia.module_hr.model;

import com.normelia.module.common.constant.HostAddress;

public class FileModel {
    private String fileName;
    /**
     * Creation time is kept as text and never parsed here.
     */
    private String createTime;
    private String createUserGuid;
    private String fileGuid;
    private String filePath;
    private String newFileName;
    private String previewPath;
    private int id;
    /**
     * Length is held as a double, so it is not interchangeable with FileList's long without
     * conversion.
     */
    private double fileLength;
    private String hashValue;

    /**
     * Only a null path returns "". Unlike FileList.getAbsolutePath, an empty path or "/" is not
     * rejected, and both yield HOST_HR alone. Otherwise one leading slash is removed, so
     * "/doc/b.png" gives HOST_HR followed by "doc/b.png".
     */
    public String getUrl() {
        if (filePath == null) {
            return "";
        } else {
            return HostAddress.HOST_HR + (filePath.startsWith("/") ? filePath.substring(1) : filePath);
        }
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserGuid(String createUserGuid) {
        this.createUserGuid = createUserGuid;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFileLength(double fileLength) {
        this.fileLength = fileLength;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public String getFileName() {
        return fileName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserGuid() {
        return createUserGuid;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public int getId() {
        return id;
    }

    public double getFileLength() {
        return fileLength;
    }

    public String getHashValue() {
        return hashValue;
    }
}
