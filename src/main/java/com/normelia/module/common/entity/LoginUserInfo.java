/*
 * Groups the three parts of a temporary login answer in one object: the OAuth Token, the
 * platform's CMPUser and the SysUser. Each part stays null until set.
 */
package com.normelia.module.common.entity;

/**
 * Answer of a temporary login: the token, the platform user and the system user.
 */
public class LoginUserInfo {

    private Token token;
    private CMPUser cmpUser;
    private SysUser sysUser;

    public Token getToken() {
        return token;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public CMPUser getCmpUser() {
        return cmpUser;
    }

    public void setCmpUser(CMPUser cmpUser) {
        this.cmpUser = cmpUser;
    }

    public SysUser getSysUser() {
        return sysUser;
    }

    public void setSysUser(SysUser sysUser) {
        this.sysUser = sysUser;
    }

}
