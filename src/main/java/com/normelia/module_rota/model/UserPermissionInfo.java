/*
 * Models a permission response in three nested levels: the outer object holds one menu entry, the
 * entry holds an Integer state and a SubDTO, and the SubDTO holds seventeen Boolean permission
 * flags. Apart from accessors, the only logic is getLongLeavePermissionCount, which counts how
 * many of four chosen flags are TRUE. Reading a flag means walking
 * getScheduleSystem_watchMenu().getSub() first, and either step returns null if that level was
 * never set.
 */
package com.normelia.module_rota.model;

public class UserPermissionInfo {

    /**
     * The underscore in the field name carries into the accessor names, so the bean property is
     * scheduleSystem_watchMenu, and renaming either side changes that name.
     */
    private ScheduleSystemWatchMenuDTO scheduleSystem_watchMenu;

    public ScheduleSystemWatchMenuDTO getScheduleSystem_watchMenu() {
        return scheduleSystem_watchMenu;
    }

    public void setScheduleSystem_watchMenu(ScheduleSystemWatchMenuDTO scheduleSystem_watchMenu) {
        this.scheduleSystem_watchMenu = scheduleSystem_watchMenu;
    }

    /**
     * Declared static, so instances can be built without an enclosing UserPermissionInfo; the same
     * holds for SubDTO.
     */
    public static class ScheduleSystemWatchMenuDTO {

        /**
         * Null until set, and its values are not checked here.
         */
        private Integer state;
        /**
         * Null until set, so callers must check it before calling any SubDTO method, including the
         * count.
         */
        private SubDTO sub;

        public Integer getState() {
            return state;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public SubDTO getSub() {
            return sub;
        }

        public void setSub(SubDTO sub) {
            this.sub = sub;
        }

        public static class SubDTO {

            /**
             * All flags are Boolean wrappers with three states: TRUE, FALSE, and null when never
             * set. Unboxing a null flag, as in if (getWatchAdd()), throws NullPointerException.
             */
            private Boolean phoneMore;
            private Boolean longLeaveRotaCurrent;
            private Boolean longLeaveManage;
            private Boolean watchBill;
            private Boolean watchNotice;
            private Boolean watchRecord;
            private Boolean watchHoliday;
            private Boolean watchCount;
            private Boolean watchAllocation;
            private Boolean watchAdd;
            private Boolean phoneLong;
            private Boolean longLeaveSystem;
            private Boolean rosterManage;
            private Boolean temporaryAdjustment;
            private Boolean boundaryInspect;
            private Boolean sceneRosterManage;
            private Boolean relieveManage;


            /**
             * The accessors store and return the wrappers unchanged, so a null stays null; none of
             * them apply the null-as-false rule that the count below uses.
             */
            public Boolean getRelieveManage() {
                return relieveManage;
            }

            public void setRelieveManage(Boolean relieveManage) {
                this.relieveManage = relieveManage;
            }

            public Boolean getRosterManage() {
                return rosterManage;
            }

            public void setRosterManage(Boolean rosterManage) {
                this.rosterManage = rosterManage;
            }

            public Boolean getWatchAdd() {
                return watchAdd;
            }

            public void setWatchAdd(Boolean watchAdd) {
                this.watchAdd = watchAdd;
            }

            public Boolean getWatchAllocation() {
                return watchAllocation;
            }

            public void setWatchAllocation(Boolean watchAllocation) {
                this.watchAllocation = watchAllocation;
            }

            public Boolean getWatchBill() {
                return watchBill;
            }

            public void setWatchBill(Boolean watchBill) {
                this.watchBill = watchBill;
            }

            public Boolean getWatchCount() {
                return watchCount;
            }

            public void setWatchCount(Boolean watchCount) {
                this.watchCount = watchCount;
            }

            public Boolean getWatchHoliday() {
                return watchHoliday;
            }

            public void setWatchHoliday(Boolean watchHoliday) {
                this.watchHoliday = watchHoliday;
            }

            public Boolean getSceneRosterManage() {
                return sceneRosterManage;
            }

            public void setSceneRosterManage(Boolean sceneRosterManage) {
                this.sceneRosterManage = sceneRosterManage;
            }

            public Boolean getPhoneMore() {
                return phoneMore;
            }

            public void setPhoneMore(Boolean phoneMore) {
                this.phoneMore = phoneMore;
            }

            public Boolean getPhoneLong() {
                return phoneLong;
            }

            public void setPhoneLong(Boolean phoneLong) {
                this.phoneLong = phoneLong;
            }

            public Boolean getLongLeaveSystem() {
                return longLeaveSystem;
            }

            public void setLongLeaveSystem(Boolean longLeaveSystem) {
                this.longLeaveSystem = longLeaveSystem;
            }

            public Boolean getLongLeaveRotaCurrent() {
                return longLeaveRotaCurrent;
            }

            public void setLongLeaveRotaCurrent(Boolean longLeaveRotaCurrent) {
                this.longLeaveRotaCurrent = longLeaveRotaCurrent;
            }

            public Boolean getLongLeaveManage() {
                return longLeaveManage;
            }

            public void setLongLeaveManage(Boolean longLeaveManage) {
                this.longLeaveManage = longLeaveManage;
            }

            /**
             * This flag and boundaryInspect, together with longLeaveRotaCurrent and
             * longLeaveManage, are the only four inputs to getLongLeavePermissionCount.
             */
            public Boolean getTemporaryAdjustment() {
                return temporaryAdjustment;
            }

            public void setTemporaryAdjustment(Boolean temporaryAdjustment) {
                this.temporaryAdjustment = temporaryAdjustment;
            }

            public Boolean getBoundaryInspect() {
                return boundaryInspect;
            }

            public void setBoundaryInspect(Boolean boundaryInspect) {
                this.boundaryInspect = boundaryInspect;
            }


            public Boolean getWatchRecord() {
                return watchRecord;
            }

            public void setWatchRecord(Boolean watchRecord) {
                this.watchRecord = watchRecord;
            }

            public Boolean getWatchNotice() {
                return watchNotice;
            }

            public void setWatchNotice(Boolean watchNotice) {
                this.watchNotice = watchNotice;
            }

            /**
             * 统计已开启的长休相关权限个数
             */
            public int getLongLeavePermissionCount() {
                // Counts only longLeaveRotaCurrent, longLeaveManage, temporaryAdjustment and
                // boundaryInspect; longLeaveSystem is not part of the total.
                int permissionCount = 0;
                // Each check compares a Boolean wrapper with TRUE, so a flag that is null counts
                // as disabled.
                if (Boolean.TRUE.equals(longLeaveRotaCurrent)) {
                    // Each check adds at most one, so the result ranges from 0 to 4, and the order
                    // of the checks does not change it.
                    permissionCount++;
                }
                if (Boolean.TRUE.equals(longLeaveManage)) {
                    permissionCount++;
                }
                if (Boolean.TRUE.equals(temporaryAdjustment)) {
                    permissionCount++;
                }
                if (Boolean.TRUE.equals(boundaryInspect)) {
                    permissionCount++;
                }
                // For example, longLeaveManage TRUE, boundaryInspect TRUE, temporaryAdjustment
                // FALSE and longLeaveRotaCurrent null give 0+1+1+0 = 2, and a SubDTO with nothing
                // set returns 0.
                return permissionCount;
            }
        }
    }
}
