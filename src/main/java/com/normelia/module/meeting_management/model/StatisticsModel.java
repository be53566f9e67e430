/*
 * Holds registration statistics as two counts and two lists, each set on its own. Nothing here
 * ties a count to the size of its list, so a screen may show a count that differs from the rows it
 * lists. Both nested types carry deptId, which lets a department be matched across the registered
 * and unregistered lists.
 */
package com.normelia.module.meeting_management.model;

import java.util.List;

/**
 * Registration statistics of a meeting: the registered participants and the departments that have
 * not registered, with both counts.
 */
public class StatisticsModel {

    /**
     * An Integer, so it is null when never set; unboxing it for display or arithmetic then throws.
     */
    private Integer totalRegistrationCount;
    /**
     * Same nullability as the registration count; it is not derived from unregisteredDepts.
     */
    private Integer unregisteredDeptCount;
    /**
     * Null until set, not an empty list, so iterating it needs a guard.
     */
    private List<ParticipantsDTO> allParticipants;
    private List<UnregisteredDeptsDTO> unregisteredDepts;

    public Integer getTotalRegistrationCount() {
        return totalRegistrationCount;
    }

    public void setTotalRegistrationCount(Integer totalRegistrationCount) {
        this.totalRegistrationCount = totalRegistrationCount;
    }

    public Integer getUnregisteredDeptCount() {
        return unregisteredDeptCount;
    }

    public void setUnregisteredDeptCount(Integer unregisteredDeptCount) {
        this.unregisteredDeptCount = unregisteredDeptCount;
    }

    public List<ParticipantsDTO> getAllParticipants() {
        return allParticipants;
    }

    public void setAllParticipants(List<ParticipantsDTO> allParticipants) {
        this.allParticipants = allParticipants;
    }

    public List<UnregisteredDeptsDTO> getUnregisteredDepts() {
        return unregisteredDepts;
    }

    public void setUnregisteredDepts(List<UnregisteredDeptsDTO> unregisteredDepts) {
        this.unregisteredDepts = unregisteredDepts;
    }

    /**
     * One registered participant: department, person and registration time.
     */
    public static class ParticipantsDTO {

        /**
         * The key shared with UnregisteredDeptsDTO; a department found here by this id is one that
         * has registered.
         */
        private String deptId;
        private String deptName;
        private String userName;
        /**
         * Kept as the text it was set with and never parsed here, so sorting by it is by string
         * order.
         */
        private String createdTime;

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
    }

    /**
     * A department that has not registered.
     */
    public static class UnregisteredDeptsDTO {

        /**
         * The same key as ParticipantsDTO.deptId, so the two lists can be compared by it.
         */
        private String deptId;
        private String deptName;

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }
}
