/*
 * View contract for an attachment list: loadAttachment receives AttachInfo items, while loadError
 * takes no arguments and carries no failure detail.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module_smart_emergency.entity.AttachInfo;

import java.util.List;

/**
 * describe 附件列表 View
 */
public interface IAttachmentView extends IBaseView {
    void loadAttachment(List<AttachInfo> list);
    void loadError();
}
