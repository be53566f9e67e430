/*
 * Carries one recruiting plan as a bean whose numeric fields use Integer and whose flags use
 * Boolean, so any field left unset reads as null rather than 0 or false. Coded values such as
 * education, methods, status and progressStatus sit beside separate display-name strings, and the
 * channel list sits beside channelString and channelName; none of these pairs is derived or
 * synchronised here. Accessors only store and return fields, so consistency between a code and its
 * name is up to whoever fills the object.
 */
package com.normelia.module_hr.model;

import java.util.List;

public class RecruitingPlanModel {

    /**
     * Wrapper types: assigning one of these getters to an int unboxes it and throws
     * NullPointerException when the field was never set.
     */
    private Integer id;
    private Integer unit;
    private String planTitle;
    private String post;
    private Integer progressStatus;
    private Integer education;
    private Integer methods;
    private Integer numbers;
    private Integer status;
    private Integer group;
    private String reasons;
    private String statusReason;
    private String otherConditions;
    private String speciality;
    private String groupName;
    private String methodsName;//招聘方式
    private String educationName;
    private String statusName;//状态
    private String ages;
    private String progressStatusName;//进度状态
    private String channelName;
    private String recruitmentBatchIdName;
    /**
     * channel holds codes as a list, while channelString and channelName hold text forms; setting
     * one leaves the others untouched.
     */
    private List<Integer> channel;
    private String channelString;
    /**
     * Accessors for these three drop the is prefix, so the JavaBeans property names are adder,
     * auditer and cancel while the fields are isAdder, isAuditer and isCancel; tools matching by
     * field name and by accessor see different names.
     */
    private Boolean isAdder;
    private Boolean isAuditer;
    private Boolean isCancel;
    private String situationRemark;
    private String unitName;

    public String getRecruitmentBatchIdName() {
        return recruitmentBatchIdName;
    }

    public void setRecruitmentBatchIdName(String recruitmentBatchIdName) {
        this.recruitmentBatchIdName = recruitmentBatchIdName;
    }

    /**
     * Returns the Boolean object, which may be null; testing it directly in an if unboxes it and
     * throws when unset.
     */
    public Boolean getCancel() {
        return isCancel;
    }

    /**
     * Stores the argument as is, null included, since the field is a Boolean rather than a
     * boolean.
     */
    public void setCancel(Boolean cancel) {
        isCancel = cancel;
    }

    public String getSituationRemark() {
        return situationRemark;
    }

    public void setSituationRemark(String situationRemark) {
        this.situationRemark = situationRemark;
    }

    public Boolean getAdder() {
        return isAdder;
    }

    public void setAdder(Boolean adder) {
        isAdder = adder;
    }

    public Boolean getAuditer() {
        return isAuditer;
    }

    public void setAuditer(Boolean auditer) {
        isAuditer = auditer;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }


    public void setEducation(Integer education) {
        this.education = education;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setMethods(Integer methods) {
        this.methods = methods;
    }

    /**
     * numbers is an Integer too, so a plan whose count was never set reads as null.
     */
    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list appear
     * through getChannel.
     */
    public void setChannel(List<Integer> channel) {
        this.channel = channel;
    }

    public void setOtherConditions(String otherConditions) {
        this.otherConditions = otherConditions;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setChannelString(String channelString) {
        this.channelString = channelString;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public void setMethodsName(String methodsName) {
        this.methodsName = methodsName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setAges(String ages) {
        this.ages = ages;
    }

    public void setProgressStatus(Integer progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public void setProgressStatusName(String progressStatusName) {
        this.progressStatusName = progressStatusName;
    }

    /**
     * group is an Integer code with groupName as its separate text; setGroup does not touch
     * groupName.
     */
    public void setGroup(Integer group) {
        this.group = group;
    }

    /**
     * Sets only the status code; statusName and statusReason keep their previous values until set
     * separately.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getReasons() {
        return reasons;
    }


    public Integer getEducation() {
        return education;
    }

    public String getUnitName() {
        return unitName;
    }

    public Integer getMethods() {
        return methods;
    }

    public Integer getNumbers() {
        return numbers;
    }

    public List<Integer> getChannel() {
        return channel;
    }

    public String getOtherConditions() {
        return otherConditions;
    }

    public String getSpeciality() {
        return speciality;
    }


    public Integer getUnit() {
        return unit;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getChannelString() {
        return channelString;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public String getPost() {
        return post;
    }

    public String getMethodsName() {
        return methodsName;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getAges() {
        return ages;
    }

    public Integer getProgressStatus() {
        return progressStatus;
    }

    public String getChannelName() {
        return channelName;
    }

    public Integer getId() {
        return id;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getProgressStatusName() {
        return progressStatusName;
    }

    public Integer getGroup() {
        return group;
    }

    public Integer getStatus() {
        return status;
    }
}
