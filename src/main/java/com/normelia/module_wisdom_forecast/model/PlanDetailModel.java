/*
 * Carries one plan's detail: who completed it and when, a contact phone, the logged-in department,
 * the plan name and id, and two lists of WorkListDTO entries for general and key work. Both lists
 * share one element type, so each WorkListDTO's own type field is what tells the entries apart
 * once they are mixed. Being Serializable, an instance can be written with Java serialization;
 * WorkListDTO is Serializable too, but the list objects themselves must also be.
 */
package com.normelia.module_wisdom_forecast.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description   :计划详情
 */

public class PlanDetailModel implements Serializable {

    private String completedBy;
    private String completedDate;
    private String phone;
    private String loginDepartId;
    private String loginDepartName;
    private String planName;
    private String planInfoId;
    /**
     * Both lists are null until set; the setters keep the caller's list reference, so later edits
     * to that list show up here.
     */
    private List<WorkListDTO> generalWorkList;
    private List<WorkListDTO> keyWorkList;

    public String getPlanInfoId() {
        return planInfoId;
    }

    public void setPlanInfoId(String planInfoId) {
        this.planInfoId = planInfoId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(String completedBy) {
        this.completedBy = completedBy;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLoginDepartId() {
        return loginDepartId;
    }

    public void setLoginDepartId(String loginDepartId) {
        this.loginDepartId = loginDepartId;
    }

    public String getLoginDepartName() {
        return loginDepartName;
    }

    public void setLoginDepartName(String loginDepartName) {
        this.loginDepartName = loginDepartName;
    }

    public List<WorkListDTO> getKeyWorkList() {
        return keyWorkList;
    }

    public void setKeyWorkList(List<WorkListDTO> keyWorkList) {
        this.keyWorkList = keyWorkList;
    }

    public List<WorkListDTO> getGeneralWorkList() {
        return generalWorkList;
    }

    public void setGeneralWorkList(List<WorkListDTO> generalWorkList) {
        this.generalWorkList = generalWorkList;
    }

}
