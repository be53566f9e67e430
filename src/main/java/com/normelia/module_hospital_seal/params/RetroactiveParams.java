/*
 * Mutable request body whose steps reuse ApplyParams.StepsDTO, so its step shape matches that of
 * an application. Unlike ApplyParams it is not Serializable, so it cannot be passed whole as a
 * Serializable argument.
 */
package com.normelia.module_hospital_seal.params;

import java.util.List;

/**
 * Request parameters: a remark, a seal id and approval steps of type ApplyParams.StepsDTO. The
 * setters keep the caller's references as given.
 */
public class RetroactiveParams {

    private String outRemark;
    private String sealId;
    /**
     * Null until set; nothing here checks that the list is non-empty.
     */
    private List<ApplyParams.StepsDTO> steps;

    public String getOutRemark() {
        return outRemark;
    }

    public void setOutRemark(String outRemark) {
        this.outRemark = outRemark;
    }

    public String getSealId() {
        return sealId;
    }

    public void setSealId(String sealId) {
        this.sealId = sealId;
    }

    public List<ApplyParams.StepsDTO> getSteps() {
        return steps;
    }

    public void setSteps(List<ApplyParams.StepsDTO> steps) {
        this.steps = steps;
    }
}
