/*
 * Single callback that delivers the list of LeaveTypeBean options an application can choose from.
 */
package com.normelia.module.attendance.view;

import com.normelia.module.attendance.bean.LeaveTypeBean;

import java.util.List;

/**
 * Gets the kinds of leave/exception an application can be.
 */
public interface ILeaveView {
    void setLeaveType(List<LeaveTypeBean> result);
}
