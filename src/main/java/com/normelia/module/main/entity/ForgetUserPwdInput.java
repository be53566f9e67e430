/*
 * Request body for resetting a forgotten password: account name, phone number, SMS code and the
 * new password. Every field is a string that stays null until set, and nothing here validates
 * them, so callers must fill and check all four before sending.
 */
package com.normelia.module.main.entity;

/**
 * 忘记密码参数（api/SysUser/forgetpwd）
 */
public class ForgetUserPwdInput {
    private String userName;
    private String telephone;
    private String validateCode;
    private String newPwd;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
