/*
 * Holds the fields of a reissue request: the document id, the operator's user id, the current step
 * id and name, and a nested StepModel with an app code and a step id. All fields pass straight
 * through plain accessors.
 */
package com.normelia.module.work.model;

/**
 * nowStepId appears both at this level and inside step. The two are set independently, and nothing
 * copies one into the other.
 */
public class ReissueModel {

    /**
     * docId : 41ee9eec537366b9417b204985ab1a5b28c497804fa64475
     * operatorId : 38411
     * nowStepId : a81ecd00-8d05-4dfb-b363-8df96122412e
     * nowStepName : 拟稿
     * step : {"nowApp":"openSheet","nowStepId":"a81ecd00-8d05-4dfb-b363-8df96122412e"}
     */

    private String docId;
    /**
     * operatorId is a primitive int, so an unset operator reads as 0.
     */
    private int operatorId;
    private String nowStepId;
    private String nowStepName;
    private StepModel step;

    public String getNowStepId() {
        return nowStepId;
    }

    public void setNowStepId(String nowStepId) {
        this.nowStepId = nowStepId;
    }

    public String getNowStepName() {
        return nowStepName;
    }

    public void setNowStepName(String nowStepName) {
        this.nowStepName = nowStepName;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public StepModel getStep() {
        return step;
    }

    public void setStep(StepModel step) {
        this.step = step;
    }

    /**
     * StepModel is a static nested class, so it can be built without a ReissueModel and attached
     * through setStep. An unset step reads as null.
     */
    public static class StepModel {
        /**
         * nowApp : openSheet
         * nowStepId : a81ecd00-8d05-4dfb-b363-8df96122412e
         */

        private String nowApp;
        private String nowStepId;

        public String getNowStepId() {
            return nowStepId;
        }

        public void setNowStepId(String nowStepId) {
            this.nowStepId = nowStepId;
        }

        public String getNowApp() {
            return nowApp;
        }

        public void setNowApp(String nowApp) {
            this.nowApp = nowApp;
        }
    }
}
