/*
 * Holds one contact's card as six String properties with plain getters and setters; nothing is
 * derived or checked, so any field may be null when the source leaves it out.
 */
package com.normelia.module_address_book.model;

/**
 * A contact's card (/mail/detail).
 */
public class UserModel {

    private String name;
    private String deptName;
    private String post;
    private String phone;
    /**
     * The three numbers stay apart: phone, homePhone and officePhone each has its own property,
     * and none falls back to another when empty.
     */
    private String homePhone;
    private String officePhone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }
}
