/*
 * Holds one key-arrangement entry with the same three fields and JSON keys as
 * GeneralWorkPlanModel; the two classes share no type, so each is mapped on its own.
 */
package com.normelia.module_wisdom_forecast.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Description   :重点安排
 */

public class MajorWorkPlanModel {

    private String detailName;
    @JSONField(name = "isCooper")
    private int isCooper;
    /**
     * fastjson reads and writes this field under the key isInvit; a missing key leaves it 0.
     */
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
