/*
 * Holds one repeat option for a selectable list: a type code, the label text shown in its row, and
 * whether it is the chosen option.
 */
package com.normelia.module.schedule.bean;

/**
 * 重复选项的item实体类
 */
public class RepeatInfo {
    private int repeatType;
    private String repeatText;
    /**
     * RepeatListAdapter reads this to show or hide the row's check icon.
     */
    private boolean isSelected;

    public RepeatInfo() {
    }

    public RepeatInfo(String repeatText, boolean isSelected) {
        repeatType = repeatType;
        this.repeatText = repeatText;
        this.isSelected = isSelected;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public String getRepeatText() {
        return repeatText;
    }

    public void setRepeatText(String repeatText) {
        this.repeatText = repeatText;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
