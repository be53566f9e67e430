/*
 * Shows a file chat message as an icon picked from the file name, the name and a formatted size,
 * all read from its CustomFileAttachment, and opens a preview screen on tap. bindContentView keeps
 * the attachment in a field that onItemClick reads, so the preview matches the message bound last.
 */
package com.normelia.module_im.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.preview.AttachPreviewActivity;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.module_im.R;
import com.normelia.module_im.session.extension.CustomFileAttachment;

/**
 * 文件消息ViewHolder
 */
public class MsgViewHolderCustomFile extends MsgViewHolderBase {

    private ImageView headImageView;
    private TextView tvUsername;
    private TextView tvLabel;

    /**
     * Set in bindContentView and read by onItemClick, which therefore needs a prior bind.
     */
    private CustomFileAttachment attachment;

    public MsgViewHolderCustomFile(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_customfile;
    }

    @Override
    protected void inflateContentView() {
        headImageView = findViewById(R.id.imageViewHeader);
        tvUsername = findViewById(R.id.tv_user_name);
        tvLabel = findViewById(R.id.tv_label);

    }

    @Override
    protected void bindContentView() {


        attachment = (CustomFileAttachment) message.getAttachment();
        // CommUtils picks the icon resource from the file name alone.
        int fileIconRes = CommUtils.getAttachmentIconRes(attachment.getName());
        headImageView.setImageResource(fileIconRes);
        tvUsername.setText(attachment.getName());
        tvLabel.setText(FileSizeUtil.formatFileSize(attachment.getSize()));

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Bundles the name, local absolute path, size, remote URL and guid for the preview screen.
        ParamAttach paramAttach = new ParamAttach(attachment.getName(), attachment.getAbsolutePath(),
                attachment.getSize(), attachment.getUrl(), attachment.getGuid());
        // Launched from ActivityUtils' top activity rather than the holder's context, together
        // with the attachment's getFrom value.
        AttachPreviewActivity.start(ActivityUtils.getTopActivity(), paramAttach, attachment.getFrom());
    }
}
