/*
 * Holds two department ids, a flag id and two boolean flags for one request body. Both booleans
 * carry annotations, so their JSON keys keep the is prefix.
 */
package com.normelia.module.work.param;

import com.alibaba.fastjson.annotation.JSONField;

public class RetractNoticeModel {
    private int deptId;
    private int acceptDeptId;
    private String flagId;
    /**
     * The accessor pairs isGw()/setGw() and isRetract()/setRetract() would make fastjson use gw
     * and retract as keys. These names restore isGw and isRetract.
     */
    @JSONField(name="isGw")
    private boolean isGw;
    @JSONField(name="isRetract")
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
