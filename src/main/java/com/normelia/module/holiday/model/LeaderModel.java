package com.normelia.module.holiday.model;

/**
 * A leader to pick: name and department.
 */
public class LeaderModel {

    private String name;
    private String department;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
