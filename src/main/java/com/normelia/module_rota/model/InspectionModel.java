/*
 * Plain Serializable holder for one reported patrol; setters store values as given and getters
 * return them unchanged.
 */
package com.normelia.module_rota.model;

import java.io.Serializable;

/**
 * One patrol reported during a long holiday (GetInspections).
 */
public class InspectionModel implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
     * removing a field here breaks reading of earlier serialized instances. The id is boxed and
     * stays null until set.
     */
    private Integer id;
    private String title;
    /**
     * The three times are strings, so ordering or comparing them needs parsing by the caller.
     */
    private String createTime;
    private String startTime;
    private String endTime;
    private String deptName;
    private String phone;
    private String telePhone;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }
}
