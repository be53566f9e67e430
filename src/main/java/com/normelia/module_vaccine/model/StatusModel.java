/*
 * Plain holder pairing a status code with its display name; no check ties the two together or
 * limits the code to the listed values.
 */
package com.normelia.module_vaccine.model;

/**
 * A result status to search by (1 qualified, 3 not qualified).
 */
public class StatusModel {

    private Integer status;
    private String statusName;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
