/*
 * Carries a seal id together with a list of step entries of type ApplyParams.StepsDTO, exposed
 * through plain getters and setters.
 */
package com.normelia.module_seal.params;

import java.util.List;

public class RetroactiveParams {

    private String sealId;
    private List<ApplyParams.StepsDTO> steps;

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
