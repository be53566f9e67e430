/*
 * Represents one sent-document tracking row and presents it through the SearchBean interface, so
 * it can be handled like other search results. For SearchBean, the subject, number, date and id
 * come from fileTitle, fileNum, sendTime and fileId. Document type, flag and favorite are fixed at
 * 0, null and false whatever was received. The remaining fields, such as the recall state and
 * department receive counts, are reached only through this class's own accessors.
 */
package com.normelia.module_smart_emergency.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module_smart_emergency.entity.SearchBean;

/**
 * 描述：    发文追踪实体
 */
public class PostTrackingModel implements SearchBean {

    /**
     * The JSON key "id" fills fileId, so incoming data names it id while code here calls it
     * fileId.
     */
    @JSONField(name = "id")
    private int fileId;
    private String fileTitle;
    private String fileNum;
    private String flagId;
    private String sendTime;
    private int sendDep;
    private int isRecall;
    private boolean isGw;
    private int deptReceiveNum;
    private int allDeptReceiveNum;
    private String acceptState;

    @Override
    public int getDocType() {
        // Always 0, since this class has no docType field.
        return 0;
    }

    @Override
    public String getFlag() {
        // Always null, so callers of getFlag must handle null; flagId is not used here.
        return null;
    }

    @Override
    public String getDocSubject() {
        return fileTitle;
    }

    @Override
    public String getFontSize() {
        // Returns the document number held in fileNum, as the interface slot for this value.
        return fileNum;
    }

    @Override
    public String getDate() {
        return sendTime;
    }

    @Override
    public boolean isHasFavor() {
        return false;
    }

    @Override
    public String getId() {
        // Appending "" turns the int into text, e.g. 42 becomes "42"; an unset fileId gives "0".
        return fileId + "";
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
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

    public int getIsRecall() {
        return isRecall;
    }

    public void setIsRecall(int isRecall) {
        this.isRecall = isRecall;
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

    public String getAcceptState() {
        return acceptState;
    }

    public void setAcceptState(String acceptState) {
        this.acceptState = acceptState;
    }

    public boolean isIsGw() {
        return isGw;
    }

    public void setIsGw(boolean isGw) {
        this.isGw = isGw;
    }
}
