/*
 * Holds a list of DailyLeaveBean entries behind a plain getter and setter; it stays null until
 * set.
 */
package com.normelia.module.holiday.model;

import com.normelia.module.holiday.bean.DailyLeaveBean;

import java.util.List;

public class DailyOutListModel {
    private List<DailyLeaveBean> list;

    public List<DailyLeaveBean> getList() {
        return list;
    }

    public void setList(List<DailyLeaveBean> list) {
        this.list = list;
    }
}
