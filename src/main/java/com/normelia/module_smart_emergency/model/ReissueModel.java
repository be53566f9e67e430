/*
 * Carries a reissue request: a document id, an operator id and a nested step holding the current
 * step id and app. The step is its own static nested class, so it nests as a separate object
 * inside the request.
 */
package com.normelia.module_smart_emergency.model;

public class ReissueModel {

    private String docId;
    private int operatorId;
    private StepModel step;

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
     * Static, so it can be created and filled without an enclosing ReissueModel instance.
     */
    public static class StepModel{
        private String nowStepId;
        /**
         * A String here, while DNFFModel holds nowApp as an int.
         */
        private String nowApp;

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
