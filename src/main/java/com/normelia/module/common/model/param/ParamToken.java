/*
 * Bundles the credentials and device details sent to obtain a token in one plain object; every
 * field is a value set by the caller and sent as is.
 */
package com.normelia.module.common.model.param;

/**
 * Request of a token: user name, password, the device and its outside address.
 */
public class ParamToken {

    private String username;
    private String password;
    private String deviceName;
    /**
     * Numeric device kind, 0 if never set.
     */
    private int deviceType;
    /**
     * The device's outside IP address as a string; null when not set.
     */
    private String extIp;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getExtIp() {
        return extIp;
    }

    public void setExtIp(String extIp) {
        this.extIp = extIp;
    }

}
