/*
 * Holds one recruiting plan: header fields for its group, status and progress, a set of boolean
 * flags and a list of Details rows, each describing one post to fill in one unit. Codes and their
 * display names are stored side by side (status and statusName, group and groupName, and so on)
 * and are set independently. No method here maps one to the other, so a caller must keep each pair
 * consistent. Every accessor simply stores or returns its field.
 */
package com.normelia.module_hr.model;

import java.util.List;

public class NewRecruitingPlanModel {

    private int id;
    /**
     * Int fields default to 0 until set, so 0 for group, status or progressStatus cannot be told
     * apart from an unset value.
     */
    private int group;
    private int status;
    private int progressStatus;
    private String planTitle;
    private String groupName;
    private String statusName;
    private String statusReason;
    private String progressStatusName;
    private String situationRemark;
    /**
     * Boolean flags start as false. Their accessors are named getIsX and setIsX, which under
     * JavaBeans naming gives properties named isAdder, isAuditer and isCancel rather than adder or
     * auditer.
     */
    private boolean isAdder;
    private boolean isAuditer;
    private boolean isCancel;
    /**
     * Unlike the other flags, isDelete is a String, so it can hold null or any text and is not
     * read as true or false here.
     */
    private String isDelete;
    /**
     * Null until setDetails is called; the setter keeps the given list reference rather than a
     * copy.
     */
    private List<Details> details;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }

    public String getProgressStatusName() {
        return progressStatusName;
    }

    public void setProgressStatusName(String progressStatusName) {
        this.progressStatusName = progressStatusName;
    }

    public void setSituationRemark(String situationRemark) {
        this.situationRemark = situationRemark;
    }

    public String getSituationRemark() {
        return situationRemark;
    }

    public void setIsAdder(boolean isAdder) {
        this.isAdder = isAdder;
    }

    public boolean getIsAdder() {
        return isAdder;
    }

    public void setIsAuditer(boolean isAuditer) {
        this.isAuditer = isAuditer;
    }

    public boolean getIsAuditer() {
        return isAuditer;
    }

    public void setIsCancel(boolean isCancel) {
        this.isCancel = isCancel;
    }

    public boolean getIsCancel() {
        return isCancel;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public List<Details> getDetails() {
        return details;
    }

    /**
     * Static nested class, so a Details row can be created and filled without an enclosing plan
     * instance. recruitingPlanId is the only field that ties a row to its plan, and it is not set
     * automatically when the row is placed in details.
     */
    public static class Details {

        private int id;
        private int recruitingPlanId;
        /**
         * unit, methods and education each have a matching name field that is filled separately,
         * so changing the code does not update unitName, methodsName or educationName.
         */
        private int unit;
        private String unitName;
        private String post;
        /**
         * Headcount for this row as a plain int; there is no range check, so zero or negative
         * values are stored as given.
         */
        private int numbers;
        private String reasons;
        private String methods;
        private String methodsName;
        /**
         * Channels are held three ways: the channel list of Integer codes, channelName and
         * channelString. None is derived from another here, and the list stays null until set.
         */
        private List<Integer> channel;
        private String channelName;
        private String examType;
        /**
         * ages is kept as text and is not parsed or validated.
         */
        private String ages;
        private String speciality;
        private int education;
        private String educationName;
        private String otherConditions;
        /**
         * sortOrder only stores a position value; the details list is not sorted by it here, so
         * callers that need that order must sort it themselves.
         */
        private int sortOrder;
        private String channelString;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setRecruitingPlanId(int recruitingPlanId) {
            this.recruitingPlanId = recruitingPlanId;
        }

        public int getRecruitingPlanId() {
            return recruitingPlanId;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        public int getUnit() {
            return unit;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setPost(String post) {
            this.post = post;
        }

        public String getPost() {
            return post;
        }

        public void setNumbers(int numbers) {
            this.numbers = numbers;
        }

        public int getNumbers() {
            return numbers;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public String getReasons() {
            return reasons;
        }

        public void setMethods(String methods) {
            this.methods = methods;
        }

        public String getMethods() {
            return methods;
        }

        public void setMethodsName(String methodsName) {
            this.methodsName = methodsName;
        }

        public String getMethodsName() {
            return methodsName;
        }

        public void setChannelString(String channelString) {
            this.channelString = channelString;
        }

        public String getChannelString() {
            return channelString;
        }

        public void setChannel(List<Integer> channel) {
            this.channel = channel;
        }

        public List<Integer> getChannel() {
            return channel;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public String getExamType() {
            return examType;
        }

        public void setAges(String ages) {
            this.ages = ages;
        }

        public String getAges() {
            return ages;
        }

        public void setSpeciality(String speciality) {
            this.speciality = speciality;
        }

        public String getSpeciality() {
            return speciality;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public int getEducation() {
            return education;
        }

        public void setEducationName(String educationName) {
            this.educationName = educationName;
        }

        public String getEducationName() {
            return educationName;
        }

        public void setOtherConditions(String otherConditions) {
            this.otherConditions = otherConditions;
        }

        public String getOtherConditions() {
            return otherConditions;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public int getSortOrder() {
            return sortOrder;
        }
    }
}
