// Stand-in for the yunxin chatkit 10.x (not served): sends and lists messages through the SDK's message service.
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult
import com.netease.yunxin.kit.chatkit.listener.MessageCallback
import com.netease.yunxin.kit.chatkit.listener.MessageSendParams
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback

object ChatRepo {
    private var sendCallback: MessageCallback? = null

    /** The conversation the open chat page shows; null when none is open. */
    @JvmStatic
    var conversationId: String? = null

    /** Every later send first passes its message and options through the callback. */
    @JvmStatic
    fun setSendCallback(callback: MessageCallback?) {
        sendCallback = callback
    }

    @JvmStatic
    fun sendMessage(
        message: V2NIMMessage,
        conversationId: String,
        params: V2NIMSendMessageParams?,
        callback: ProgressFetchCallback<V2NIMSendMessageResult>?
    ) {
        var sendParams = MessageSendParams(message, params)
        sendCallback?.let { sendParams = it.beforeSend(sendParams) }
        // This stub reports progress only once, as 100 just before success, while the chat kit
        // passes on the SDK's upload progress for messages with attachments.
        NIMClient.getService(V2NIMMessageService::class.java).sendMessage(
            sendParams.message,
            conversationId,
            sendParams.params,
            { result ->
                callback?.onProgress(100)
                callback?.onSuccess(result)
            },
            { error -> callback?.onError(error.code, error.desc) }
        )
    }

    /** The messages the option selects, newest first, each with its custom attachment parsed. */
    @JvmStatic
    fun getMessageList(option: V2NIMMessageListOption, callback: FetchCallback<List<IMMessageInfo>>?) {
        NIMClient.getService(V2NIMMessageService::class.java).getMessageList(
            option,
            { list ->
                callback?.onSuccess(list.map { IMMessageInfo(it).apply { parseAttachment() } })
            },
            { error -> callback?.onError(error.code, error.desc) }
        )
    }

    /** Clears the logged-in account's history of the conversation. */
    @JvmStatic
    fun clearHistoryMessage(conversationId: String, callback: FetchCallback<Void>?) {
        NIMClient.getService(V2NIMMessageService::class.java).clearHistoryMessage(
            conversationId,
            { callback?.onSuccess(null) },
            { error -> callback?.onError(error.code, error.desc) }
        )
    }
}
