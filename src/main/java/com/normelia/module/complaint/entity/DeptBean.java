/*
 * Holds a department name with two display flags, isShow and isShowAll, as a plain mutable bean.
 */
package com.normelia.module.complaint.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DeptBean {

    private String deptName;
    /**
     * The annotation fixes the JSON key as isShow. Otherwise fastjson would take the property name
     * show from the isShow/setShow accessor pair. The same holds for isShowAll below.
     */
    @JSONField(name = "isShow")
    private boolean isShow;
    @JSONField(name = "isShowAll")
    private boolean isShowAll;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowAll() {
        return isShowAll;
    }

    public void setShowAll(boolean showAll) {
        isShowAll = showAll;
    }
}
