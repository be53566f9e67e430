/*
 * Request body for a password change: a numeric user ID plus the old and new password strings,
 * with no checks in the class itself.
 */
package com.normelia.module.main.entity;

/**
 * 修改密码参数（api/user/changePwd）
 */
public class ChangepwdParam {
    private int userId;
    private String oldPwd;
    private String newPwd;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
