/*
 * Holds one duty date and three screen-side fields; all setters store values as given.
 */
package com.normelia.module_rota.model;

/**
 * One duty of a person (GetUserSchedules); isDay, scheduleName and isSelected are set by the exchange screen.
 */
public class UserScheduleModel {
    /**
     * The date is a string, so ordering and equality follow the text as supplied.
     */
    private String scheduleDate;
    /**
     * The accessors are isDay and setDay, and isSelected and setSelected, not getIsDay; both
     * booleans are primitive and read false until set.
     */
    private boolean isDay;
    private String scheduleName;
    private boolean isSelected;

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public boolean isDay() {
        return isDay;
    }

    public void setDay(boolean isDay) {
        this.isDay = isDay;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
