/*
 * Collects the fields of one approval action for fastjson to serialize: the target id, the agree
 * flag, the approver id, the opinion and the step id.
 */
package com.normelia.module_wisdom_forecast.params;

import com.alibaba.fastjson.annotation.JSONField;

public class ApprovalParams {

    private String mainId;
    /**
     * fastjson writes this flag under the key isAgree; if the two int fields are never set, both
     * go out as 0 rather than being left out.
     */
    @JSONField(name = "isAgree")
    private int isAgree;
    private int nowAppId;
    private String opinion;
    private String stepId;

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public int getIsAgree() {
        return isAgree;
    }

    public void setIsAgree(int isAgree) {
        this.isAgree = isAgree;
    }

    public int getNowAppId() {
        return nowAppId;
    }

    public void setNowAppId(int nowAppId) {
        this.nowAppId = nowAppId;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String stepId) {
        this.stepId = stepId;
    }
}
