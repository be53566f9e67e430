/*
 * Text-only receipt record for one department. receiverName and receiveTime may be null or empty
 * while the department has not received, so readers must handle that case.
 */
package com.ixlavel.module_emergency.bean;

/**
 * A receipt record of an item (selectRecord): the department and, once received, the receiver and time.
 */
public class ReceiveBean {

    private String departmentName;
    private String receiverName;
    /**
     * Kept as the service's text; nothing here parses it as a time.
     */
    private String receiveTime;

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}
