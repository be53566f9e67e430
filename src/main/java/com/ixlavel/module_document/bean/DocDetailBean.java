/*
 * Holds one record's detail as three parts that are each set on their own: a nested DocBean of
 * scalar fields, a single AttachFileBean, and a list of AttachFileBean. Every member is a private
 * field behind a plain getter and setter. Nothing is validated, defaulted or derived, so any field
 * reads as null, 0 or false until its setter runs. Setters keep the reference they receive, so a
 * list that the caller changes later is seen through the getter.
 */
package com.ixlavel.module_document.bean;

import com.normelia.module.common.model.AttachFileBean;

import java.util.List;

public class DocDetailBean {

    /**
     * This stays null until setDocDetail is called, and callers reading nested fields must handle
     * that case.
     */
    private DocBean docDetail;
    private AttachFileBean contentFile;
    /**
     * The list object is kept exactly as given. Null and empty stay distinct, and duplicate or
     * null elements are not filtered.
     */
    private List<AttachFileBean> attachFile;

    public DocBean getDocDetail() {
        return docDetail;
    }

    public void setDocDetail(DocBean docDetail) {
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
     * Because this class is static, it can be created without any DocDetailBean instance. Its
     * fields are independent of one another and none is computed from another.
     */
    public static class DocBean {

        private int id;
        private String fileTitle;
        private String fileNum;
        private String degress;
        private String flagId;
        /**
         * Like the other int fields, this defaults to 0 when never set. No accessor here maps its
         * values to meanings, so callers must apply any such interpretation themselves.
         */
        private int delstate;
        private String sendTime;
        private int isRecall;
        /**
         * This and allDeptReceiveNum are set separately. Nothing keeps one within the other, so a
         * value of 3 here alongside 2 there is accepted.
         */
        private int deptReceiveNum;
        private int allDeptReceiveNum;
        private String deptName;
        private String noPublicDetail;
        private String publicDetail;
        private String publicType;
        private boolean isGw;
        private int sendDep;
        /**
         * The setter stores the reference as passed and the getter returns that same object, with
         * no copy at either end.
         */
        private List<String> recieveDeptName;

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
         * Under JavaBeans naming, the pair isIsGw and setIsGw describe a boolean property named
         * isGw, matching the field. Renaming either method changes or splits that property name.
         */
        public boolean isIsGw() {
            return isGw;
        }

        public void setIsGw(boolean gw) {
            // The parameter is named differently from the field, so the assignment reaches the
            // field without a this qualifier.
            isGw = gw;
        }

        public List<String> getRecieveDeptName() {
            return recieveDeptName;
        }

        public void setRecieveDeptName(List<String> recieveDeptName) {
            this.recieveDeptName = recieveDeptName;
        }
    }

}
