/*
 * Carries the detail of one document: the document record, its main content file and a list of
 * attachment files, each held in plain get or set pairs with no validation. Only the nested
 * DocBean implements Serializable, so it can go through Java serialization on its own while the
 * outer bean cannot. The list and object fields stay null until they are set.
 */
package com.normelia.module.common.model;

import java.io.Serializable;
import java.util.List;

public class DocDetailBean {


    /**
     * Null rather than empty until set, so iterating it before it is set throws a
     * NullPointerException.
     */
    private List<AttachFileBean> attachFile;
    private DocBean docDetail;
    private AttachFileBean contentFile;

    public DocBean getDocDetail() {
        return docDetail;
    }

    public void setDocDetail(DocBean docDetail) {
        this.docDetail = docDetail;
    }

    public AttachFileBean  getContentFile() {
        return contentFile;
    }

    public void setContentFile(AttachFileBean  contentFile) {
        this.contentFile = contentFile;
    }

    public List<AttachFileBean> getAttachFile() {
        return attachFile;
    }

    public void setAttachFile(List<AttachFileBean> attachFile) {
        this.attachFile = attachFile;
    }

    /**
     * Document record held inside the detail. Primitive fields default to 0 or false, and string
     * or list fields default to null, when they are never set.
     */
    public static class DocBean implements Serializable{

        private int id;
        private String fileTitle;
        private String fileNum;
        /**
         * Kept as a free-form string, and no range or allowed set of values is checked.
         */
        private String degress;
        private String flagId;
        /**
         * An unset bean reads 0 here, which by these codes means the link is invalid.
         */
        private int delstate;//0 链接已失效，1 链接有效
        /**
         * Kept as a raw string, so no date parsing or time zone handling happens here.
         */
        private String sendTime;
        /**
         * Held as an int id, while deptIds below is a single string that is never split here.
         */
        private int sendDep;
        /**
         * Also defaults to 0, which means not recalled.
         */
        private int isRecall;//是否撤回 0:没有撤回，1：撤回
        private int deptReceiveNum;//所在组办签收数
        private int allDeptReceiveNum;//所有签收数
        private String noPublicDetail;
        private String publicDetail;
        /**
         * The codes are kept as strings, so leading zeros survive and "01" and "1" are not equal.
         */
        private String publicType;//01:机要共享1；2:中心核心处室抄告,60:中心非核心处室抄告，09:规章制度规范性文件
        private String deptName;
        private String deptIds;
        private boolean isGw;
        /**
         * A list of names kept apart from deptName; it is null until set.
         */
        private List<String> recieveDeptName;

        public String getDeptIds() {
            return deptIds;
        }

        public void setDeptIds(String deptIds) {
            this.deptIds = deptIds;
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

        public String getFileNum() {
            return fileNum;
        }

        public void setFileNum(String fileNum) {
            this.fileNum = fileNum;
        }

        public String getDegress() {
            return degress;
        }

        public void setDegress(String degress) {
            this.degress = degress;
        }

        public String getFlagId() {
            return flagId;
        }

        public void setFlagId(String flagId) {
            this.flagId = flagId;
        }

        public int getDelstate() {
            return delstate;
        }

        public void setDelstate(int delstate) {
            this.delstate = delstate;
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

        public String getNoPublicDetail() {
            return noPublicDetail;
        }

        public void setNoPublicDetail(String noPublicDetail) {
            this.noPublicDetail = noPublicDetail;
        }

        public String getPublicDetail() {
            return publicDetail;
        }

        public void setPublicDetail(String publicDetail) {
            this.publicDetail = publicDetail;
        }

        public String getPublicType() {
            return publicType;
        }

        public void setPublicType(String publicType) {
            this.publicType = publicType;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        /**
         * For a boolean field named isGw the getter becomes isIsGw, so bean-style tools see the
         * property as isGw.
         */
        public boolean isIsGw() {
            return isGw;
        }

        public void setIsGw(boolean isGw) {
            this.isGw = isGw;
        }

        public List<String> getRecieveDeptName() {
            return recieveDeptName;
        }

        public void setRecieveDeptName(List<String> recieveDeptName) {
            this.recieveDeptName = recieveDeptName;
        }
    }
}
