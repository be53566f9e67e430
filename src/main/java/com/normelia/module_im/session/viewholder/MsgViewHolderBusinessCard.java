/*
 * Shows a business-card chat message as the avatar and name of the account held in its attachment,
 * and opens that account's profile on tap. inflateContentView caches the views that
 * bindContentView fills, and bindContentView saves the account in a field that onItemClick reads,
 * so a click acts on the message bound last.
 */
package com.normelia.module_im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.normelia.module_im.R;
import com.normelia.module_im.contact.activity.UserProfileActivity;
import com.normelia.module_im.session.extension.BusinessCardAttachment;

/**
 * 名片消息ViewHolder
 */
public class MsgViewHolderBusinessCard extends MsgViewHolderBase {
    private HeadImageView headImageView;
    private TextView tvUsername;

    /**
     * Reset on every bind, so a reused holder never keeps the previous card's name.
     */
    private String username;
    private String accout;

    public MsgViewHolderBusinessCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.message_item_businesscard;
    }

    @Override
    protected void inflateContentView() {
        headImageView = findViewById(R.id.imageViewHeader);
        tvUsername = findViewById(R.id.tv_user_name);


    }

    @Override
    protected void bindContentView() {
        // The cast requires a BusinessCardAttachment; its username is the account used for lookup,
        // avatar and profile.
        accout = ((BusinessCardAttachment) message.getAttachment()).getUsername();
        // Can be null when the provider has no info for this account, leaving the name empty.
        UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(accout);
        // With no user info, the avatar is loaded for the account and the name is cleared.
        this.username = null;
        headImageView.loadBuddyAvatar(accout);
        if (info != null) {
            this.username = info.getName();
        }
        if (username != null)
            tvUsername.setText(this.username);
        else
            tvUsername.setText("");
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        UserProfileActivity.start(context, accout, null);
    }


}
