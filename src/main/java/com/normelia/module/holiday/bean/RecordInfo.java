/*
 * A plain holder of one record step: four strings and the isLeader flag, with accessors that do no
 * checks.
 */
package com.normelia.module.holiday.bean;

/**
 * A step of a leave's approval record: the step, who handled it (a leader or not), when, and the
 * opinion.
 */
public class RecordInfo {

    private String stepName;
    private String handUserName;
    /**
     * The accessors isLeader and setIsLeader don't pair as one JavaBeans property: the getter
     * implies the name leader and the setter the name isLeader, so accessor-based mapping sees two
     * names.
     */
    private boolean isLeader;
    /**
     * handTime is text as received; any formatting is left to the reader.
     */
    private String handTime;
    private String handContent;

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getHandUserName() {
        return handUserName;
    }

    public void setHandUserName(String handUserName) {
        this.handUserName = handUserName;
    }

    public boolean isLeader() {
        return isLeader;
    }

    public void setIsLeader(boolean isLeader) {
        this.isLeader = isLeader;
    }

    public String getHandTime() {
        return handTime;
    }

    public void setHandTime(String handTime) {
        this.handTime = handTime;
    }

    public String getHandContent() {
        return handContent;
    }

    public void setHandContent(String handContent) {
        this.handContent = handContent;
    }
}
