/*
 * Holds four lists of user schedule entries, days and nights, each with its own scene list; the
 * class only stores and returns them.
 */
package com.normelia.module_rota.model;

import java.util.List;

public class DayModel {
    /**
     * Each list is null until its setter runs, and each setter keeps the caller's list reference,
     * so later changes to that list show here.
     */
    private List<UserScheduleModel> days;
    private List<UserScheduleModel> daysScene;

    private List<UserScheduleModel> nights;
    private List<UserScheduleModel> nightsScene;

    public List<UserScheduleModel> getDaysScene() {
        return daysScene;
    }

    public void setDaysScene(List<UserScheduleModel> daysScene) {
        this.daysScene = daysScene;
    }

    public List<UserScheduleModel> getNightsScene() {
        return nightsScene;
    }

    public void setNightsScene(List<UserScheduleModel> nightsScene) {
        this.nightsScene = nightsScene;
    }

    public List<UserScheduleModel> getDays() {
        return days;
    }

    public void setDays(List<UserScheduleModel> days) {
        this.days = days;
    }

    public List<UserScheduleModel> getNights() {
        return nights;
    }

    public void setNights(List<UserScheduleModel> nights) {
        this.nights = nights;
    }
}
