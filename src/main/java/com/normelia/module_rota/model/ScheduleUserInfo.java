/*
 * Serializable holder for one person on duty whose list holds RecordModel entries; Java
 * serialization walks the whole object graph, so RecordModel has to stay Serializable for this
 * class to serialize.
 */
package com.normelia.module_rota.model;

import java.io.Serializable;
import java.util.List;

/**
 * A person on duty (GetUserInfo): name, phones, office and the last duty records.
 */
public class ScheduleUserInfo implements Serializable {
    private String userName;
    /**
     * The name tetePhone is used as it stands, and its accessors getTetePhone and setTetePhone
     * share that spelling.
     */
    private String tetePhone;
    private String phone;
    private String officeAddress;
    /**
     * Stored by reference and null until set; the getter returns the same list, so edits by a
     * caller change this object.
     */
    private List<RecordModel> list;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTetePhone() {
        return tetePhone;
    }

    public void setTetePhone(String tetePhone) {
        this.tetePhone = tetePhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public List<RecordModel> getList() {
        return list;
    }

    public void setList(List<RecordModel> list) {
        this.list = list;
    }
}
