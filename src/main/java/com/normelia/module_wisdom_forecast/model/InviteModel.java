/*
 * Holds one meeting invitation: id, meeting name, place, phone, plan date, invitees and agent as
 * strings, plus an approval flag and an order. The fields that InviteDetailModel types strongly
 * (the two lists, isClose, code and stepId) are plain Object here, and createTime is a String
 * instead of an Object. Unlike InviteDetailModel, it is not Serializable.
 */
package com.normelia.module_wisdom_forecast.model;

/**
 * Description   :会议邀请类
 */

public class InviteModel {

    private String id;
    private String meetName;
    private String address;
    private String phone;
    /**
     * planDate is kept as the raw string; this class does no date parsing or format check.
     */
    private String planDate;
    private String invitees;
    private String agentName;
    /**
     * Integer rather than int, so a missing isAgree or disOrder stays null instead of 0.
     */
    private Integer isAgree;
    private Integer disOrder;
    private String createTime;
    /**
     * These five Object fields keep whatever the JSON parser built for them, with no conversion;
     * using them needs an instanceof check and a cast, and each is null when its key is absent.
     */
    private Object predictionFileList;
    private Object workflowInstanceVOList;
    private Object isClose;
    private Object code;
    private Object stepId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeetName() {
        return meetName;
    }

    public void setMeetName(String meetName) {
        this.meetName = meetName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getInvitees() {
        return invitees;
    }

    public void setInvitees(String invitees) {
        this.invitees = invitees;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public Integer getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(Integer isAgree) {
        this.isAgree = isAgree;
    }

    public Integer getDisOrder() {
        return disOrder;
    }

    public void setDisOrder(Integer disOrder) {
        this.disOrder = disOrder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getPredictionFileList() {
        return predictionFileList;
    }

    public void setPredictionFileList(Object predictionFileList) {
        this.predictionFileList = predictionFileList;
    }

    public Object getWorkflowInstanceVOList() {
        return workflowInstanceVOList;
    }

    public void setWorkflowInstanceVOList(Object workflowInstanceVOList) {
        this.workflowInstanceVOList = workflowInstanceVOList;
    }

    public Object getIsClose() {
        return isClose;
    }

    public void setIsClose(Object isClose) {
        this.isClose = isClose;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getStepId() {
        return stepId;
    }

    public void setStepId(Object stepId) {
        this.stepId = stepId;
    }
}
