/*
 * View contract for a document approval screen, with callbacks for submit success or failure,
 * reissue success, closing the screen and receiving a voice attachment's id.
 */
package com.normelia.module.work.view;

import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.work.entity.VoiceAttachInfo;

public interface IDocApprovalView extends IBaseView {

    /**
     * 提交
     */
    void onSubmitSuccess();

    /**
     * 关闭页面
     */
    void finishView();

    /**
     * 提交失败
     */
    void onSubmitFailed();

    /**
     * 重办成功
     */
    void onReissueSuccess();

    /**
     * 加载语音文件id
     * @param attachInfo
     */
    void setVoiceFileId(VoiceAttachInfo attachInfo);
}
