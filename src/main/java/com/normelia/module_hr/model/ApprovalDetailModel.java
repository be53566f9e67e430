/*
 * Mutable bean for one detail record: a numeric state with its display name and reason, an audit
 * flag and many descriptive fields. Every date arrives as ready-made text in the fields ending in
 * String, so no date parsing or formatting happens here. Every field except isAuditer is a
 * reference type and stays null when the response leaves it out, so a reader must handle null on
 * each of them.
 */
package com.normelia.module_hr.model;

/**
 * The detail of one hiring approval (getRecruitmentApprovalById); isAuditer tells whether the asking user audits it.
 */
public class ApprovalDetailModel {
    /**
     * Boxed, so an absent state stays null and must be checked before unboxing. stateName carries
     * the matching text, and nothing here keeps the two in step.
     */
    private Integer state;
    /**
     * A primitive boolean, so a missing value reads as false, meaning not an auditor. The
     * accessors are getIsAuditer and setIsAuditer rather than isAuditer, matching the field name.
     */
    private boolean isAuditer;
    /**
     * Kept as text, so any leading zeros or letters survive unchanged.
     */
    private String serialNumber;
    private String groupName;
    /**
     * createTimeString, birthdayString, arrivalDateString and publicationDateString are all
     * strings. No date type is involved, so any change in their format passes straight through to
     * whoever displays them.
     */
    private String createTimeString;
    private String name;
    /**
     * sexName, nationName, educationName, channelName and preparationUnitName are strings, while
     * SystemDataModel values are Integer, so they cannot be matched against those entries without
     * a lookup by label.
     */
    private String sexName;
    private String birthdayString;
    private String nationName;
    private String nativePlace;
    private String educationName;
    private String profession;
    private String post;
    /**
     * A String rather than a number: any text is accepted, and arithmetic on it needs parsing
     * first.
     */
    private String estimatedSalary;
    private String arrivalDateString;
    private String channelName;
    private String publicationDateString;
    private String preparationUnitName;
    private String stateName;
    /**
     * Free text. AuditParams carries a field of the same name, statusReason, in its requests.
     */
    private String statusReason;

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public boolean getIsAuditer() {
        return isAuditer;
    }

    public void setIsAuditer(boolean isAuditer) {
        this.isAuditer = isAuditer;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public void setCreateTimeString(String createTimeString) {
        this.createTimeString = createTimeString;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSexName() {
        return sexName;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public String getBirthdayString() {
        return birthdayString;
    }

    public void setBirthdayString(String birthdayString) {
        this.birthdayString = birthdayString;
    }

    public String getNationName() {
        return nationName;
    }

    public void setNationName(String nationName) {
        this.nationName = nationName;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getEstimatedSalary() {
        return estimatedSalary;
    }

    public void setEstimatedSalary(String estimatedSalary) {
        this.estimatedSalary = estimatedSalary;
    }

    public String getArrivalDateString() {
        return arrivalDateString;
    }

    public void setArrivalDateString(String arrivalDateString) {
        this.arrivalDateString = arrivalDateString;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getPublicationDateString() {
        return publicationDateString;
    }

    public void setPublicationDateString(String publicationDateString) {
        this.publicationDateString = publicationDateString;
    }

    public String getPreparationUnitName() {
        return preparationUnitName;
    }

    public void setPreparationUnitName(String preparationUnitName) {
        this.preparationUnitName = preparationUnitName;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStatusReason() {
        return statusReason;
    }

    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }
}
