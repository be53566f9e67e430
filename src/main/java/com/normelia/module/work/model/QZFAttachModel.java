/*
 * Holds one attachment entry read from JSON and builds its download address from the stored path
 * and file name. The two boolean flags let a screen sort attachments into groups; nothing here
 * acts on them.
 */
package com.normelia.module.work.model;

import com.normelia.module.common.http.BaseUrl;

/**
 * An attachment of a QZF document (/api/Doc/GetAttach). fileLength is in MB. Fair-competition
 * review and burden-reduction attachments are shown apart from the others.
 */
public class QZFAttachModel {

    private String id;
    private String fileName;
    private String newFileName;
    private String filePath;
    /**
     * fileLength is a double, so a size such as 0.25 MB keeps its fraction.
     */
    private double fileLength;
    private boolean fairCompetition;
    private boolean burdenReduction;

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

    public double getFileLength() {
        return fileLength;
    }

    public void setFileLength(double fileLength) {
        this.fileLength = fileLength;
    }

    public boolean isFairCompetition() {
        return fairCompetition;
    }

    public void setFairCompetition(boolean fairCompetition) {
        this.fairCompetition = fairCompetition;
    }

    public boolean isBurdenReduction() {
        return burdenReduction;
    }

    public void setBurdenReduction(boolean burdenReduction) {
        this.burdenReduction = burdenReduction;
    }

    /**
     * The address to preview or download the file: the "qzf_oa" host, the path without its
     * leading "/", then the stored file name. A missing path gives "".
     */
    public String getAbsolutePath() {
        // A one-character path, such as just "/", is also treated as missing, because dropping its
        // first character would leave nothing to add to the host.
        if (filePath == null || filePath.length() <= 1) {
            return "";
        }
        // substring(1) always drops the first character of the path. With filePath "/upload/a/"
        // and newFileName "b.pdf", the result is the host text followed by "upload/a/b.pdf". A
        // null newFileName leaves the address ending at the folder.
        return BaseUrl.getBaseUrl(BaseUrl.QZF_OA) + filePath.substring(1) + (newFileName != null ? newFileName : "");
    }
}
