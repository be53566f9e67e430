/*
 * Plain data holder for one certificate record: an int id, two GUID strings, the certificate text
 * and a list of FileModel entries. Each field has a getter and setter, with no validation and no
 * derived values.
 */
package com.normelia.module_hr.model;

import java.util.List;

public class CertificateModel {
    private int id;
    private String personalGuid;
    private String fileGuid;
    private String certificate;
    /**
     * The setter stores this list reference and the getter returns it, so changes made through the
     * getter's result show up in this object.
     */
    private List<FileModel> certificateFile;

    public void setPersonalGuid(String personalGuid) {
        this.personalGuid = personalGuid;
    }

    public void setFileGuid(String fileGuid) {
        this.fileGuid = fileGuid;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCertificateFile(List<FileModel> certificateFile) {
        this.certificateFile = certificateFile;
    }

    public String getPersonalGuid() {
        return personalGuid;
    }

    public String getFileGuid() {
        return fileGuid;
    }

    public String getCertificate() {
        return certificate;
    }

    public int getId() {
        return id;
    }

    public List<FileModel> getCertificateFile() {
        return certificateFile;
    }
}
