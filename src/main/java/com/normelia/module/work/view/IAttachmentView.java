/*
 * View contract that receives attachment lists of three kinds (general, front audit and burden),
 * each as a List of AttachInfo.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.work.entity.AttachInfo;

import java.util.List;

public interface IAttachmentView extends IBaseView {
    void loadAttachment(List<AttachInfo> list);

    void loadFrontAuditAttaches(List<AttachInfo> burdenAttachments);

    void loadBurdenAttachment(List<AttachInfo> burdenAttachments);

    /**
     * Takes no argument, so it carries no error detail.
     */
    void loadError();
}
