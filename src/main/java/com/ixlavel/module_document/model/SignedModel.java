/*
 * Carries the flag id, department id, user id and isGw flag as a plain bean with getters and
 * setters, read and written by fastjson.
 */
package com.ixlavel.module_document.model;

import com.alibaba.fastjson.annotation.JSONField;

public class SignedModel {
    private String flagId;
    private int deptId;
    /**
     * The accessors isGw and setGw would give the bean property the name gw, so this annotation
     * keeps the JSON key as isGw.
     */
    @JSONField(name = "isGw")
    private boolean isGw;
    private int userId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public SignedModel(){

    }
    /**
     * userId is not set here and stays 0 until setUserId is called.
     */
    public SignedModel(String flagId,int deptId,boolean isGw){
        this.flagId=flagId;
        this.deptId=deptId;
        this.isGw = isGw;

    }

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public boolean isGw() {
        return isGw;
    }

    public void setGw(boolean gw) {
        isGw = gw;
    }
}
