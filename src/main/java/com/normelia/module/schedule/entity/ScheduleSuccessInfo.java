package com.normelia.module.schedule.entity;

/**
 * The answer to a created or changed schedule: the guid of its batch, which also names its
 * reminder in the system calendar.
 */
public class ScheduleSuccessInfo {

    private String batchGuid;

    public String getBatchGuid() {
        return batchGuid;
    }

    public void setBatchGuid(String batchGuid) {
        this.batchGuid = batchGuid;
    }
}
