/*
 * Declares what an attachment screen handles: a loaded list of attachment records, or a load
 * error.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.complaint.entity.AttachInfo;

import java.util.List;

public interface IAttachmentView extends IBaseView {
    void loadAttachment(List<AttachInfo> list);

    void loadError();
}
