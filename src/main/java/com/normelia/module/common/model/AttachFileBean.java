/*
 * Holds one file reference and turns its server path into a full address, using the host of the
 * service the caller names.
 */
package com.normelia.module.common.model;

import com.normelia.module.common.constant.HostAddress;

/**
 * A file of a document or information item: its id, name and path on the server.
 */
public class AttachFileBean {

    private String id;
    private String fileName;
    private String filePath;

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

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * The full address of the file: a filePath that already is a web address is kept; a relative
     * one gets the host of the service it came from (smart emergency or OA).
     */
    public String getAbsalutePath(boolean fromSmartEmergency) {
        // A null path is returned as null, and the prefix test is case sensitive.
        if (filePath == null || filePath.startsWith("http://") || filePath.startsWith("https://")) {
            return filePath;
        }
        String host = fromSmartEmergency ? HostAddress.HOST_SMART_EMERGENCY : HostAddress.HOST_OA_API;
        // Joins with exactly one slash: host "h/" with "/a.pdf" drops one, host "h" with "a.pdf"
        // adds one, and the mixed cases ("h/" with "a.pdf", "h" with "/a.pdf") join as they are.
        if (host.endsWith("/") && filePath.startsWith("/")) {
            return host + filePath.substring(1);
        }
        if (!host.endsWith("/") && !filePath.startsWith("/")) {
            return host + "/" + filePath;
        }
        return host + filePath;
    }
}
