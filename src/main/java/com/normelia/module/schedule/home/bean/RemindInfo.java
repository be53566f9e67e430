package com.normelia.module.schedule.home.bean;

/**
 * An entry of the reminder list: the reminder time shown and whether it is picked.
 */
public class RemindInfo {

    private String remindTime;
    private boolean selected;

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
