/*
 * Three string fields with plain accessors and no checks, all null until set.
 */
package com.normelia.module.holiday.bean;

/**
 * Who handles the next step of a leave: the step and the handler (guid and name).
 */
public class NextHandUserInfosBean {

    /**
     * stepID spells ID in capitals, unlike handId, so any mapping by name must match each spelling
     * as written.
     */
    private String stepID;
    private String handId;
    private String handUserName;

    public String getStepID() {
        return stepID;
    }

    public void setStepID(String stepID) {
        this.stepID = stepID;
    }

    public String getHandId() {
        return handId;
    }

    public void setHandId(String handId) {
        this.handId = handId;
    }

    public String getHandUserName() {
        return handUserName;
    }

    public void setHandUserName(String handUserName) {
        this.handUserName = handUserName;
    }
}
