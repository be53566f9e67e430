/*
 * Renders a chat message carrying a SuperiorOpinionAttachment: it shows the attachment content,
 * opens a routed document screen on tap, and toggles an "isArchive" flag kept in the message's
 * local extension. bindContentView reads that flag to set the archive label and its selected
 * state. The archive method writes the new flag and hands the message to
 * MsgService.updateIMMessage. Un-archiving asks for confirmation in a dialog; archiving happens at
 * once. The lateinit views are looked up in inflateContentView, so that must run before
 * bindContentView.
 */
package com.normelia.module_im.session.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_im.R
import com.normelia.module_im.session.extension.SuperiorOpinionAttachment
import com.normelia.module_im.util.ToastUtils

class MsgViewHolderSuperiorOpinion(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    /**
     * Built anew on each un-archive click and only assigned there.
     */
    private lateinit var alertDialog: AlertDialog
    lateinit var llContainer: LinearLayout
    lateinit var tvContent: TextView
    lateinit var tvArchive: TextView

    /**
     * Layout whose child views inflateContentView looks up by id.
     */
    override fun getContentResId(): Int {
        return R.layout.im_message_item_superior_opinion
    }

    override fun inflateContentView() {
        this.tvContent = findViewById<TextView>(R.id.tv_content)
        this.llContainer = findViewById<LinearLayout>(R.id.llContainer)
        tvArchive = findViewById<TextView>(R.id.tvArchive)
    }

    override fun bindContentView() {
        // If the attachment is missing or of another type, the content text and the click listener
        // are not set here.
        val attachment = message?.attachment as? SuperiorOpinionAttachment
        // The sender account picks both the route path and the emergency extra.
        var account = message?.fromAccount

        if (attachment != null) {
            // A null content is shown as an empty string.
            this.tvContent.text = if (attachment.content == null)
                ""
            else
                attachment.content


            llContainer.setOnClickListener {
                ARouter.getInstance().build(BaseMessageActivity.getRoutePath(account))
                        .withString("Id", attachment.docId)
                        .withString("Title", attachment.title)
                        .withInt("DocType", attachment.docType)
                        .withBoolean("is_from_im", true)
                        .withBoolean("is_from_ps", BaseMessageActivity.isEmergency(account))
                        .navigation()
            }
        }
        // A missing or non-Boolean value counts as not archived: no key gives isArchive false,
        // selected true and the label "办结归档".
        val isA = message?.localExtension?.get("isArchive")

        
        val isArchive = if (isA is Boolean) isA else false
        // Selected means not yet archived; archive() keeps the same inverse mapping.
        tvArchive.isSelected = !isArchive
        tvArchive.text = if (isArchive) "已归档" else "办结归档"

        tvArchive.setOnClickListener {
            // Read again at click time, so the value reflects any archive() call made since
            // binding.
            val arc = message?.localExtension?.get("isArchive")

            // Only a Boolean true matches; null or other types take the archive branch.
            if (arc == true) {
                alertDialog = AlertDialog(context).builder()

                alertDialog.setMsg("是否取消归档？")
                alertDialog.setTitle("提示")
                alertDialog.setNegativeButton("取消", View.OnClickListener { alertDialog.dismiss() })
                alertDialog.setPositiveButton("确认", View.OnClickListener {
                    alertDialog.dismiss()
                    archive(false)
                    tvArchive.text = "办结归档"
                    ToastUtils.showMessage(context, "取消成功")
                })
                alertDialog.show()
            } else {
                // Archiving needs no confirmation, unlike un-archiving.
                archive(true)
                tvArchive.text = "已归档"
                ToastUtils.showMessage(context, "归档成功")
            }
        }

    }

    fun archive(archive: Boolean) {
        // The whole local extension is replaced by this one-key map, so any other keys stored
        // there are dropped.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["isArchive"] = archive
        this.message?.localExtension = map
        NIMClient.getService(MsgService::class.java).updateIMMessage(this.message)
        // Only the selected state is updated here; callers set the label text.
        tvArchive.isSelected = !archive

    }


    /**
     * Bubble backgrounds for the two message sides.
     */
    override fun leftBackground(): Int {
        return R.drawable.im_message_superior_opinion_left_bg
    }

    override fun rightBackground(): Int {
        return R.drawable.im_message_superior_opinion_right_bg
    }

}
