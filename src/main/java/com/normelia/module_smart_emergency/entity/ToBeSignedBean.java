/*
 * Adapts a pending sign-for document to the SearchBean view. Subject and date come from the stored
 * title and send time, while font size, document type, favourite state and flag are fixed values.
 * Titles are returned with line feeds removed and are never null.
 */
package com.normelia.module_smart_emergency.entity;

/*
   待签收公文
 */
public class ToBeSignedBean implements SearchBean{

    /**
     * Returned by getId(). flagId is a separate field with its own accessors, and no SearchBean
     * method uses it.
     */
    private String id; //flagId
    private String fileTitle; // 文件名
    private String flagId;
    private String sendTime; // 发布时间
    private int sendDep; // 发布部门
    private int deptReceiveNum; // 本部门收到的红头文件数量
    private int allDeptReceiveNum; // 本部门收到的所有文件数量
    private String deptName; // 公文来自部门名称
    private boolean isGw;

    @Override
    public String getDocSubject() {

        // Removes each line feed, so a title A-newline-B reads AB. Carriage returns stay, and a
        // null title gives an empty string.
        return fileTitle != null ? fileTitle.replace("\n","") : "";
    }

    @Override
    public String getFontSize() {
        // Always empty, because this bean has no number field to map.
        return "";
    }

    @Override
    public String getDate() {
        return sendTime;
    }

    @Override
    public int getDocType() {
        // Always 0 whatever the document, so code that branches on getDocType sees the same value
        // for every ToBeSignedBean.
        return 0;
    }

    @Override
    public boolean isHasFavor() {
        return false;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getFlag() {
        return "收文";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileTitle() {
        // Same line-feed stripping and null handling as getDocSubject.
        return fileTitle != null ? fileTitle.replace("\n","") : "";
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
