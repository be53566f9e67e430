/*
 * Plain bean with a display name and an office code, read and written only through its getters and
 * setters. Both fields start null.
 */
package com.normelia.module_archive_management.model;

/**
 * An office of the department that documents are archived under (GetDeptOffices).
 */
public class OfficeModel {

    private String name;
    private String officeCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }
}
