/*
 * Holds one duty option with its text, date, type, an add flag and a selection flag, and toString
 * renders all five.
 */
package com.normelia.module_rota.model;

import java.io.Serializable;

public class TodayDutyModel implements Serializable {

    private String dutyStr;
    private String dutyDate;
    /**
     * Integer, so a missing type stays null and prints as null in toString.
     */
    private Integer dutyType;
    private boolean canAdd;
    private boolean isSelected;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and nulls print as the word null. For
        // example, a fresh instance gives TodayDutyModel{dutyStr='null', dutyDate='null',
        // dutyType=null, canAdd=false, isSelected=false}.
        return "TodayDutyModel{" +
                "dutyStr='" + dutyStr + '\'' +
                ", dutyDate='" + dutyDate + '\'' +
                ", dutyType=" + dutyType +
                ", canAdd=" + canAdd +
                ", isSelected=" + isSelected +
                '}';
    }

    public String getDutyStr() {
        return dutyStr;
    }

    public void setDutyStr(String dutyStr) {
        this.dutyStr = dutyStr;
    }

    public String getDutyDate() {
        return dutyDate;
    }

    public void setDutyDate(String dutyDate) {
        this.dutyDate = dutyDate;
    }

    public Integer getDutyType() {
        return dutyType;
    }

    public void setDutyType(Integer dutyType) {
        this.dutyType = dutyType;
    }

    public boolean isCanAdd() {
        return canAdd;
    }

    public void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
