/*
 * Paged list callbacks: each successful load hands over one ListModel page of ApproveBean rows,
 * and a failed load calls onLoadError instead.
 */
package com.normelia.module.attendance.view;

import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.attendance.model.ListModel;

/**
 * Gets one page of an approval list, or is told that it failed.
 */
public interface IApproveView {
    void addApproveItems(ListModel<ApproveBean> listModel);

    void onLoadError();
}
