/*
 * One trusted-device record: an int ID and its display name, both plain settable fields.
 */
package com.normelia.module.main.entity;

/**
 * 可信任设备记录（api/SysUser/GetDeviceRecords）
 */
public class DeviceBean {
    private int id;
    private String deviceName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
