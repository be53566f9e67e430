/*
 * Carries the editable profile fields in one request object; any field left unset stays null.
 */
package com.normelia.module.common.entity;

/**
 * Profile fields the user edits: avatar, e-mail, nick name, phone and sex.
 */
public class UpdateInfoParams {

    private String avatar;
    /**
     * Its accessors are geteMail and seteMail, following the field name's lowercase e.
     */
    private String eMail;
    private String nickName;
    private String phone;
    /**
     * An Integer rather than int, so an unset sex stays null and can be told apart from 0.
     */
    private Integer sex;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String geteMail() {
        return eMail;
    }

    public void seteMail(String eMail) {
        this.eMail = eMail;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

}
