/*
 * Holds one person's transfer between units and posts. It carries the old and new unit and post,
 * the person's name, sex, education and birthday as text, a transfer date, a status code with its
 * display name, and three boolean flags. Accessors only store and return values.
 */
package com.normelia.module_hr.model;

public class PersonTransferModel {

    private String oldUnit;
    private String newPost;
    private String name;
    private String education;
    private String sex;
    /**
     * Dates are kept as strings and never parsed, so birthday and transferDate hold whatever
     * format the caller sets.
     */
    private String birthday;
    private String oldPost;
    private boolean isAdder;
    private String transferDate;
    private String newUnit;
    private String statusName;
    private boolean isAuditer;
    private int id;
    /**
     * status defaults to 0 and statusName to null; the two are set separately and nothing keeps
     * them in step.
     */
    private int status;
    private boolean isSureer;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getOldPost() {
        return oldPost;
    }

    public void setOldPost(String oldPost) {
        this.oldPost = oldPost;
    }

    public String getOldUnit() {
        return oldUnit;
    }

    public void setOldUnit(String oldUnit) {
        this.oldUnit = oldUnit;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The flags use JavaBeans boolean naming, isAdder() and setAdder(), which exposes a property
     * named adder. In NewRecruitingPlanModel, by contrast, getIsAdder gives a property named
     * isAdder.
     */
    public boolean isAdder() {
        return isAdder;
    }

    public void setAdder(boolean isAdder) {
        this.isAdder = isAdder;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewUnit() {
        return newUnit;
    }

    public void setNewUnit(String newUnit) {
        this.newUnit = newUnit;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getNewPost() {
        return newPost;
    }

    public void setNewPost(String newPost) {
        this.newPost = newPost;
    }

    public boolean isAuditer() {
        return isAuditer;
    }

    /**
     * The parameter name differs from the field, so the plain assignment reaches the field without
     * this.
     */
    public void setAuditer(boolean auditer) {
        isAuditer = auditer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSureer() {
        return isSureer;
    }

    public void setSureer(boolean sureer) {
        isSureer = sureer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
