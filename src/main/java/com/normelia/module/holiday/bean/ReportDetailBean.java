/*
 * A plain holder with getters and setters that do no checks: eight strings and the int state,
 * which is 0 when absent.
 */
package com.normelia.module.holiday.bean;

/**
 * A report form summary of the old kind (one file): title, state (see ReportEnum), the leader's
 * instruction (advice, when, who) and the file (name shown, stored name, path, size text).
 */
public class ReportDetailBean {

    private String title;
    private int state;
    /**
     * advice, signTime and leaderUserName are separate strings, each null until set; nothing here
     * checks that they are filled together.
     */
    private String advice;
    private String signTime;
    private String leaderUserName;
    /**
     * The shown name and the stored name are kept apart, so the name displayed to the user can
     * differ from the name under filePath.
     */
    private String fileName;
    private String newFileName;
    private String filePath;
    /**
     * fileSize is already text, so no byte count is available here for sorting or arithmetic.
     */
    private String fileSize;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getLeaderUserName() {
        return leaderUserName;
    }

    public void setLeaderUserName(String leaderUserName) {
        this.leaderUserName = leaderUserName;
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

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }
}
