/*
 * Carries a department name plus two display flags read from JSON.
 */
package com.normelia.module.work.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DeptBean {

    private String deptName;
    /**
     * 是否显示部门全体文件
     */
    @JSONField(name = "isShow")
    private boolean isShow;
    /**
     * As with isShow, the key is fixed to isShowAll, since the isShowAll/setShowAll accessors
     * would otherwise yield the bean property name showAll.
     */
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
