/*
 * Renders a chat message carrying a SuperiorOpinionAttachment: it shows the document text, opens a
 * routed page for the document on tap, and offers an archive toggle. The archive flag lives in the
 * message's local extension JSON. bindData reads that flag to set the button, and the click
 * handler writes it back through archive(), which saves a new extension and sets the button's
 * selected state. Selected means not archived, so the button state is the inverse of the stored
 * flag in both bindData and archive().
 */
package com.normelia.wga.module_im.session.viewholder

import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions
import com.netease.yunxin.kit.chatkit.utils.MessageExtensionHelper
import com.normelia.module.common.config.AppCache
import com.normelia.module.common.widget.AlertDialog
import com.normelia.wga.module_im.common.ConversationManager
import com.normelia.wga.module_im.databinding.ImMessageItemSuperiorOpinionBinding
import com.normelia.wga.module_im.extention.SuperiorOpinionAttachment
import com.normelia.wga.module_im.extention.options.SuperiorOpinionOptions
import org.json.JSONObject

class MsgViewHolderSuperiorOpinion(
    parent: ChatBaseMessageViewHolderBinding,
    viewType: Int
) : NormalChatBaseMessageViewHolder(parent, viewType) {
    /**
     * bindData reads this, so addViewToMessageContainer must have inflated it first or a lateinit
     * error is thrown.
     */
    private lateinit var binding: ImMessageItemSuperiorOpinionBinding
    /**
     * A new dialog is built on each click that asks to cancel archiving, and only that click's
     * lambdas use it.
     */
    private lateinit var alertDialog: AlertDialog

    override fun addViewToMessageContainer() {
        // attachToParent is true, so the inflated item goes straight into messageContainer.
        binding = ImMessageItemSuperiorOpinionBinding.inflate(
            LayoutInflater.from(parent.context),
            messageContainer, true
        )

    }

    override fun bindData(message: ChatMessageBean?, lastMessage: ChatMessageBean?) {
        super.bindData(message, lastMessage)

        val attachment = message?.messageData?.attachment
        val senderId = message?.senderId
        // For any other attachment type, the content text and the container click are not set
        // here.
        if (attachment is SuperiorOpinionAttachment) {
            binding.tvContent.text = attachment.docContent ?: ""
            binding.llContainer.setOnClickListener {
                // Routes to ConversationManager's path for the sender, falling back to
                // "/work/Main" when that is null. It passes the document id, title and type, a
                // flag saying the page was opened from chat, and the isEmergency result for the
                // sender.
                ARouter.getInstance()
                    .build(ConversationManager.getRouterPath(senderId) ?: "/work/Main")
                    .withString("Id", attachment.docId)
                    .withString("Title", attachment.title)
                    .withInt("DocType", attachment.docType)
                    .withBoolean("is_from_im", true)
                    .withBoolean("is_from_ps",ConversationManager.isEmergency(senderId))
                    .navigation()
            }
        }
        //判断消息是否已归档。
        val localExtension = message?.messageData?.message?.localExtension
        // If the map is null, or its isArchive entry is missing or not a Boolean, the message
        // counts as not archived.
        val map = MessageExtensionHelper.parseJsonStringToMap(localExtension)
        val isArchive: Boolean = map?.get("isArchive") as? Boolean ?: false
        // The click handler reads the state back from this selected flag, not from the extension.
        binding.tvArchive.isSelected = !isArchive
        binding.tvArchive.text = if (isArchive) "已归档" else "办结归档"
        binding.tvArchive.setOnClickListener {
            // Shadows the outer isArchive with the current view state, so a second click sees the
            // first click's change without a rebind.
            val isArchive = !binding.tvArchive.isSelected

            // Un-archiving asks for confirmation first, while archiving in the else branch happens
            // at once.
            if (isArchive) {
                alertDialog = AlertDialog(AppCache.getContext()).builder()
                alertDialog.setMsg("是否取消归档？")
                alertDialog.setTitle("提示")
                alertDialog.setNegativeButton("取消") { view: View? -> alertDialog.dismiss() }
                alertDialog.setPositiveButton(
                    "确认"
                ) { view: View? ->
                    alertDialog.dismiss()
                    // archive(false) reselects the button, so the next click archives again.
                    archive(false, message)
                    binding.tvArchive.text = "办结归档"
                    ToastUtils.showShort("取消成功")
                }
                alertDialog.show()

            } else {
                // The label and toast change right after the call; the update's result is never
                // awaited.
                archive(true, message)
                binding.tvArchive.text = "已归档"
                ToastUtils.showShort("归档成功")
            }
        }


    }

    /**
     * Builds a one-key JSON object and passes it as the message's new local extension, e.g.
     * archive=true gives {"isArchive":true}.
     */
    fun archive(archive: Boolean, message: ChatMessageBean?) {
        val map = LinkedHashMap<String, Any>()
        map["isArchive"] = archive
        val localExtensionJson = JSONObject(map).toString()
        // Both callbacks are null, so success or failure of the update is not observed here.
        NIMClient.getService(V2NIMMessageService::class.java).updateMessageLocalExtension(
            message?.messageData?.message,
            localExtensionJson,
            null,
            null
        )
        // Keeps the inverse rule: archived means unselected.
        binding.tvArchive.isSelected = !archive

    }

    override fun provideUIOptions(messageBean: ChatMessageBean?): ChatMessageViewHolderUIOptions {
        // The base class's options for this message are computed first and passed to
        // SuperiorOpinionOptions, whose result is used.
        return SuperiorOpinionOptions.getOptions(super.provideUIOptions(messageBean))
    }
}
