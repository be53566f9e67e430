/*
 * Holds one attachment record as setters or a deserializer fill it. Its fields are plain storage,
 * and getAbsalutePath is the only method that derives a value.
 */
package com.normelia.module_smart_emergency.entity;

import com.normelia.module.common.constant.HostAddress;

import java.io.Serializable;

/**
 * An attachment of a document (api/NewDoc/GetAttachContents, GetBurdenReductionAttaches,
 * GetFrontAuditAttaches): the server keeps it under filePath + newFileName.
 */
public class AttachInfo implements Serializable {

    private String id;
    private String fileName;
    private String newFileName;
    private String filePath;
    private long fileLength;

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

    public String getNewFileName() {
        return newFileName;
    }

    public void setNewFileName(String newFileName) {
        this.newFileName = newFileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    /**
     * The address to preview or download the file: the module's host, the path without its leading
     * "/", then the stored file name. A missing path gives "".
     */
    public String getAbsalutePath() {
        // A path of exactly one character, such as "/", has nothing left once its leading
        // character is dropped, so it counts as missing.
        if (filePath == null || filePath.length() <= 1) {
            return "";
        }
        // substring(1) drops the first character unchecked and no separator is added, so the path
        // must end with "/". For example, filePath "/upload/doc/" with newFileName "a.pdf" gives
        // host + "upload/doc/a.pdf". A null newFileName leaves just the host plus the path.
        return HostAddress.HOST_SMART_EMERGENCY + filePath.substring(1) + (newFileName != null ? newFileName : "");
    }
}
