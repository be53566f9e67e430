/*
 * Holds the request for a temporary login as another account: the guid of the account to log in
 * as, and which device and source ask for it.
 */
package com.normelia.module.common.entity;

/**
 * Request of a temporary login as another account.
 */
public class TemporaryLoginModel {

    private String userGuid;
    private String deviceName;
    /**
     * Numeric device kind, left at 0 if never set.
     */
    private int deviceType;
    private String loginSource;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    @Override
    public String toString() {
        // Prints every field, with a null string shown as null, giving a one-line readable form of
        // the request.
        return "TemporaryLoginModel{userGuid='" + userGuid + "', deviceName='" + deviceName + "', deviceType=" + deviceType + ", loginSource='" + loginSource + "'}";
    }

}
