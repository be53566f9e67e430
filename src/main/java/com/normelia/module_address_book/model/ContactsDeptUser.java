/*
 * Stores one row of the department tree with no logic of its own. Only the type string tells a
 * department row from a person row, and isChecked starts false until a setter changes it.
 */
package com.normelia.module_address_book.model;

/**
 * A row of the address book's department tree (/dept/list/app): a department (type other than "person"; "ptAll" for the whole) or a person; isChecked is the pick of the select screen.
 */
public class ContactsDeptUser {

    private String deptId;
    private String name;
    private String type;
    private String accid;
    private String userGuid;
    /**
     * Primitive, so a row that was never picked reads false rather than null.
     */
    private boolean isChecked;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * This setter and setChecked below write the same flag, so whichever name a caller or mapper
     * uses, isChecked() reads the result back.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
