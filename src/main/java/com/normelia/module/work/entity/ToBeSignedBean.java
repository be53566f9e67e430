/*
 * Adapts a received-document record to SearchBean. id and sendTime pass straight through, the
 * title has its line feeds removed, and flag, font size, favourite and doc type return fixed
 * values. flagId, sendDep, the receive counts, deptName and isGw are stored but not exposed
 * through SearchBean.
 */
package com.normelia.module.work.entity;

public class ToBeSignedBean implements SearchBean{
    
    private String id;
    private String fileTitle;
    private String flagId;
    private String sendTime;
    private int sendDep;
    private int deptReceiveNum;
    private int allDeptReceiveNum;
    private String deptName;
    private boolean isGw;




    public String getDocSubject() {
        // Only "\n" is removed, so "A\nB" becomes "AB" while any "\r" stays; a null title gives
        // "".
        if (fileTitle != null){
            return fileTitle.replace("\n","");
        }
        return "";
    }

    /**
     * Always returns "". In the same way, isHasFavor is always false and getDocType is always 0,
     * whatever data was loaded.
     */
    public String getFontSize() {
        return "";
    }

    public boolean isHasFavor() {
        return false;
    }

    public int getDocType() {
        return 0;
    }

    @Override
    public String getDate() {
        return sendTime;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getFlag() {
        // Returns the literal "收文" regardless of flagId or any other field.
        return "收文";
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Applies the same cleanup as getDocSubject, so this getter never returns null, although the
     * field itself may hold null or raw line feeds.
     */
    public String getFileTitle() {
        if (fileTitle != null){
            return fileTitle.replace("\n","");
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


    /**
     * The getter is named isIsGw and the setter setIsGw; the field defaults to false.
     */
    public boolean isIsGw() {
        return isGw;
    }

    public void setIsGw(boolean isGw) {
        this.isGw = isGw;
    }

}
