/*
 * Mirrors a nested permission structure: a top-level leader_leave_LeaveMenu object holding an int
 * state and a sub object of thirteen boolean flags. Each level is a bean with getters and setters
 * only, and both nested classes are static, so they can be created on their own. Anything absent
 * from the input keeps Java's default: state reads 0, each flag reads false, and sub or the
 * top-level object stays null.
 */
package com.normelia.module.holiday.bean;

/**
 * 页面权限
 */

public class UserPermissionInfo {

    /**
     * leader_leave_LeaveMenu : {"state":1,"sub":{"havetodo":true,"leave":true,"todo":true,"leaveDaySum":true,"alreadyCopyForDoc":true,"copyForDoc":true}}
     */

    private LeaderLeaveLeaveMenuBean leader_leave_LeaveMenu;

    /**
     * Returns null when no menu object was set, so callers must check it before reading state or
     * sub.
     */
    public LeaderLeaveLeaveMenuBean getLeader_leave_LeaveMenu() {
        return leader_leave_LeaveMenu;
    }

    public void setLeader_leave_LeaveMenu(LeaderLeaveLeaveMenuBean leader_leave_LeaveMenu) {
        this.leader_leave_LeaveMenu = leader_leave_LeaveMenu;
    }

    /**
     * Holds state and sub; the sample above shows state 1, but no value of state is checked or
     * interpreted here.
     */
    public static class LeaderLeaveLeaveMenuBean {
        /**
         * state : 1
         * sub : {"havetodo":true,"leave":true,"todo":true,"leaveDaySum":true,"alreadyCopyForDoc":true,"copyForDoc":true}
         */

        private int state;
        private SubBean sub;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        /**
         * May return null, so a chain such as getLeader_leave_LeaveMenu().getSub().isTodo() needs
         * both levels to be non-null first.
         */
        public SubBean getSub() {
            return sub;
        }

        public void setSub(SubBean sub) {
            this.sub = sub;
        }

        /**
         * The sample lists six flags, all true; the other seven, dailySummary through
         * clearanceWarn, are absent from it, so a bean bound from that sample leaves them false.
         */
        public static class SubBean {
            /**
             * havetodo : true
             * leave : true
             * todo : true
             * leaveDaySum : true
             * alreadyCopyForDoc : true
             * copyForDoc : true
             */

            private boolean havetodo;
            private boolean leave;
            private boolean todo;
            private boolean leaveDaySum;
            private boolean alreadyCopyForDoc;
            private boolean copyForDoc;
            private boolean dailySummary;
            /**
             * This field starts with a capital B, while the accessor pair
             * isBatchOfTrial/setBatchOfTrial names the bean property batchOfTrial, so a mapper
             * that binds by field and one that binds by accessor look for different keys.
             */
            private boolean BatchOfTrial;
            private boolean leaveAdminSearch;
            private boolean synthesize;
            private boolean showtest;
            private boolean leavetotal;
            private boolean clearanceWarn;

            public boolean isClearanceWarn() {
                return clearanceWarn;
            }

            public void setClearanceWarn(boolean clearanceWarn) {
                this.clearanceWarn = clearanceWarn;
            }

            public boolean isAlreadyCopyForDoc() {
                return alreadyCopyForDoc;
            }

            public void setAlreadyCopyForDoc(boolean alreadyCopyForDoc) {
                this.alreadyCopyForDoc = alreadyCopyForDoc;
            }

            public boolean isCopyForDoc() {
                return copyForDoc;
            }

            public void setCopyForDoc(boolean copyForDoc) {
                this.copyForDoc = copyForDoc;
            }


            public boolean isDailySummary() {
                return dailySummary;
            }

            public void setDailySummary(boolean dailySummary) {
                this.dailySummary = dailySummary;
            }

            public boolean isBatchOfTrial() {
                return BatchOfTrial;
            }

            public void setBatchOfTrial(boolean BatchOfTrial) {
                this.BatchOfTrial = BatchOfTrial;
            }

            public boolean isHavetodo() {
                return havetodo;
            }

            public void setHavetodo(boolean havetodo) {
                this.havetodo = havetodo;
            }

            public boolean isLeave() {
                return leave;
            }

            public void setLeave(boolean leave) {
                this.leave = leave;
            }

            public boolean isSynthesize() {
                return synthesize;
            }

            public void setSynthesize(boolean synthesize) {
                this.synthesize = synthesize;
            }

            public boolean isTodo() {
                return todo;
            }

            public void setTodo(boolean todo) {
                this.todo = todo;
            }

            public boolean isLeaveAdminSearch() {
                return leaveAdminSearch;
            }

            public void setLeaveAdminSearch(boolean leaveAdminSearch) {
                this.leaveAdminSearch = leaveAdminSearch;
            }

            public boolean isLeaveDaySum() {
                return leaveDaySum;
            }

            public void setLeaveDaySum(boolean leaveDaySum) {
                this.leaveDaySum = leaveDaySum;
            }

            public boolean isLeavetotal() {
                return leavetotal;
            }

            public void setLeavetotal(boolean leavetotal) {
                this.leavetotal = leavetotal;
            }

            public boolean isShowtest() {
                return showtest;
            }

            public void setShowtest(boolean showtest) {
                this.showtest = showtest;
            }



        }
    }
}
