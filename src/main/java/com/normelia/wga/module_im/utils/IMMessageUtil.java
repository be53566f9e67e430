/*
 * Sends a business-card custom message to a conversation and shows a short toast when the send
 * fails or succeeds. The card carries the shared user's account and name, serialized to JSON as
 * the attachment. The send parameters enable read receipts and use a push config built with no
 * settings.
 */
package com.normelia.wga.module_im.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;
import com.normelia.wga.module_im.extention.BusinessCardAttachment;

public class IMMessageUtil {

    public static void sendMessage(String teamId, String userId, String cnName) {
        BusinessCardAttachment attachment = new BusinessCardAttachment();
        attachment.setAccount(userId);
        attachment.setUsername(cnName);
        // The text argument reads "shared a business card"; the card data itself travels only in
        // the JSON attachment.
        V2NIMMessage message = V2NIMMessageCreator.createCustomMessage("分享了一张名片", attachment.toJsonStr());

        V2NIMMessageConfig.V2NIMMessageConfigBuilder messageConfigBuilder = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder();
        messageConfigBuilder.withReadReceiptEnabled(true);

        // No options are set on this builder, so the push config carries the builder's defaults.
        V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder pushConfigBuilder = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder();
        V2NIMSendMessageParams params = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder()
                .withMessageConfig(messageConfigBuilder.build())
                .withPushConfig(pushConfigBuilder.build())
                .build();
        // teamId is passed as the conversation argument, so the card goes to whatever conversation
        // that id names.
        ChatRepo.sendMessage(message,
                teamId,
                params,
                new ProgressFetchCallback<V2NIMSendMessageResult>() {
                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShort("发送失败");
                    }

                    @Override
                    public void onSuccess(V2NIMSendMessageResult param) {
                        ToastUtils.showShort("发送成功");
                    }

                    // Progress is ignored; the user sees only the final success or failure toast.
                    @Override
                    public void onProgress(int progress) {

                    }
                });
    }
}
