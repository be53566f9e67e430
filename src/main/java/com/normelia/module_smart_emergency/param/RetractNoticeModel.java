/*
 * Carries a retract-notice request made of two int department ids, a string flag id and the isGw
 * and isRetract flags, all set and read through plain accessors.
 */
package com.normelia.module_smart_emergency.param;

import com.alibaba.fastjson.annotation.JSONField;

public class RetractNoticeModel {
    private int deptId;
    private int acceptDeptId;
    private String flagId;
    /**
     * Both boolean fields are annotated because bean naming would expose isGw()/setGw() as gw and
     * isRetract()/setRetract() as retract, and the annotations keep the JSON keys isGw and
     * isRetract.
     */
    @JSONField(name = "isGw")
    private boolean isGw;
    @JSONField(name = "isRetract")
    private boolean isRetract;

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public int getAcceptDeptId() {
        return acceptDeptId;
    }

    public void setAcceptDeptId(int acceptDeptId) {
        this.acceptDeptId = acceptDeptId;
    }

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public boolean isGw() {
        return isGw;
    }

    public void setGw(boolean gw) {
        isGw = gw;
    }

    public boolean isRetract() {
        return isRetract;
    }

    public void setRetract(boolean retract) {
        isRetract = retract;
    }
}
