package com.normelia.module.schedule.params;

import java.util.List;

/**
 * Stops (ends) the repeating schedules with these ids.
 */
public class StopFinishScheduleParams {

    private List<String> schedueleIds;

    public List<String> getSchedueleIds() {
        return schedueleIds;
    }

    public void setSchedueleIds(List<String> schedueleIds) {
        this.schedueleIds = schedueleIds;
    }
}
