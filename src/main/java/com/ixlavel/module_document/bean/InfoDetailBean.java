/*
 * Has the same three-part shape as DocDetailBean, but its docDetail slot holds the nested
 * InfoBean, whose scalar fields differ, such as sendUnitId, issue, allIssue and remark. Every
 * member is a private field with a plain getter and setter. Nothing is validated or derived, and
 * unset fields read as null or 0. References passed to setters, lists included, are stored and
 * returned unchanged.
 */
package com.ixlavel.module_document.bean;

import com.normelia.module.common.model.AttachFileBean;

import java.util.List;

public class InfoDetailBean {

    /**
     * This field is typed as InfoBean, not DocBean, so the two detail holders cannot stand in for
     * each other even though their other two fields match.
     */
    private InfoBean docDetail;
    private AttachFileBean contentFile;
    /**
     * The list is kept as passed, so null, empty and duplicate entries all reach the getter
     * unchanged.
     */
    private List<AttachFileBean> attachFile;

    public InfoBean getDocDetail() {
        return docDetail;
    }

    public void setDocDetail(InfoBean docDetail) {
        this.docDetail = docDetail;
    }

    public AttachFileBean getContentFile() {
        return contentFile;
    }

    public void setContentFile(AttachFileBean contentFile) {
        this.contentFile = contentFile;
    }

    public List<AttachFileBean> getAttachFile() {
        return attachFile;
    }

    public void setAttachFile(List<AttachFileBean> attachFile) {
        this.attachFile = attachFile;
    }

    /**
     * Because this class is static, it can be created on its own. Each field is independent, and
     * no setter checks or adjusts another field.
     */
    public static class InfoBean {

        private int id;
        private String fileTitle;
        private int sendUnitId;
        private String sendTime;
        private String flagId;
        private String issue;
        private String allIssue;
        private int isRecall;
        /**
         * This and allDeptReceiveNum are assigned separately, and no code relates them. Both
         * default to 0 until set.
         */
        private int deptReceiveNum;
        private int allDeptReceiveNum;
        private String deptName;
        private String remark;
        /**
         * The same list object passed to the setter is returned by the getter, so changes made
         * through either reference are shared.
         */
        private List<String> recieveDeptName;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFileTitle() {
            return fileTitle;
        }

        public void setFileTitle(String fileTitle) {
            this.fileTitle = fileTitle;
        }

        public int getSendUnitId() {
            return sendUnitId;
        }

        public void setSendUnitId(int sendUnitId) {
            this.sendUnitId = sendUnitId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getFlagId() {
            return flagId;
        }

        public void setFlagId(String flagId) {
            this.flagId = flagId;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getAllIssue() {
            return allIssue;
        }

        public void setAllIssue(String allIssue) {
            this.allIssue = allIssue;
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

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public List<String> getRecieveDeptName() {
            return recieveDeptName;
        }

        public void setRecieveDeptName(List<String> recieveDeptName) {
            this.recieveDeptName = recieveDeptName;
        }
    }

}
