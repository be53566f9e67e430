/*
 * Holds one person's HR profile as plain string fields plus an int id, written through setters and
 * read back through getters with no checks. The one derived value is getHeaderUrl, which builds a
 * full photo address from HostAddress.HOST_HR and the stored photoUrl, so it reflects whatever
 * setPhotoUrl last stored. Fields are declared both above and below the first accessors, and their
 * order carries no meaning.
 */
package com.normelia.module_hr.model;

import com.normelia.module.common.constant.HostAddress;

public class PersonalInfoModel {

    /**
     * Stored exactly as given, possibly with a leading slash; getHeaderUrl normalises it only when
     * reading and never changes the field.
     */
    private String photoUrl;
    private String onRegularPayroll;
    private String workDept;

    public String getWorkDept() {
        return workDept;
    }

    public void setWorkDept(String workDept) {
        this.workDept = workDept;
    }

    /**
     * Returns HOST_HR followed by photoUrl minus one leading slash, so photoUrl "/img/a.jpg" gives
     * HOST_HR + "img/a.jpg", and "img/a.jpg" gives the same result.
     */
    public String getHeaderUrl() {
        String url = "";
        // With no photo set, url stays empty and the result is HOST_HR alone rather than null.
        if (photoUrl != null) {
            // Only a single leading slash is removed, so "//a.jpg" becomes "/a.jpg".
            if (photoUrl.startsWith("/")) {
                url = photoUrl.substring(1);
            } else {
                url = photoUrl;
            }
        }
        return HostAddress.HOST_HR + url;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * 出生日期
     */
    private String birthday;

    private String onDuty;
    /**
     * 学历
     */
    private String education;
    /**
     * 身份证件信息
     */
    private String identityInformation;

    private String operatingPost_Unit;
    /**
     * 事业单位岗位等级
     */
    private String rankAndTitle_SY;
    /**
     * 公务员级别
     */
    private String rankAndTitle_GWY;

    private String preparationUnit;
    private String sexName;
    private String name;
    private String duty;
    private String dutyLevel;
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int id;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setOnRegularPayroll(String onRegularPayroll) {
        this.onRegularPayroll = onRegularPayroll;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setIdentityInformation(String identityInformation) {
        this.identityInformation = identityInformation;
    }

    public void setOnDuty(String onDuty) {
        this.onDuty = onDuty;
    }

    public void setOperatingPost_Unit(String operatingPost_Unit) {
        this.operatingPost_Unit = operatingPost_Unit;
    }

    public void setRankAndTitle_SY(String rankAndTitle_SY) {
        this.rankAndTitle_SY = rankAndTitle_SY;
    }

    public void setRankAndTitle_GWY(String rankAndTitle_GWY) {
        this.rankAndTitle_GWY = rankAndTitle_GWY;
    }

    public void setPreparationUnit(String preparationUnit) {
        this.preparationUnit = preparationUnit;
    }

    public void setSexName(String sexName) {
        this.sexName = sexName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDutyLevel(String dutyLevel) {
        this.dutyLevel = dutyLevel;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getOnRegularPayroll() {
        return onRegularPayroll;
    }

    public String getEducation() {
        return education;
    }

    public String getIdentityInformation() {
        return identityInformation;
    }

    public String getOnDuty() {
        return onDuty;
    }

    public String getOperatingPost_Unit() {
        return operatingPost_Unit;
    }

    public String getRankAndTitle_SY() {
        return rankAndTitle_SY;
    }

    public String getRankAndTitle_GWY() {
        return rankAndTitle_GWY;
    }

    public String getPreparationUnit() {
        return preparationUnit;
    }

    public String getSexName() {
        return sexName;
    }

    public String getName() {
        return name;
    }

    public String getDuty() {
        return duty;
    }

    public int getId() {
        return id;
    }

    public String getDutyLevel() {
        return dutyLevel;
    }
}
