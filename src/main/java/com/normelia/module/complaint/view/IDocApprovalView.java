/*
 * Declares view callbacks for finishing the screen, reporting a failed submit, and receiving a
 * voice attachment record.
 */
package com.normelia.module.complaint.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.complaint.entity.VoiceAttachInfo;

public interface IDocApprovalView extends IBaseView {

    void finishView();

    void onSubmitFailed();

    void setVoiceFileId(VoiceAttachInfo voice);
}
