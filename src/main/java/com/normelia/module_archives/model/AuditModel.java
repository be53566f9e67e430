/*
 * Plain Serializable bean that repeats DocModel's file fields and adds the request's applicant,
 * reason, read time, status, advice and two URLs. No serialVersionUID is declared, so Java
 * computes one from the class's shape. Adding, removing or retyping a field changes that value,
 * and data serialized under the old shape no longer reads back.
 */
package com.normelia.module_archives.model;

import java.io.Serializable;

/**
 * A request to read an archived file (/review/getAll, /review/getAllAudis, /review/getOne): the file, the applicant and reason, the status (-1 returned, 0 not reviewed, 1 approved) with the advice, and the file to read once approved; passed on as a Serializable extra.
 */
public class AuditModel implements Serializable {

    /**
     * Every field is a String or Integer, both Serializable, which is what lets the whole object
     * go through serialization. Any new field must be Serializable too.
     */
    private Integer id;
    private Integer year;
    private String docNumber;
    private String title;
    private String responsiblePerson;
    private String reference;
    private String createName;
    private String reason;
    /**
     * Kept as the text received; this class does no date parsing.
     */
    private String readTime;
    /**
     * Boxed, so a null status matches none of the three codes, and unboxing it needs a null check
     * first.
     */
    private Integer status;
    private String advice;
    private String fileUrl;
    private String url;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getDocNumber() {
        return docNumber;
    }

    public void setDocNumber(String docNumber) {
        this.docNumber = docNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResponsiblePerson() {
        return responsiblePerson;
    }

    public void setResponsiblePerson(String responsiblePerson) {
        this.responsiblePerson = responsiblePerson;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
