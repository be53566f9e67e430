/*
 * Request body that adds a trusted device, linking a user GUID to a device GUID and a display
 * name. All three are strings with no format checks in this class.
 */
package com.normelia.module.main.entity;

/**
 * 新增可信任设备参数（api/SysUser/AddTrustDevice）
 */
public class DeviceModel {
    private String userGuid;
    private String deviceGuid;
    private String deviceName;

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String getDeviceGuid() {
        return deviceGuid;
    }

    public void setDeviceGuid(String deviceGuid) {
        this.deviceGuid = deviceGuid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
