/*
 * Parsed from one JSON string of LeaveMoth.type. num stays text, so any arithmetic on the days
 * needs parsing first.
 */
package com.ixlavel.module_leave.bean;

import java.util.List;

/**
 * A kind of leave: its name, the days taken (num) and the leaves taken, one entry each.
 */
public class LeaveBean {

    private String name;
    private String num;
    /**
     * May be null when the answer has no entries for this kind, so check before iterating.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A leave taken: its text, which begins with the date (yyyy-MM-dd).
     */
    public static class ListBean {

        /**
         * yyyy-MM-dd is ten characters long, so the date is the first ten characters of this text.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
