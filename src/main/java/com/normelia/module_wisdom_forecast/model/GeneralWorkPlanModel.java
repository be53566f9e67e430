/*
 * Holds one general work-plan entry: a detail text and two int flags whose JSON keys fastjson
 * takes from the annotations.
 */
package com.normelia.module_wisdom_forecast.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description   : 一般工作计划
 */

public class GeneralWorkPlanModel {

    private String detailName;
    /**
     * As primitive ints, both flags read 0 when their JSON key is absent, never null.
     */
    @JSONField(name = "isCooper")
    private int isCooper;
    @JSONField(name = "isInvit")
    private int isInvit;

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public int getIsCooper() {
        return isCooper;
    }

    public void setIsCooper(int isCooper) {
        this.isCooper = isCooper;
    }

    public int getIsInvit() {
        return isInvit;
    }

    public void setIsInvit(int isInvit) {
        this.isInvit = isInvit;
    }
}
