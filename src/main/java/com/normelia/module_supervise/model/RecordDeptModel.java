/*
 * Groups feedback by unit: a RecordDeptModel holds the unit's key and name plus a list of its
 * feedback entries, and each entry holds its own file list. All three classes are Serializable, so
 * the whole tree can be written as one object. The list objects holding entries and files must be
 * serializable as well, or writing fails with NotSerializableException. Nothing here sorts or
 * checks the entries; they stay in the order they were set.
 */
package com.normelia.module_supervise.model;

import java.io.Serializable;
import java.util.List;

/**
 * One organizing unit of a piece with its feedback history (/supervisionFeedback/record).
 */
public class RecordDeptModel implements Serializable {
    private String organizer;
    private String organizerName;
    private List<DeptFeedbackInfoListBean> deptFeedbackInfoList;

    public String getOrganizer() {
        return organizer;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public String getOrganizerName() {
        return organizerName;
    }

    public void setOrganizerName(String organizerName) {
        this.organizerName = organizerName;
    }

    public List<DeptFeedbackInfoListBean> getDeptFeedbackInfoList() {
        return deptFeedbackInfoList;
    }

    public void setDeptFeedbackInfoList(List<DeptFeedbackInfoListBean> deptFeedbackInfoList) {
        this.deptFeedbackInfoList = deptFeedbackInfoList;
    }

    /**
     * One feedback entry. It repeats organizer, so an entry taken out of its unit still carries
     * the unit's key.
     */
    public static class DeptFeedbackInfoListBean implements Serializable {
        private String feedbackId;
        private String supervisionId;
        private String organizer;
        private String feedbackUserName;
        /**
         * Kept as the text it was set to; nothing here parses it, so ordering by date needs
         * parsing first.
         */
        private String createdTime;
        private String feedbackInformation;
        /**
         * Boxed, so it is null rather than 0 until set, and unboxing a null status throws
         * NullPointerException. This class does not interpret its values.
         */
        private Integer status;
        private String returnContent;
        private List<FeedbackFileListBean> feedbackFileList;

        public String getFeedbackId() {
            return feedbackId;
        }

        public void setFeedbackId(String feedbackId) {
            this.feedbackId = feedbackId;
        }

        public String getSupervisionId() {
            return supervisionId;
        }

        public void setSupervisionId(String supervisionId) {
            this.supervisionId = supervisionId;
        }

        public String getOrganizer() {
            return organizer;
        }

        public void setOrganizer(String organizer) {
            this.organizer = organizer;
        }

        public String getFeedbackUserName() {
            return feedbackUserName;
        }

        public void setFeedbackUserName(String feedbackUserName) {
            this.feedbackUserName = feedbackUserName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getFeedbackInformation() {
            return feedbackInformation;
        }

        public void setFeedbackInformation(String feedbackInformation) {
            this.feedbackInformation = feedbackInformation;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getReturnContent() {
            return returnContent;
        }

        public void setReturnContent(String returnContent) {
            this.returnContent = returnContent;
        }

        public List<FeedbackFileListBean> getFeedbackFileList() {
            return feedbackFileList;
        }

        public void setFeedbackFileList(List<FeedbackFileListBean> feedbackFileList) {
            this.feedbackFileList = feedbackFileList;
        }
    }

    /**
     * One file of a feedback entry, with only name, url and size; it has no id, local path or
     * add-row flag like DetailModel.AttachFilesDTO. fileSize is text, so sizes must be parsed
     * before comparing or summing.
     */
    public static class FeedbackFileListBean implements Serializable {
        private String name;
        private String url;
        private String fileSize;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }
    }
}
