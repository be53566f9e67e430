/*
 * Callback through which a view receives an upload's result code and attachments, then whether
 * sending succeeded.
 */
package com.normelia.module.common.view;

import com.normelia.module.common.model.AttachModel;

import java.util.List;

/**
 * Results of uploading attachments and of sending the uploaded data.
 */
public interface IUploadView {
    void onUploadEnd(int code, List<AttachModel> list);

    void onDataSendEnd(boolean isSuccess);
}
