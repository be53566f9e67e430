package com.normelia.module_signature.model;

import java.util.List;

/**
 * One approval step of the department's flow (GetSteps), with its default and chosen persons.
 */
public class StepModel {
    private String id;
    private String stepName;
    private Integer disOrder;
    private Integer defaultUserId;
    private String defaultUserName;
    private List<PersonModel> users;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public Integer getDisOrder() {
        return disOrder;
    }

    public void setDisOrder(Integer disOrder) {
        this.disOrder = disOrder;
    }

    public Integer getDefaultUserId() {
        return defaultUserId;
    }

    public void setDefaultUserId(Integer defaultUserId) {
        this.defaultUserId = defaultUserId;
    }

    public String getDefaultUserName() {
        return defaultUserName;
    }

    public void setDefaultUserName(String defaultUserName) {
        this.defaultUserName = defaultUserName;
    }

    public List<PersonModel> getUsers() {
        return users;
    }

    public void setUsers(List<PersonModel> users) {
        this.users = users;
    }
}
