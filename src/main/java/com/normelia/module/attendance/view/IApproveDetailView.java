/*
 * Callbacks of an application's detail screen: one delivers the loaded bean, and revokeSuccess
 * carries no data.
 */
package com.normelia.module.attendance.view;

import com.normelia.module.attendance.bean.ApproveBean;

/**
 * Gets the detail of an application, and is told that a revoke went through.
 */
public interface IApproveDetailView {
    void refreshApproveDetail(ApproveBean approveBean);

    void revokeSuccess();
}
