/*
 * Holds an archiving application and its approval steps as plain properties; nothing is checked or
 * derived. Serializing it walks the whole graph: every StepsDTO in steps and every PersonModel in
 * their users lists is written too, so each must be serializable at runtime. A null steps list is
 * simply written as null.
 */
package com.normelia.module_archive_management.model;

import com.normelia.module_seal.model.PersonModel;
import java.io.Serializable;
import java.util.List;

/**
 * 申请归档: the application (title, department, manager, operator, date, documents joined by ",") and its flow steps; handed to the flow screen as a Serializable extra.
 */
public class ApplyParams implements Serializable {

    private String id;
    private String title;
    /**
     * deptId and operatorId are int, so an application that was never given them reads 0 rather
     * than null.
     */
    private int deptId;
    private String deptName;
    private String manager;
    private int operatorId;
    private String operatorName;
    private String applyDate;
    /**
     * One String of document ids joined by ",": for example, ids a, b and c are held as "a,b,c",
     * not as a list.
     */
    private String docIds;
    /**
     * setSteps keeps the caller's list itself rather than a copy, so later changes to that list
     * show through getSteps.
     */
    private List<StepsDTO> steps;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDeptId() {
        return deptId;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public String getDocIds() {
        return docIds;
    }

    public void setDocIds(String docIds) {
        this.docIds = docIds;
    }

    public List<StepsDTO> getSteps() {
        return steps;
    }

    public void setSteps(List<StepsDTO> steps) {
        this.steps = steps;
    }

    /**
     * One flow step holds an id, a name, the disOrder value and the people assigned to it. It must
     * stay Serializable for ApplyParams to serialize.
     */
    public static class StepsDTO implements Serializable {

        private String stepId;
        private String stepName;
        /**
         * Boxed Integer, so a step may carry no disOrder; unboxing null into an int throws.
         */
        private Integer disOrder;
        private List<PersonModel> users;

        public String getStepId() {
            return stepId;
        }

        public void setStepId(String stepId) {
            this.stepId = stepId;
        }

        public String getStepName() {
            return stepName;
        }

        public void setStepName(String stepName) {
            this.stepName = stepName;
        }

        public Integer getDisOrder() {
            return disOrder;
        }

        public void setDisOrder(Integer disOrder) {
            this.disOrder = disOrder;
        }

        public List<PersonModel> getUsers() {
            return users;
        }

        public void setUsers(List<PersonModel> users) {
            this.users = users;
        }
    }
}
