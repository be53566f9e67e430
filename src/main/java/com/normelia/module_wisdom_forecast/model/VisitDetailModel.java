/*
 * Holds one visit record as plain fields with accessors and no logic. It is Serializable, so a
 * whole record can be written out and read back as one object. Its nested lists bring in
 * attachment entries and WorkFlowModel steps, and WorkFlowModel is itself Serializable.
 */
package com.normelia.module_wisdom_forecast.model;

import java.io.Serializable;
import java.util.List;

/**
 * The detail of one guest visit (/visit/getOne/{id}) with its flow and attachments.
 */
public class VisitDetailModel implements Serializable {
    private String id;
    private String guestName;
    private String unitPost;
    private String planVisitDate;
    /**
     * planVisitDate and planVisitDate1 are two separate text fields. Nothing here links them or
     * checks their format.
     */
    private String planVisitDate1;
    private String about;
    /**
     * days and isAgree are boxed Integers and are null when never set. Unboxing either of them
     * into an int then throws NullPointerException.
     */
    private Integer days;
    private String content;
    private String agentName;
    private String phone;
    /**
     * No range is enforced on isAgree here. WorkFlowModel carries a field with the same name and
     * type for each step.
     */
    private Integer isAgree;
    /**
     * Both lists are stored as given and stay null, not empty, until set, so a loop over either
     * one must check for null first.
     */
    private List<PredictionFileModel> predictionFileList;
    private List<WorkFlowModel> workflowInstanceVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getUnitPost() {
        return unitPost;
    }

    public void setUnitPost(String unitPost) {
        this.unitPost = unitPost;
    }

    public String getPlanVisitDate() {
        return planVisitDate;
    }

    public void setPlanVisitDate(String planVisitDate) {
        this.planVisitDate = planVisitDate;
    }

    public String getPlanVisitDate1() {
        return planVisitDate1;
    }

    public void setPlanVisitDate1(String planVisitDate1) {
        this.planVisitDate1 = planVisitDate1;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public List<PredictionFileModel> getPredictionFileList() {
        return predictionFileList;
    }

    public void setPredictionFileList(List<PredictionFileModel> predictionFileList) {
        this.predictionFileList = predictionFileList;
    }

    public List<WorkFlowModel> getWorkflowInstanceVOList() {
        return workflowInstanceVOList;
    }

    public void setWorkflowInstanceVOList(List<WorkFlowModel> workflowInstanceVOList) {
        this.workflowInstanceVOList = workflowInstanceVOList;
    }
}
