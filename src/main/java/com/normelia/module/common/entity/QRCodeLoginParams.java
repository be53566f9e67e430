/*
 * Holds what the phone sends to confirm a QR-code login: the guid of the login, the account's user
 * name and password, a numeric type and the login source.
 */
package com.normelia.module.common.entity;

/**
 * Confirmation of a QR-code login on another device.
 */
public class QRCodeLoginParams {

    private String guid;
    private String userName;
    private String pwd;
    /**
     * A plain int that stays 0 when never set; its values are defined by the login service.
     */
    private int type;
    private String loginSource;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

}
