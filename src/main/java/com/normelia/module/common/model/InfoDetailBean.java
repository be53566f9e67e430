/*
 * Carries the detail of one information item in the same three-part shape as DocDetailBean: the
 * record under the name docDetail, a content file and an attachment list. Only the nested InfoBean
 * is Serializable. The wrapper is plain get or set pairs with no checks, and each of its object or
 * list fields is null until set.
 */
package com.normelia.module.common.model;

import java.io.Serializable;
import java.util.List;

public class InfoDetailBean {


    private List<AttachFileBean> attachFile;
    /**
     * Named docDetail like the field in DocDetailBean, so both wrappers offer getDocDetail but
     * return different record types.
     */
    private InfoBean docDetail;
    private AttachFileBean contentFile;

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
     * Unlike DocBean, it names the sender by sendUnitId and adds issue, allIssue and remark, and
     * it has no delete-state, public-type or isGw fields.
     */
    public static class InfoBean implements Serializable {

        private int id;
        private String fileTitle;
        /**
         * Defaults to 0 when never set, so an id of 0 cannot be told apart from a missing one.
         */
        private int sendUnitId;
        /**
         * Kept as the raw string, and no date parsing happens here.
         */
        private String sendTime;
        private String flagId;
        /**
         * issue and allIssue are separate strings, and nothing here ties one to the other.
         */
        private String issue;
        private String allIssue;
        /**
         * Defaults to 0, which means not recalled.
         */
        private int isRecall;//是否撤回 0:没有撤回，1：撤回
        private int deptReceiveNum;//所在组办签收数
        private String remark;
        /**
         * Nothing here enforces that this value is at least deptReceiveNum.
         */
        private int allDeptReceiveNum;//所有签收数
        private String deptName;
        /**
         * A single string, not a list; any separator inside it is left for callers to handle.
         */
        private String deptIds;
        /**
         * Null rather than empty until set.
         */
        private List<String> recieveDeptName;

        public String getDeptIds() {
            return deptIds;
        }

        public void setDeptIds(String deptIds) {
            this.deptIds = deptIds;
        }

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
