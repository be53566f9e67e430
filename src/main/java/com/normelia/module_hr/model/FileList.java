/*
 * Describes one stored file by its names, length, path, hash, creator and creation time. It turns
 * its relative path into a full address by prefixing the base URL that BaseUrl returns for the
 * "hr" key. All other members only store and return values.
 */
package com.normelia.module_hr.model;

import com.normelia.module.common.http.BaseUrl;

import java.util.Date;

public class FileList {
    private int id;
    private String fileGuid;
    private String fileName;
    private String newFileName;
    /**
     * Length is a long here, while FileModel keeps it as a double, so values moved between the two
     * need a conversion.
     */
    private long fileLength;
    private String filePath;
    private String hashValue;
    /**
     * createTime is a Date object here, unlike FileModel where it is a String.
     */
    private Date createTime;
    private String createUserGuid;
    private String previewPath;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public String getNewFileName() {
        return newFileName;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Returns "" when filePath is null or has at most one character, so "/" or "a" both give "".
     * Otherwise one leading slash is dropped before joining: "/upload/a.pdf" becomes the base
     * followed by "upload/a.pdf". "//x" loses only its first slash and becomes the base followed
     * by "/x".
     */
    public String getAbsolutePath(){
        if (filePath == null||filePath.length()<=1){
            return "";
        } else {
            return BaseUrl.getBaseUrl("hr") + (filePath.startsWith("/")?filePath.substring(1):filePath);
        }
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }

    public String getHashValue() {
        return hashValue;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateUserGuid(String createUserGuid) {
        this.createUserGuid = createUserGuid;
    }

    public String getCreateUserGuid() {
        return createUserGuid;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }




}
