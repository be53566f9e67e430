/*
 * Result of the activation check: user name, phone and an active flag. The flag's getter is
 * isIsActive because the field itself is named isActive.
 */
package com.normelia.module.main.entity;

/**
 * 账号激活检查结果（api/SysUser/CheckIsActivated）
 */
public class CheckIsActivatedBean {
    private String userName;
    private String phone;
    private boolean isActive;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
}
