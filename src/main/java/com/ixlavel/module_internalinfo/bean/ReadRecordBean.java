/*
 * Holds two Record lists, notread and hasread, through plain getters and setters; both stay null
 * until set, so readers must check for null.
 */
package com.ixlavel.module_internalinfo.bean;

import java.util.List;

public class ReadRecordBean {

    private List<Record> notread;
    private List<Record> hasread;

    public List<Record> getNotread() {
        return notread;
    }

    public void setNotread(List<Record> notread) {
        this.notread = notread;
    }

    public List<Record> getHasread() {
        return hasread;
    }

    public void setHasread(List<Record> hasread) {
        this.hasread = hasread;
    }


}
