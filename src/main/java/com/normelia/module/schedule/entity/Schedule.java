/*
 * A plain holder of one schedule with getters and setters and no logic. Times stay strings, so
 * parsing and display format are left to whoever reads them, and a value outside the stated
 * pattern passes through unchecked.
 */
package com.normelia.module.schedule.entity;

/**
 * A schedule of the month list: id, the batch it belongs to (a repeating schedule is one batch),
 * title, importance (0 normal) and its start and end (yyyy-MM-ddTHH:mm:ss).
 */
public class Schedule {

    private String id;
    /**
     * Unlike id, which names one row, this value is shared by all the rows of a repeating
     * schedule.
     */
    private String batchGuid;
    private String title;
    /**
     * A primitive int, so a record with no importance set reads 0, the normal level, and is never
     * null.
     */
    private int importance;
    private String start;
    private String startTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatchGuid() {
        return batchGuid;
    }

    public void setBatchGuid(String batchGuid) {
        this.batchGuid = batchGuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImportance() {
        return importance;
    }

    public void setImportance(int importance) {
        this.importance = importance;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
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
}
