/*
 * Mirrors the nested JSON of one meeting notice: the outer bean holds body, and body holds
 * businessData with the meeting's text fields and its attachment list. Unlike the document bean,
 * AttachmentsBean sits beside BusinessDataBean inside BodyBean rather than within it. The two
 * classes named AttachmentsBean are therefore distinct types. Any level may be null when its key
 * is absent.
 */
package com.normelia.module_smart_emergency.entity;

import java.util.List;

/**
 * A meeting notice of the Suzhou exchange (api/SuzhouDoc/GetMeetingDetail).
 */
public class SuzhouMeetingDetailBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static, so it can be built without an enclosing instance.
     */
    public static class BodyBean {

        private BusinessDataBean businessData;

        public BusinessDataBean getBusinessData() {
            return businessData;
        }

        public void setBusinessData(BusinessDataBean businessData) {
            this.businessData = businessData;
        }

        /**
         * The meeting: title, place, time, leader, presenter, who attends, content and attachments.
         */
        public static class BusinessDataBean {

            private String title;
            private String address;
            /**
             * time is one string kept exactly as received; nothing here parses it.
             */
            private String time;
            private String leader;
            private String presenter;
            /**
             * meetingObject and content are plain text and are null when absent.
             */
            private String meetingObject;
            private String content;
            /**
             * The element type resolves to BodyBean.AttachmentsBean, the sibling class below,
             * because BusinessDataBean declares none of its own.
             */
            private List<AttachmentsBean> attachments;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getLeader() {
                return leader;
            }

            public void setLeader(String leader) {
                this.leader = leader;
            }

            public String getPresenter() {
                return presenter;
            }

            public void setPresenter(String presenter) {
                this.presenter = presenter;
            }

            public String getMeetingObject() {
                return meetingObject;
            }

            public void setMeetingObject(String meetingObject) {
                this.meetingObject = meetingObject;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Returns the stored list itself, which is null if the key was absent, so callers
             * check it before iterating.
             */
            public List<AttachmentsBean> getAttachments() {
                return attachments;
            }

            public void setAttachments(List<AttachmentsBean> attachments) {
                this.attachments = attachments;
            }
        }

        /**
         * An attachment; its address is asked for by fileId.
         */
        public static class AttachmentsBean {

            /**
             * It has the same two keys, fileId and name, as the document bean's attachment but is
             * a separate class, so values must be copied to move between them.
             */
            private String fileId;
            private String name;

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
