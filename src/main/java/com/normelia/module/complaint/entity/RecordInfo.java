/*
 * Pairs a voice clip's length with its file path; both are set and read unchanged.
 */
package com.normelia.module.complaint.entity;

/**
 * A voice opinion clip: its length in seconds and its file path (local after recording, server path in the flow log).
 */
public class RecordInfo {

    /**
     * Whole seconds in an int, 0 until set.
     */
    private int time;
    private String filePath;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
