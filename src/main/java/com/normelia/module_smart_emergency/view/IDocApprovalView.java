/*
 * View contract for document approval, with separate callbacks for the submit result, reissue
 * success and closing the view.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module_smart_emergency.entity.VoiceAttachInfo;

/**
 * describe 公文审批 View
 */
public interface IDocApprovalView extends IBaseView {
    void onSubmitFailed();

    void onSubmitSuccess();

    void onReissueSuccess();

    void finishView();

    /**
     * Takes a whole VoiceAttachInfo, not just an id.
     */
    void setVoiceFileId(VoiceAttachInfo voiceAttachInfo);
}
