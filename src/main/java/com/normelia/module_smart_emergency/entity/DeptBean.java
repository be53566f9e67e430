/*
 * Holds a department name and two display flags. Fastjson annotations keep their JSON keys as
 * isShow and isShowAll, rather than names derived from the isShow()/setShow and
 * isShowAll()/setShowAll accessors.
 */
package com.normelia.module_smart_emergency.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DeptBean {

    private String deptName;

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
