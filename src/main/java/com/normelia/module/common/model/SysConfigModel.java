/*
 * Holds the app-wide settings as a serializable bean: a grey-display switch, a time window and the
 * packages it applies to.
 */
package com.normelia.module.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * App-wide settings (cmpSetting.json): whether and when screens are shown grey, and which.
 */
public class SysConfigModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A boxed Boolean, so it is null when the setting is missing; unboxing it without a null check
     * would throw.
     */
    private Boolean isShowGrey;
    /**
     * startTime and endTime are kept as strings; nothing here parses them.
     */
    private String startTime;
    private String endTime;
    private List<String> greyPackageNames;

    public Boolean getIsShowGrey() {
        return isShowGrey;
    }

    public void setIsShowGrey(Boolean isShowGrey) {
        this.isShowGrey = isShowGrey;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<String> getGreyPackageNames() {
        return greyPackageNames;
    }

    public void setGreyPackageNames(List<String> greyPackageNames) {
        this.greyPackageNames = greyPackageNames;
    }

    @Override
    public String toString() {
        // Prints all four fields, the list through its own toString.
        return "SysConfigModel{isShowGrey=" + isShowGrey + ", startTime='" + startTime + "', endTime='" + endTime + "', greyPackageNames=" + greyPackageNames + "}";
    }

}
