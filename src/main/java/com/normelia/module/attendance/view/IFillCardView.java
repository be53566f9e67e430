/*
 * Callbacks of the application form: approvers arrive as a list of UserInfo beans, an upload
 * returns the stored FileBean, and a confirmed submission carries no data.
 */
package com.normelia.module.attendance.view;

import com.normelia.module.attendance.bean.FileBean;
import com.normelia.module.attendance.bean.UserInfo;

import java.util.List;

/**
 * The application form: the people who may approve, an uploaded attachment, and that the
 * application was sent.
 */
public interface IFillCardView {
    void setStructure(List<UserInfo> result);

    void onUploadSuccess(FileBean fileBean);

    void onConfirmSuccess();
}
