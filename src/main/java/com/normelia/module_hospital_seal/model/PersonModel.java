/*
 * Mutable bean holding a person's id and display name, stored in StepModel and
 * ApplyParams.StepsDTO user lists. It is Serializable so that ApplyParams, whose steps hold lists
 * of it, can be serialized whole.
 */
package com.normelia.module_hospital_seal.model;

import java.io.Serializable;

/**
 * A person chosen for an approval step.
 */
public class PersonModel implements Serializable {
    /**
     * Boxed, so an unset id stays null rather than 0.
     */
    private Integer userId;
    private String userName;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
