/*
 * Holds one bulletin row. The first six fields come from the answer, while isSelected is local
 * state for select mode that starts false on a new instance.
 */
package com.ixlavel.module_internalinfo.bean;

/**
 * A bulletin of the list (GetInfoList): title, publisher, date, column (its first character is the avatar), whether the user has read it; isSelected is the pick of the select mode.
 */
public class InfoBean {

    private String id;
    private String title;
    private String publishUserName;
    private String publishDate;
    private String columnName;
    /**
     * false until set, so a row reads as unread by default.
     */
    private boolean isRead;
    /**
     * Kept apart from isRead: picking a row in select mode doesn't mark it read.
     */
    private boolean isSelected;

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

    public String getPublishUserName() {
        return publishUserName;
    }

    public void setPublishUserName(String publishUserName) {
        this.publishUserName = publishUserName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * The getter's name doubles the prefix (isIsRead), and callers must use that exact name.
     */
    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
