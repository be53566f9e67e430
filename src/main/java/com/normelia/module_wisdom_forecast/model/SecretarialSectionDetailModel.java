/*
 * Holds a secretarial section's work plan: the plan's own fields plus a list in which each entry
 * gives one name and that person's plan items. The outer class is not Serializable, while the
 * nested entry type is.
 */
package com.normelia.module_wisdom_forecast.model;

import java.io.Serializable;
import java.util.List;

/**
 * A secretarial section's work plan (/plan/detailSecretarySection): the plan and each secretary's part.
 */
public class SecretarialSectionDetailModel {
    private String planName;
    private String completedBy;
    private String completedDate;
    private String phone;
    /**
     * May be null or empty when unset; nothing here creates it, so callers check before iterating.
     */
    private List<SecretaryInfoVOListDTO> secretaryInfoVOList;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getCompletedBy() {
        return completedBy;
    }

    public void setCompletedBy(String completedBy) {
        this.completedBy = completedBy;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<SecretaryInfoVOListDTO> getSecretaryInfoVOList() {
        return secretaryInfoVOList;
    }

    public void setSecretaryInfoVOList(List<SecretaryInfoVOListDTO> secretaryInfoVOList) {
        this.secretaryInfoVOList = secretaryInfoVOList;
    }

    /**
     * Implements Serializable, so one entry can be written out on its own, which is only possible
     * at runtime if the PlanDetailModel objects in its list are serializable as well.
     */
    public static class SecretaryInfoVOListDTO implements Serializable {
        private String name;
        /**
         * Holds this entry's plan items; null when unset, since the class never creates the list.
         */
        private List<PlanDetailModel> deptPlanInfoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<PlanDetailModel> getDeptPlanInfoList() {
            return deptPlanInfoList;
        }

        public void setDeptPlanInfoList(List<PlanDetailModel> deptPlanInfoList) {
            this.deptPlanInfoList = deptPlanInfoList;
        }
    }
}
