/*
 * Binds a one-to-one conversation row. When the conversation's name equals its target id, it
 * fetches the user from UserRepo and shows the fetched name and avatar. Otherwise, or if that
 * fetch fails, it shows the bean's own name and the avatar from infoData. Because the fetch is
 * asynchronous and holders are reused, boundTargetId records the id bound most recently, and
 * callbacks meant for an earlier row are dropped.
 */
package com.normelia.wga.module_im.normal.page.viewholder;

import androidx.annotation.Nullable;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.normelia.wga.module_im.databinding.ImConversationViewHolderBinding;
import com.normelia.wga.module_im.repo.UserRepo;
import com.orhanobut.logger.Logger;

import java.util.Objects;

/**
 * 重写会话界面及逻辑(IM单聊)
 */
public class ConversationP2PViewHolder extends ConversationBaseViewHolder {

    /**
     * Target id of the latest bind; the fetch callbacks compare against it to detect reuse.
     */
    private String boundTargetId;

    public ConversationP2PViewHolder(ImConversationViewHolderBinding viewBinding) {
        super(viewBinding);
    }

    private void setNameAndAvatar(String name, String avatar) {
        viewBinding.nameTv.setText(name);
        viewBinding.avatarView.setData(
                avatar,
                name
        );
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        super.onBindData(data, position);
        String name = data.getConversationName();
        String targetId = data.getTargetId();
        boundTargetId = targetId;
        // A name identical to the target id is treated as having no display name yet, which
        // triggers the lookup.
        if (Objects.equals(targetId, name)) {
            UserRepo.getInstance().getUserById(targetId, new FetchCallback<V2NIMUser>() {
                @Override
                public void onError(int errorCode, @Nullable String errorMsg) {
                    // Example: the holder is bound to A and then rebound to B before A's reply
                    // arrives; boundTargetId is now B, so A's callback returns without touching
                    // the views.
                    if (!Objects.equals(boundTargetId, targetId)) {
                        return;
                    }
                    Logger.i("会话获取用户名失败");
                    viewBinding.nameTv.setText(name);
                    setNameAndAvatar(name, data.infoData.getAvatar());
                }

                @Override
                public void onSuccess(@Nullable V2NIMUser v2NIMUser) {
                    if (!Objects.equals(boundTargetId, targetId)) {
                        return;
                    }
                    // A successful call that returns no user falls back to the bean's name and
                    // avatar, as the error path does.
                    if (v2NIMUser != null) {
                        Logger.i("会话获取用户名成功："+v2NIMUser.getName());
                        setNameAndAvatar(v2NIMUser.getName(), v2NIMUser.getAvatar());
                    } else {
                        Logger.i("会话获取用户名失败");
                        setNameAndAvatar(name, data.infoData.getAvatar());
                    }
                }
            });
        } else {
            // The bean already has a real name, so no lookup is made and the views are set at
            // once.
            setNameAndAvatar(name, data.infoData.getAvatar());
        }
    }
}
