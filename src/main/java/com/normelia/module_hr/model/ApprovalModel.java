/*
 * Mutable row bean for a list: a primitive id, a few display strings and a boxed state. Nothing
 * here restricts state to particular values; it holds whatever number it is given.
 */
package com.normelia.module_hr.model;

/**
 * One hiring approval of /api/RecruitmentApproval/recruitmentApprovalList (state: 0 pending, 1 passed, -1 returned).
 */
public class ApprovalModel {
    /**
     * Primitive int, so an absent id reads as 0 rather than null. AuditParams.id is a boxed
     * Integer, so passing this id there boxes it.
     */
    private int id;
    private String name;
    /**
     * sex, birthday and education are plain strings named differently from the detail bean's
     * sexName, birthdayString and educationName, so the two beans cannot be filled from each other
     * by matching names.
     */
    private String sex;
    private String birthday;
    private String education;
    private String profession;
    private String post;
    /**
     * Boxed, so comparing it with 0, 1 or -1 after unboxing throws NullPointerException when the
     * value is absent.
     */
    private Integer state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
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

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
