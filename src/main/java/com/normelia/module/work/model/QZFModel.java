/*
 * Holds one row of a to-do or done list: the document id used for later requests, its title, file
 * number and time. All are strings kept exactly as the server sends them, with no parsing or
 * checks.
 */
package com.normelia.module.work.model;

/**
 * A row of the QZF to-do and done lists (/api/Doc/ToDoList, HaveDoneList).
 */
public class QZFModel {

    private String id;
    private String title;
    private String fileNum;
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
