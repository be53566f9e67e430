/*
 * One remind request as a bean: meetingId, an Integer deptId that stays null when unset, and the
 * isRemindAll flag, which defaults to false.
 */
package com.normelia.module_special_meeting.params;

/**
 * 催报: remind one department of a meeting (deptId, isRemindAll false) or every department not yet
 * registered (isRemindAll true, no deptId).
 */
public class RemindParams {

    private String meetingId;
    private Integer deptId;
    private boolean isRemindAll;

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public Integer getDeptId() {
        return deptId;
    }

    public void setDeptId(Integer deptId) {
        this.deptId = deptId;
    }

    /**
     * Named getIsRemindAll rather than isRemindAll, so JavaBeans naming reports a property called
     * isRemindAll, matching the field and setIsRemindAll.
     */
    public boolean getIsRemindAll() {
        return isRemindAll;
    }

    public void setIsRemindAll(boolean isRemindAll) {
        this.isRemindAll = isRemindAll;
    }
}
