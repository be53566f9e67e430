package com.normelia.module.schedule.params;

/**
 * Changes the visibility (0 not public, 1 partly) and importance (0 normal, 1 important) of the
 * schedules with these ids (comma-separated).
 */
public class UpdateScheduleParam {

    private String scheduleIds;
    private int isPublic;
    private int importance;

    public String getScheduleIds() {
        return scheduleIds;
    }

    public void setScheduleIds(String scheduleIds) {
        this.scheduleIds = scheduleIds;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }
}
