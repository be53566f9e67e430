/*
 * Wraps one opinion string, null until set, with a plain getter and setter.
 */
package com.normelia.module.holiday.bean;

/**
 * A preset opinion a leader can pick.
 */
public class Opinion {

    private String opinion;

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }
}
