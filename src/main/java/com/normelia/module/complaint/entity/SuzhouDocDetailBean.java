/*
 * Mirrors the nested JSON of one exchanged document: SuzhouDocDetailBean wraps BodyBean, which
 * wraps BusinessDataBean, whose fields are the document's header values plus seven lists, five of
 * department names and two of files. Readers walk getBody().getBusinessData() and then the list
 * they need. Every level is a plain getter and setter pair with no checks, so any level can be
 * null.
 */
package com.normelia.module.complaint.entity;

import java.util.List;

/**
 * A document of the Suzhou exchange (api/SuzhouDoc/GetDocDetail): the exchange envelope (body) holds the
 * business data, its main files and attachments.
 */
public class SuzhouDocDetailBean {

    /**
     * Null until set; getBody never creates one, so callers must check it before asking for
     * businessData.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so a BodyBean can be created and filled without any SuzhouDocDetailBean.
     */
    public static class BodyBean {

        /**
         * The envelope's only payload; like body, it is null until set.
         */
        private BusinessDataBean businessData;

        public BusinessDataBean getBusinessData() {
            return businessData;
        }

        public void setBusinessData(BusinessDataBean businessData) {
            this.businessData = businessData;
        }

        /**
         * The document fields; secretLevel, archiveType, publicLevel and sendType are the codes of the enums of the same names.
         */
        public static class BusinessDataBean {

            /**
             * The four text fields are stored exactly as given; nothing here trims, checks or
             * defaults them.
             */
            private String sendNo;
            private String title;
            private String subject;
            private String remark;
            /**
             * The four codes are ints that read 0 when never set, so an absent code and a code of
             * 0 look the same here.
             */
            private int secretLevel;
            private int archiveType;
            private int publicLevel;
            private int sendType;
            /**
             * Five department lists, one per role: each element wraps a single department name,
             * and the role is told only by which list holds it.
             */
            private List<MainDeptsBean> mainDepts;
            private List<CopyDeptsBean> copyDepts;
            private List<AssistDeptsBean> assistDepts;
            private List<PrimaryDeptsBean> primaryDepts;
            private List<ReceiveDeptsBean> receiveDepts;
            /**
             * The two file lists use different key names, mainFileId and mainName versus fileId
             * and name, so code treating them alike must read each through its own getters.
             */
            private List<MainFileBean> mainFile;
            private List<AttachmentsBean> attachments;

            public String getSendNo() {
                return sendNo;
            }

            public void setSendNo(String sendNo) {
                this.sendNo = sendNo;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getSecretLevel() {
                return secretLevel;
            }

            public void setSecretLevel(int secretLevel) {
                this.secretLevel = secretLevel;
            }

            public int getArchiveType() {
                return archiveType;
            }

            public void setArchiveType(int archiveType) {
                this.archiveType = archiveType;
            }

            public int getPublicLevel() {
                return publicLevel;
            }

            public void setPublicLevel(int publicLevel) {
                this.publicLevel = publicLevel;
            }

            /**
             * sendType, like the other codes, is returned raw; mapping it to its enum is left to
             * the caller.
             */
            public int getSendType() {
                return sendType;
            }

            public void setSendType(int sendType) {
                this.sendType = sendType;
            }

            /**
             * List getters return the stored list itself, not a copy, and setters keep the list
             * they are given, so edits on either side show in the bean; an unset list is null, not
             * empty.
             */
            public List<MainDeptsBean> getMainDepts() {
                return mainDepts;
            }

            public void setMainDepts(List<MainDeptsBean> mainDepts) {
                this.mainDepts = mainDepts;
            }

            public List<CopyDeptsBean> getCopyDepts() {
                return copyDepts;
            }

            public void setCopyDepts(List<CopyDeptsBean> copyDepts) {
                this.copyDepts = copyDepts;
            }

            public List<AssistDeptsBean> getAssistDepts() {
                return assistDepts;
            }

            public void setAssistDepts(List<AssistDeptsBean> assistDepts) {
                this.assistDepts = assistDepts;
            }

            public List<PrimaryDeptsBean> getPrimaryDepts() {
                return primaryDepts;
            }

            public void setPrimaryDepts(List<PrimaryDeptsBean> primaryDepts) {
                this.primaryDepts = primaryDepts;
            }

            public List<ReceiveDeptsBean> getReceiveDepts() {
                return receiveDepts;
            }

            public void setReceiveDepts(List<ReceiveDeptsBean> receiveDepts) {
                this.receiveDepts = receiveDepts;
            }

            public List<MainFileBean> getMainFile() {
                return mainFile;
            }

            /**
             * Replaces the whole list at once; there is no method to add a single file.
             */
            public void setMainFile(List<MainFileBean> mainFile) {
                this.mainFile = mainFile;
            }

            public List<AttachmentsBean> getAttachments() {
                return attachments;
            }

            public void setAttachments(List<AttachmentsBean> attachments) {
                this.attachments = attachments;
            }

            /**
             * Each department bean has one field named after its role, so the five classes cannot
             * share a reader without per-class getters.
             */
            public static class MainDeptsBean {

                private String mainDeptName;

                public String getMainDeptName() {
                    return mainDeptName;
                }

                public void setMainDeptName(String mainDeptName) {
                    this.mainDeptName = mainDeptName;
                }
            }

            public static class CopyDeptsBean {

                private String copyDeptName;

                public String getCopyDeptName() {
                    return copyDeptName;
                }

                public void setCopyDeptName(String copyDeptName) {
                    this.copyDeptName = copyDeptName;
                }
            }

            /**
             * Same single-name shape as the other department beans; assistDeptName is null when
             * not set.
             */
            public static class AssistDeptsBean {

                private String assistDeptName;

                public String getAssistDeptName() {
                    return assistDeptName;
                }

                public void setAssistDeptName(String assistDeptName) {
                    this.assistDeptName = assistDeptName;
                }
            }

            /**
             * Primary departments have the same one-field shape, with a null name when unset.
             */
            public static class PrimaryDeptsBean {

                private String primaryDeptName;

                public String getPrimaryDeptName() {
                    return primaryDeptName;
                }

                public void setPrimaryDeptName(String primaryDeptName) {
                    this.primaryDeptName = primaryDeptName;
                }
            }

            /**
             * Receive departments share the shape too; an empty receiveDepts list and a null one
             * are distinct states of the field.
             */
            public static class ReceiveDeptsBean {

                private String receiveDeptName;

                public String getReceiveDeptName() {
                    return receiveDeptName;
                }

                public void setReceiveDeptName(String receiveDeptName) {
                    this.receiveDeptName = receiveDeptName;
                }
            }

            /**
             * A main (content) file; its address is asked for by mainFileId.
             */
            public static class MainFileBean {

                /**
                 * Both fields are plain strings with no checks, so a null mainFileId is stored
                 * like any other.
                 */
                private String mainFileId;
                private String mainName;

                public String getMainFileId() {
                    return mainFileId;
                }

                public void setMainFileId(String mainFileId) {
                    this.mainFileId = mainFileId;
                }

                public String getMainName() {
                    return mainName;
                }

                public void setMainName(String mainName) {
                    this.mainName = mainName;
                }
            }

            /**
             * An attachment; its address is asked for by fileId.
             */
            public static class AttachmentsBean {

                /**
                 * fileId plays the role mainFileId has in MainFileBean, and name the role of
                 * mainName.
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
}
