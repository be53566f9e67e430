/*
 * Carries the full detail of one meeting invitation: text fields for the meeting, flags and order
 * as nullable Integers, and typed lists of attached files and workflow instances. Compared with
 * InviteModel it adds about and planDate1 and types the two lists, so callers can read them
 * without casts. The class is Serializable, so an instance can be written whole with Java
 * serialization, which also requires the objects inside both lists to be serializable.
 */
package com.normelia.module_wisdom_forecast.model;

import java.io.Serializable;
import java.util.List;

/**
 * Description   :会议邀请详情
 */

public class InviteDetailModel implements Serializable {

    private String about;
    private String address;
    private String agentName;
    private String code;
    /**
     * Typed Object, so createTime holds whatever value the parser produced; readers must check its
     * runtime type before casting.
     */
    private Object createTime;
    private Integer disOrder;
    private String id;
    private String invitees;
    /**
     * isAgree, isClose and disOrder are Integer, so an absent value stays null; unboxing one into
     * an int without a check throws NullPointerException.
     */
    private Integer isAgree;
    private Integer isClose;
    private String meetName;
    private String phone;
    private String planDate;
    /**
     * A separate date string from planDate; neither is parsed or checked here.
     */
    private String planDate1;
    /**
     * Both lists stay null until set and are stored and returned by reference, so changes made
     * through a getter's result show up in this object.
     */
    private List<PredictionFileModel> predictionFileList;
    private String stepId;
    private List<WorkFlowModel> workflowInstanceVOList;

    public String getPlanDate1() {
        return planDate1;
    }

    public void setPlanDate1(String planDate1) {
        this.planDate1 = planDate1;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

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

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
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

    public Integer getIsClose() {
        return isClose;
    }

    public void setIsClose(Integer isClose) {
        this.isClose = isClose;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }
}
