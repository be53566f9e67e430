/*
 * Carries the user ID, phone number and SMS code used to activate or change a phone binding. The
 * ID is an int that defaults to 0; both strings stay null until set.
 */
package com.normelia.module.main.entity;

/**
 * 手机号激活/修改参数（api/SendMessage/ActivateTelephone、UpdateTelephone）
 */
public class ActivateModel {
    private int userId;
    private String telephone;
    private String validateCode;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }
}
