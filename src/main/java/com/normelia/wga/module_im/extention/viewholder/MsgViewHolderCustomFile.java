/*
 * Renders a custom file message as an icon, the file name and a formatted size, and opens a
 * preview screen when tapped. The attachment's getAbsolutePath supplies the address to preview,
 * and the raw url, guid and source are passed along with it.
 */
package com.normelia.wga.module_im.extention.viewholder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.ChatMessageViewHolderUIOptions;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.preview.AttachPreviewActivity;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.wga.module_im.databinding.ImMessageItemCustomfileBinding;
import com.normelia.wga.module_im.extention.CustomFileAttachment;
import com.normelia.wga.module_im.extention.options.NoneBackgroundOptions;
import com.orhanobut.logger.Logger;

/**
 * 附件消息解析
 */
public class MsgViewHolderCustomFile extends NormalChatBaseMessageViewHolder {

    private static final String TAG = "MsgViewHolderCustomFile";

    private ImMessageItemCustomfileBinding binding;


    public MsgViewHolderCustomFile(@NonNull ChatBaseMessageViewHolderBinding binding, int messageViewType) {
        super(binding, messageViewType);

    }

    @Override
    public void addViewToMessageContainer() {
        // Inflates into the message container with attach set to true; bindData reads binding, so
        // this must run first.
        binding = ImMessageItemCustomfileBinding.inflate(LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(ChatMessageBean currentMessage, ChatMessageBean messageBean) {
        super.bindData(currentMessage, messageBean);
        this.currentMessage = currentMessage;
        // The cast throws for other attachment types, and a null attachment returns before any
        // view is touched.
        CustomFileAttachment fileAttachment = (CustomFileAttachment) currentMessage.getMessageData().getAttachment();
        if (fileAttachment == null) return;
        // The icon is chosen from the file name, while getAbsolutePath's host choice uses the
        // url's extension.
        int iconResId = CommUtils.getAttachmentIconRes(fileAttachment.getName());

        binding.imageViewHeader.setImageResource(iconResId);
        binding.tvUserName.setText(fileAttachment.getName());
        binding.tvLabel.setText(FileSizeUtil.formatFileSize(fileAttachment.getSize()));

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The values are read from the captured attachment at click time, so the full path
                // is resolved only when tapped. ParamAttach receives, in order, the name, full
                // path, size, raw url and guid.
                ParamAttach attach = new ParamAttach(fileAttachment.getName(), fileAttachment.getAbsolutePath(), fileAttachment.getSize(), fileAttachment.getUrl(), fileAttachment.getGuid());
                Logger.i(attach.toString());
                Logger.i(fileAttachment.getFrom());
                // The preview starts from the current top activity, and the source is passed as a
                // separate argument next to the ParamAttach.
                AttachPreviewActivity.start(ActivityUtils.getTopActivity(), attach, fileAttachment.getFrom());

            }
        });
    }

    @Override
    protected ChatMessageViewHolderUIOptions provideUIOptions(ChatMessageBean messageBean) {
        // Like the card holder, it lays the shared single-drawable bubble options over the base
        // ones.
        ChatMessageViewHolderUIOptions uiOptions = super.provideUIOptions(messageBean);
        return NoneBackgroundOptions.getOptions(uiOptions);
    }
}
