/*
 * Holds one to-be-signed record and answers SearchBean with several fixed values instead of stored
 * data: getDocType returns 0, isHasFavor returns false, getFlag returns the literal "收文" and
 * getFontSize returns an empty string. Only getId, getDate (from sendTime) and getDocSubject (from
 * fileTitle) depend on what was set. The other fields are stored and returned unchanged.
 */
package com.normelia.module.complaint.entity;

/**
 * <br/>=====================================
 * <br/>Description：待签名
 * <br/>=====================================
 */

public class ToBeSignedBean implements SearchBean {
    @Override
    public int getDocType() {
        return 0;
    }

    /**
     * Removes every line feed and maps a null title to an empty string; getFileTitle repeats the
     * same logic, so both always agree. A title of "A\nB" yields "AB".
     */
    @Override
    public String getDocSubject() {
        if (null != fileTitle) {
            return fileTitle.replace("\n", "");
        }
        return "";
    }

    @Override
    public boolean isHasFavor() {
        return false;
    }

    @Override
    public String getFlag() {
        return "收文";
    }

    /**
     * Returns a non-null empty string, whereas the HaveSignedBean and WaitReadResBean versions
     * return null when their field is unset.
     */
    @Override
    public String getFontSize() {
        return "";
    }

    @Override
    public String getDate() {
        return sendTime;
    }


    private String id;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String fileTitle;
    private String flagId;
    private String sendTime;
    /**
     * Unset counts and the sendDep value read as 0, and isGw reads false.
     */
    private int sendDep;
    private int deptReceiveNum;
    private int allDeptReceiveNum;
    private String deptName;
    private boolean isGw;

    public String getFileTitle() {
        if (null != fileTitle) {
            return fileTitle.replace("\n", "");
        }
        return "";
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getSendDep() {
        return sendDep;
    }

    public void setSendDep(int sendDep) {
        this.sendDep = sendDep;
    }

    public int getDeptReceiveNum() {
        return deptReceiveNum;
    }

    public void setDeptReceiveNum(int deptReceiveNum) {
        this.deptReceiveNum = deptReceiveNum;
    }

    public int getAllDeptReceiveNum() {
        return allDeptReceiveNum;
    }

    public void setAllDeptReceiveNum(int allDeptReceiveNum) {
        this.allDeptReceiveNum = allDeptReceiveNum;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isIsGw() {
        return isGw;
    }

    public void setIsGw(boolean isGw) {
        this.isGw = isGw;
    }
}
