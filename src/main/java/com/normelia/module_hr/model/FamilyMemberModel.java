/*
 * Plain data holder for one family member row, linked to a person by personalGuid, with paired
 * getters and setters that store values as given and check nothing.
 */
package com.normelia.module_hr.model;

public class FamilyMemberModel {
    /**
     * Birthday is kept as free text; nothing here parses it or checks it against age, so the two
     * can disagree.
     */
    private String birthday;
    private String unit;
    private String personalGuid;
    /**
     * Int fields default to 0 until set, so an unset sortNumber, id or age reads as 0 rather than
     * as missing.
     */
    private int sortNumber;
    private String name;
    private String political;
    private String duty;
    private int id;
    private String appellation;
    /**
     * Age is stored as given, never derived from birthday, and any int, including a negative one,
     * is accepted.
     */
    private int age;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPersonalGuid(String personalGuid) {
        this.personalGuid = personalGuid;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAppellation(String appellation) {
        this.appellation = appellation;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getUnit() {
        return unit;
    }

    public String getPersonalGuid() {
        return personalGuid;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public String getName() {
        return name;
    }

    public String getPolitical() {
        return political;
    }

    public String getDuty() {
        return duty;
    }

    public int getId() {
        return id;
    }

    public String getAppellation() {
        return appellation;
    }

    public int getAge() {
        return age;
    }
}
