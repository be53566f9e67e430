/*
 * Callbacks through which a presenter delivers a loaded month or a failure.
 */
package com.ixlavel.module_leave.view;

import com.ixlavel.module_leave.bean.LeaveMoth;

public interface ILeaveView {
    void setLeaveMonth(LeaveMoth bean);
    void onLoadError();

}
