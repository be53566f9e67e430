/*
 * Gives IList its name and pyName directly from the stored fields. guid is the only field IList
 * doesn't expose.
 */
package com.normelia.module.attendance.bean;

/**
 * A kind of exception/leave an application can be: its guid, name and the pinyin of the name (for
 * the list filter).
 */
public class LeaveTypeBean implements IList {

    private String guid;
    private String name;
    private String pyName;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPyName() {
        // Null until set, in which case IList gets null for the pinyin.
        return pyName;
    }

    public void setPyName(String pyName) {
        this.pyName = pyName;
    }
}
