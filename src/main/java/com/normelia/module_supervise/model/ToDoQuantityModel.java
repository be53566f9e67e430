/*
 * Carries three nullable Integer counts with plain getters and setters and no logic.
 */
package com.normelia.module_supervise.model;

/**
 * 代办数据
 */
public class ToDoQuantityModel {
    /**
     * Boxed, so each count is null until set. Unboxing a getter result into an int then throws
     * NullPointerException.
     */
    private Integer mainLeaderNum;
    private Integer chargeLeaderNum;
    private Integer districtNum;

    public Integer getMainLeaderNum() {
        return mainLeaderNum;
    }

    public void setMainLeaderNum(Integer mainLeaderNum) {
        this.mainLeaderNum = mainLeaderNum;
    }

    public Integer getChargeLeaderNum() {
        return chargeLeaderNum;
    }

    public void setChargeLeaderNum(Integer chargeLeaderNum) {
        this.chargeLeaderNum = chargeLeaderNum;
    }

    public Integer getDistrictNum() {
        return districtNum;
    }

    public void setDistrictNum(Integer districtNum) {
        this.districtNum = districtNum;
    }
}
