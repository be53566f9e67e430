/*
 * Plain Serializable bean with a file's id, year, number, title, responsible person and reference.
 * Every field is a String or Integer, so the whole object serializes, and any field of another
 * type must also be Serializable.
 */
package com.normelia.module_archives.model;

import java.io.Serializable;

/**
 * An archived file (/archives/getList); passed to the apply screen as a Serializable extra.
 */
public class DocModel implements Serializable {

    /**
     * Boxed Integer, so id and year may be null; check them before unboxing, for example before
     * passing id where an int is needed.
     */
    private Integer id;
    private Integer year;
    private String docNumber;
    private String title;
    private String responsiblePerson;
    private String reference;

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
}
