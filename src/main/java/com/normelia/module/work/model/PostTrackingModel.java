/*
 * Represents one sent document in a tracking list and adapts it to SearchBean, so code written
 * against that interface can handle it. The overridden methods map its own fields onto SearchBean
 * names, while the other accessors expose receipt counts, recall state, the document flag and the
 * flag id.
 */
package com.normelia.module.work.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.normelia.module.work.entity.SearchBean;

/**
 * description:已发工作
 */
public class PostTrackingModel implements SearchBean {

    /**
     * FileId : 80207
     * FileTitle : 公文后续查看实验424
     * FileNum : 22
     * sendTime : 0001-01-01T00:00:00
     * SendDep : 760
     * IsRecall : 0
     * DeptReceiveNum : 2
     * AllDeptReceiveNum : 2
     * AcceptState : 1/2
     * IsGw : true
     * FlagID : GF8a4a412c6dc60e88016dc62c25af00b1
     */
    @JSONField(name = "id")
    private int fileId;
    private String fileTitle;  //文件标题
    private String fileNum;   //文件编号
    private String flagId; //正册副册处理FlagID
    private String sendTime; //发送时间
    private int sendDep;  //发送部门id
    private int isRecall; //是否被撤回  0未撤回，1已撤回
    private int deptReceiveNum; //部门接收数量
    private int allDeptReceiveNum; //待接收的所有部门数量
    /**
     * acceptState is stored as given and is not computed from deptReceiveNum and
     * allDeptReceiveNum, so nothing here keeps the three in agreement.
     */
    private String acceptState; //接收状态 1/2
    private boolean isGw;  //是否是公文

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    /**
     * getDocSubject, getFontSize and getDate return fileTitle, fileNum and sendTime unchanged, so
     * a view that reads through SearchBean shows those values.
     */
    @Override
    public String getDocSubject() {
        return fileTitle;
    }

    @Override
    public String getFontSize() {
        return fileNum;
    }

    @Override
    public String getDate() {
        return sendTime;
    }

    /**
     * String concatenation turns the int id into its decimal text, so 42 becomes "42". An unset id
     * gives "0", never null.
     */
    @Override
    public String getId() {
        return fileId + "";
    }

    /**
     * These three overrides ignore all fields: every instance reports doc type 0, a null flag and
     * not favourited. The stored flagId can only be reached through getFlagId.
     */
    @Override
    public int getDocType() {
        return 0;
    }

    @Override
    public String getFlag() {
        return null;
    }

    @Override
    public boolean isHasFavor() {
        return false;
    }

    /**
     * The JSON key id is bound to fileId through the field annotation, so these accessors carry
     * the numeric id that getId renders as text.
     */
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
