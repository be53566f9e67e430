/*
 * Holds one department's duty configuration as a serializable bean: fixed fields for the day and
 * night shifts, plus a list of named entries for anything else.
 */
package com.normelia.module.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * Duty configuration of a department: day and night shift times and places, and further named
 * entries.
 */
public class ConfigModel implements Serializable {

    /**
     * Fixed, so Java serialization checks this value rather than one computed from the members.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Times and places are kept as strings exactly as received; nothing here parses or checks
     * them.
     */
    private String dayTime;
    private String dayAddress;
    private String nightTime;
    private String nightAddress;
    /**
     * Serializing a ConfigModel serializes this list too, which is why DataBean is serializable as
     * well; a null list stays null.
     */
    private List<DataBean> data;

    public String getDayTime() {
        return dayTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public String getDayAddress() {
        return dayAddress;
    }

    public void setDayAddress(String dayAddress) {
        this.dayAddress = dayAddress;
    }

    public String getNightTime() {
        return nightTime;
    }

    public void setNightTime(String nightTime) {
        this.nightTime = nightTime;
    }

    public String getNightAddress() {
        return nightAddress;
    }

    public void setNightAddress(String nightAddress) {
        this.nightAddress = nightAddress;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A named entry of the configuration.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String dataName;
        /**
         * Shares the name data with the outer list field, but inside DataBean getData returns this
         * String.
         */
        private String data;

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

}
