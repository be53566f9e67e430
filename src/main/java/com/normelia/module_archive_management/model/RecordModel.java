/*
 * Plain bean for one signed or pending step: the step name, who holds it, when it was signed, the
 * opinion, and whether it is the current step. The strings are kept as received; nothing here
 * parses the sign time.
 */
package com.normelia.module_archive_management.model;

/**
 * One approval record of an archiving application (GetApproveRecords).
 */
public class RecordModel {

    private String stepName;
    private String nowAppName;
    private String signTime;
    private String opinion;
    private boolean isNowStep;

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getNowAppName() {
        return nowAppName;
    }

    public void setNowAppName(String nowAppName) {
        this.nowAppName = nowAppName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public boolean isNowStep() {
        return isNowStep;
    }

    /**
     * setIsNowStep and setNowStep both write the same field, so the flag can be set under either
     * name. isNowStep is the only getter, and an unset instance reads false.
     */
    public void setIsNowStep(boolean isNowStep) {
        this.isNowStep = isNowStep;
    }

    public void setNowStep(boolean isNowStep) {
        this.isNowStep = isNowStep;
    }
}
