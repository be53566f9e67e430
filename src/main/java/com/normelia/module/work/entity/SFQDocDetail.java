/*
 * Holds the full detail of one exchanged document. This covers sender and receiver units, many
 * coded values kept as raw strings, and two lists of file entries, mainList and attachList. Each
 * AttachBean file entry stores its path parts and builds a full address on request. It does this
 * by joining the base URL that BaseUrl returns for the key "sfq", its filePath minus the first
 * character, and newFileName. A file entry may carry a SensitiveModel, which holds an upload
 * value, a keyword flag and a lexicon id. Apart from that join, every member only stores and
 * returns a value.
 */
package com.normelia.module.work.entity;

import com.normelia.module.common.http.BaseUrl;

import java.util.List;

public class SFQDocDetail {
    private String title;//标题
    /**
     * Sender and receiver are each kept as a separate name and id; nothing here checks that a name
     * matches its id.
     */
    private String sendUnitName;//发送单位名称
    private String sendUnitId;//发送单位ID
    private String receiveUnitName;//接收单位名称
    private String receiveUnitId;//接收单位ID
    /**
     * exchangeId also appears in SFQDocBean and in each AttachBean, and this class never compares
     * them.
     */
    private String exchangeId;
    private String dataClass;
    private String dataMethod;
    private String gwwzText;
    /**
     * gwwz and gwwzText are two independent strings, so setting one does not update the other. The
     * same holds for jjcd/jjcdText, xxgk/xxgkText and the handle-unit pairs below.
     */
    private String gwwz;
    private String jjcdText;
    private String jjcd;
    private String lwbh;
    private String xxgkText;
    private String xxgk;
    /**
     * mainHandleUnit and assistHandleUnit each sit beside a Text variant, and both values must be
     * set separately.
     */
    private String mainHandleUnit;
    private String mainHandleUnitText;
    private String assistHandleUnit;
    private String assistHandleUnitText;
    private String dyfs;
    private String xzcs;
    private String addressee;
    private String qfr;
    /**
     * cwrq and qfrq are plain strings; no parsing or format check happens here.
     */
    private String cwrq;
    /**
     * signNum is a String, so any text is accepted and nothing converts it to a number.
     */
    private String signNum;
    private String qfrq;
    private String lxr;
    private String lxdh;
    private String publicBz;
    private String lwtype;
    private String exchangeDocType;
    private String joint;
    /**
     * sendTime is stored as text, as in SFQDocBean.
     */
    private String sendTime;
    private String receiveDataId;
    /**
     * mainList and attachList are null until set, not empty lists, so callers iterating them must
     * handle null first.
     */
    private List<AttachBean> mainList;
    private List<AttachBean> attachList;
    /**
     * deptId is an int that defaults to 0 when never set.
     */
    private int deptId;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSendUnitName() {
        return sendUnitName;
    }

    public void setSendUnitName(String sendUnitName) {
        this.sendUnitName = sendUnitName;
    }

    public String getSendUnitId() {
        return sendUnitId;
    }

    public void setSendUnitId(String sendUnitId) {
        this.sendUnitId = sendUnitId;
    }

    public String getReceiveUnitName() {
        return receiveUnitName;
    }

    public void setReceiveUnitName(String receiveUnitName) {
        this.receiveUnitName = receiveUnitName;
    }

    public String getReceiveUnitId() {
        return receiveUnitId;
    }

    public void setReceiveUnitId(String receiveUnitId) {
        this.receiveUnitId = receiveUnitId;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getDataClass() {
        return dataClass;
    }

    public void setDataClass(String dataClass) {
        this.dataClass = dataClass;
    }

    public String getDataMethod() {
        return dataMethod;
    }

    public void setDataMethod(String dataMethod) {
        this.dataMethod = dataMethod;
    }

    public String getGwwzText() {
        return gwwzText;
    }

    public void setGwwzText(String gwwzText) {
        this.gwwzText = gwwzText;
    }

    public String getGwwz() {
        return gwwz;
    }

    public void setGwwz(String gwwz) {
        this.gwwz = gwwz;
    }

    public String getJjcdText() {
        return jjcdText;
    }

    public void setJjcdText(String jjcdText) {
        this.jjcdText = jjcdText;
    }

    public String getJjcd() {
        return jjcd;
    }

    public void setJjcd(String jjcd) {
        this.jjcd = jjcd;
    }

    public String getLwbh() {
        return lwbh;
    }

    public void setLwbh(String lwbh) {
        this.lwbh = lwbh;
    }

    public String getXxgkText() {
        return xxgkText;
    }

    public void setXxgkText(String xxgkText) {
        this.xxgkText = xxgkText;
    }

    public String getXxgk() {
        return xxgk;
    }

    public void setXxgk(String xxgk) {
        this.xxgk = xxgk;
    }

    public String getMainHandleUnit() {
        return mainHandleUnit;
    }

    public void setMainHandleUnit(String mainHandleUnit) {
        this.mainHandleUnit = mainHandleUnit;
    }

    public String getMainHandleUnitText() {
        return mainHandleUnitText;
    }

    public void setMainHandleUnitText(String mainHandleUnitText) {
        this.mainHandleUnitText = mainHandleUnitText;
    }

    public String getAssistHandleUnit() {
        return assistHandleUnit;
    }

    public void setAssistHandleUnit(String assistHandleUnit) {
        this.assistHandleUnit = assistHandleUnit;
    }

    public String getAssistHandleUnitText() {
        return assistHandleUnitText;
    }

    public void setAssistHandleUnitText(String assistHandleUnitText) {
        this.assistHandleUnitText = assistHandleUnitText;
    }

    public String getDyfs() {
        return dyfs;
    }

    public void setDyfs(String dyfs) {
        this.dyfs = dyfs;
    }

    public String getXzcs() {
        return xzcs;
    }

    public void setXzcs(String xzcs) {
        this.xzcs = xzcs;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getQfr() {
        return qfr;
    }

    public void setQfr(String qfr) {
        this.qfr = qfr;
    }

    public String getCwrq() {
        return cwrq;
    }

    public void setCwrq(String cwrq) {
        this.cwrq = cwrq;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public String getQfrq() {
        return qfrq;
    }

    public void setQfrq(String qfrq) {
        this.qfrq = qfrq;
    }

    public String getLxr() {
        return lxr;
    }

    public void setLxr(String lxr) {
        this.lxr = lxr;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getPublicBz() {
        return publicBz;
    }

    public void setPublicBz(String publicBz) {
        this.publicBz = publicBz;
    }

    public String getLwtype() {
        return lwtype;
    }

    public void setLwtype(String lwtype) {
        this.lwtype = lwtype;
    }

    public String getExchangeDocType() {
        return exchangeDocType;
    }

    public void setExchangeDocType(String exchangeDocType) {
        this.exchangeDocType = exchangeDocType;
    }

    public String getJoint() {
        return joint;
    }

    public void setJoint(String joint) {
        this.joint = joint;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getReceiveDataId() {
        return receiveDataId;
    }

    public void setReceiveDataId(String receiveDataId) {
        this.receiveDataId = receiveDataId;
    }

    /**
     * Returns the stored list itself, so a caller that changes the returned list also changes this
     * object.
     */
    public List<AttachBean> getMainList() {
        return mainList;
    }

    /**
     * Keeps the caller's list reference as given, and later changes to that list show through the
     * getter.
     */
    public void setMainList(List<AttachBean> mainList) {
        this.mainList = mainList;
    }

    public List<AttachBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<AttachBean> attachList) {
        this.attachList = attachList;
    }

    /**
     * This is the element type of both mainList and attachList. It is a static nested class, so it
     * can be created without a SFQDocDetail instance.
     */
    public static class AttachBean {

        private String id;
        private String docId;
        private String exchangeId;
        private String fileName;
        private String newFileName;
        private String filePath;
        private String fileType;
        private String fileTypeValue;
        /**
         * fileSize is text while fileLength is a double. They are stored separately, and neither
         * is derived from the other here.
         */
        private String fileSize;
        private double fileLength;
        /**
         * fileUrl and the two preview URLs are stored as given; getAbsolutePath does not use them
         * and builds its own address from filePath and newFileName.
         */
        private String fileUrl;
        private String previewPcUrl;
        private String previewAppUrl;
        private String createdTime;
        /**
         * sensitiveFile is null when the entry carries no sensitivity data.
         */
        private SensitiveModel sensitiveFile;

        public SensitiveModel getSensitiveFile() {
            return sensitiveFile;
        }

        public void setSensitiveFile(SensitiveModel sensitiveFile) {
            this.sensitiveFile = sensitiveFile;
        }

        //获取绝对路径用于预览或下载
        public String getAbsolutePath() {
            // The path must have at least two characters because substring(1) drops the first one;
            // a one-character path such as "/" is treated like null. Example: filePath
            // "/upload/a/" and newFileName "b.pdf" give base + "upload/a/b.pdf".
            if (filePath != null && filePath.length() > 1) {
                // The first character of filePath is dropped whatever it is. No separator is
                // inserted before newFileName, so the path's own trailing character decides how
                // the two join.
                return BaseUrl.getBaseUrl("sfq") + filePath.substring(1) + newFileName;
            }
            // An empty string, not null, is returned for a null or too-short path, so callers
            // always receive a non-null String.
            return "";
        }


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getExchangeId() {
            return exchangeId;
        }

        public void setExchangeId(String exchangeId) {
            this.exchangeId = exchangeId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getNewFileName() {
            return newFileName;
        }

        public void setNewFileName(String newFileName) {
            this.newFileName = newFileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileTypeValue() {
            return fileTypeValue;
        }

        public void setFileTypeValue(String fileTypeValue) {
            this.fileTypeValue = fileTypeValue;
        }

        public String getFileSize() {
            return fileSize;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public double getFileLength() {
            return fileLength;
        }

        public void setFileLength(double fileLength) {
            this.fileLength = fileLength;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getPreviewPcUrl() {
            return previewPcUrl;
        }

        public void setPreviewPcUrl(String previewPcUrl) {
            this.previewPcUrl = previewPcUrl;
        }

        public String getPreviewAppUrl() {
            return previewAppUrl;
        }

        public void setPreviewAppUrl(String previewAppUrl) {
            this.previewAppUrl = previewAppUrl;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }

    //敏感信息 格式
    public static class SensitiveModel {
        /**
         * canUpload is an int, not a boolean, and this class sets no range on its values.
         */
        private int canUpload;
        /**
         * hasKeyWord defaults to false, and lexiconId stays null until set.
         */
        private boolean hasKeyWord;
        private String lexiconId;

        public int getCanUpload() {
            return canUpload;
        }

        public void setCanUpload(int canUpload) {
            this.canUpload = canUpload;
        }

        public boolean isHasKeyWord() {
            return hasKeyWord;
        }

        public void setHasKeyWord(boolean hasKeyWord) {
            this.hasKeyWord = hasKeyWord;
        }

        public String getLexiconId() {
            return lexiconId;
        }

        public void setLexiconId(String lexiconId) {
            this.lexiconId = lexiconId;
        }
    }
}
