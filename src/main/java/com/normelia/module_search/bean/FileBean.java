/*
 * Mutable holder of one keyword-search hit with seven values, all set and read back unchanged.
 */
package com.normelia.module_search.bean;

/**
 * One hit of the keyword search (Iphone/keywordSub): the file's name and matching excerpt (with highlight tags), time, type, address and the document number its attachments are found by.
 */
public class FileBean {

    private String id;
    private String name;
    /**
     * interception holds the excerpt text as given, highlight tags included, so whoever displays
     * it must render or strip those tags.
     */
    private String interception;
    private String createTime;
    /**
     * fileType is a boxed Integer code, null until set; its values are not defined in this class.
     */
    private Integer fileType;
    private String filePath;
    /**
     * documentNumber is a separate String from id; this class does not relate the two.
     */
    private String documentNumber;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInterception() {
        return interception;
    }

    public void setInterception(String interception) {
        this.interception = interception;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }
}
