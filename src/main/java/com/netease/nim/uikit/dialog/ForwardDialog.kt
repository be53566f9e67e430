/*
 * A confirmation dialog shown before forwarding IM messages to one chat. It shows the target's
 * name and avatar, a preview of what is being forwarded, and a box for an extra note. onCreate
 * builds the whole view, and the preview depends on how many messages there are and, for a single
 * message, on its type. Tapping send passes the note to onClickListener and then closes the
 * dialog, while cancel or a touch outside only closes it.
 */
package com.netease.nim.uikit.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.orhanobut.logger.Logger

/**
 * sessionId and sessionType pick the target chat whose title and avatar are shown, and list holds
 * the messages being forwarded.
 */
class ForwardDialog(context: Context,var list :List<IMMessage>,var sessionId: String?,var sessionType:SessionTypeEnum?) :
    Dialog(context, R.style.im_dialog) {

    interface OnClickListener {
        fun onClick(msg: String)
    }

    /**
     * The caller sets this before the user taps send; while it is null, send just dismisses the
     * dialog.
     */
    var onClickListener: OnClickListener? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.im_forward_dialog)
        // Wrap content makes the window take the layout's own size rather than the theme's default
        // width.
        window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(true)
        val tvName=findViewById<TextView>(R.id.tvName)

        tvName.text=UserInfoHelper.getUserTitleName(sessionId,sessionType)
        // Only P2P and Team load an avatar; any other session type, or null, leaves ivHeader as
        // the layout inflates it.
        when {
            sessionType==SessionTypeEnum.P2P-> {
                findViewById<HeadImageView>(R.id.ivHeader).loadBuddyAvatar(sessionId)
            }
            sessionType ==SessionTypeEnum.Team->{
                val team= NimUIKit.getTeamProvider().getTeamById(sessionId)
                findViewById<HeadImageView>(R.id.ivHeader).loadTeamIconByTeam(team)
            }
        }

        // Two or more messages show a count instead of a preview, so three messages give "共3条信息".
        if (list.size>=2){
            val tvContent=findViewById<TextView>(R.id.tvContent)
            tvContent.visibility=View.VISIBLE
            val ivPhoto=findViewById<ImageView>(R.id.ivPhoto)
            ivPhoto.visibility=View.GONE
            tvContent.text= "共${list.size}条信息"
        }else if (list.size==1){
            when(list[0]?.msgType){
                MsgTypeEnum.text->{
                    val tvContent=findViewById<TextView>(R.id.tvContent)
                    tvContent.visibility=View.VISIBLE
                    val ivPhoto=findViewById<ImageView>(R.id.ivPhoto)
                    ivPhoto.visibility=View.GONE
                    tvContent.text=list[0].content
                }
                MsgTypeEnum.image->{
                    val tvContent=findViewById<TextView>(R.id.tvContent)
                    tvContent.visibility=View.GONE
                    val ivPhoto=findViewById<ImageView>(R.id.ivPhoto)
                    ivPhoto.visibility=View.VISIBLE
                    // The as? cast yields null when the attachment is not a FileAttachment; both
                    // paths are then null and no image is loaded.
                    val attachment = list[0]?.attachment as? FileAttachment
                    val parentPath: String? = attachment?.path
                    val thumbPath: String? = attachment?.thumbPath
                    // The thumbnail is preferred, and the full file path is used only when
                    // thumbPath is null or empty.
                    if (!TextUtils.isEmpty(thumbPath)) {
                        loadThumbnailImage(thumbPath)
                    } else if (!TextUtils.isEmpty(parentPath)) {
                        loadThumbnailImage(parentPath)
                    }
                }
                else->{
                    val tvContent=findViewById<TextView>(R.id.tvContent)
                    tvContent.visibility=View.VISIBLE
                    val ivPhoto=findViewById<ImageView>(R.id.ivPhoto)
                    ivPhoto.visibility=View.GONE
                    tvContent.text="共1条信息"
                }
            }
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvSend).setOnClickListener {
            // The note is read when the button is tapped and is passed on even if it is empty.
            onClickListener?.onClick(findViewById<EditText>(R.id.etMsg).text.toString())
            dismiss()
        }
    }

    /**
     * Loads a local path into ivPhoto at high priority, scaled to fit inside the view, with
     * Glide's disk cache turned off.
     */
    private fun loadThumbnailImage(thumbPath: String?) {
        Logger.i(thumbPath?:"")
        val options =
            RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerInside()
        Glide.with(context).load(thumbPath).apply(options).into(findViewById<ImageView>(R.id.ivPhoto))
    }
}
