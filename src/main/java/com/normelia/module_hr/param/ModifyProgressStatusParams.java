/*
 * Carries a record id, a progress status code and a free-text remark for a status change, with
 * plain getters and setters and no checks on any value.
 */
package com.normelia.module_hr.param;

public class ModifyProgressStatusParams {
    private int id;
    private int progressStatus;

    public String getSituationRemark() {
        return situationRemark;
    }

    public void setSituationRemark(String situationRemark) {
        this.situationRemark = situationRemark;
    }

    /**
     * Stays null until set, while both ints default to 0.
     */
    private String situationRemark;


    public void setProgressStatus(int progressStatus) {
        this.progressStatus = progressStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProgressStatus() {
        return progressStatus;
    }

    public int getId() {
        return id;
    }
}
