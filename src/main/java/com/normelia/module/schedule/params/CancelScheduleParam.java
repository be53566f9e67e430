package com.normelia.module.schedule.params;

import java.util.List;

/**
 * Cancels (deletes) the schedules with these ids.
 */
public class CancelScheduleParam {

    private List<String> schedueleIds;

    public List<String> getSchedueleIds() {
        return schedueleIds;
    }

    public void setSchedueleIds(List<String> schedueleIds) {
        this.schedueleIds = schedueleIds;
    }
}
