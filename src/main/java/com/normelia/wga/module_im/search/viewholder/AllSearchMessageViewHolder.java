/*
 * Binds one row of a chat search result list. A message from a one-to-one chat, or any plain
 * ChatSearchBean, shows the sender's name and avatar with the keyword highlighted in its text,
 * while an AllChatSearchBean from another conversation type shows the conversation's name and
 * avatar and a count of matching records. Names and avatars come from LocalConversationRepo for
 * conversations and from cached MessageHelper values for senders, with a UserRepo lookup when no
 * cached nickname exists. A payload of "userInfo" reloads only the name and avatar, leaving text,
 * time and click handler as last bound.
 */
package com.normelia.wga.module_im.search.viewholder;

import android.view.View;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.repo.LocalConversationRepo;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatSearchItemLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.utils.AppLanguageConfig;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.EllipsizeUtils;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.utils.TimeFormatLocalUtils;
import com.normelia.wga.module_im.repo.UserRepo;
import com.normelia.wga.module_im.search.model.AllChatSearchBean;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AllSearchMessageViewHolder extends BaseViewHolder<ChatSearchBean> {


    /**
     * Partial rebind: the same branch test as the full bind picks the info source, and a payload
     * without "userInfo" only reaches the superclass.
     */
    @Override
    public void onBindData(ChatSearchBean data, int position, List<Object> payload) {

        super.onBindData(data, position, payload);
        if (payload.contains("userInfo")) {
            if (V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P == data.getMessage().getConversationType()
                    || !(data instanceof AllChatSearchBean)) {
                setUserInfo(data);
            } else {
                setTeamInfo((AllChatSearchBean) data);
            }
        }
    }

    /**
     * Set only by the binding constructor; every bind method writes through it.
     */
    private ChatSearchItemLayoutBinding viewBinding;

    public AllSearchMessageViewHolder(View itemView) {
        super(itemView);
    }

    public AllSearchMessageViewHolder(ChatSearchItemLayoutBinding viewBinding) {
        this(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    /**
     * Full bind; a null item returns without touching the views.
     */
    public void onBindData(ChatSearchBean data, int position) {
        if (data == null) {
            return;
        }
        // P2P messages and plain ChatSearchBean items take the sender path, so only an
        // AllChatSearchBean from a non-P2P conversation reaches the cast in the else branch.
        if (V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P == data.getMessage().getConversationType() || !(data instanceof AllChatSearchBean)) {
            setUserInfo(data);
            EllipsizeUtils.ellipsizeAndHighlight(
                    viewBinding.tvMessage,
                    data.getMessage().getText(),
                    data.getKeyword(),
                    viewBinding.getRoot().getContext().getResources().getColor(R.color.color_337eff),
                    true, true);
        } else {
            setTeamInfo((AllChatSearchBean) data);
            // For a count of 3 the text reads "3条相关聊天记录".
            viewBinding.tvMessage.setText(((AllChatSearchBean) data).getCount() + "条相关聊天记录");
        }
        // The time is formatted with a locale built from the app's configured language rather than
        // the device default.
        viewBinding.tvTime.setText(TimeFormatLocalUtils.formatMillisecond(viewBinding.getRoot().getContext(), data.getTime(), new Locale(AppLanguageConfig.getInstance().getAppLanguage(IMKitClient.getApplicationContext()))));

        // Clicks hand the item and its position to itemListener, which comes from BaseViewHolder.
        viewBinding.getRoot().setOnClickListener(v -> itemListener.onClick(v, data, position));
    }

    /**
     * Looks up the conversation by the bean's conversationId; on failure avatar and name are set
     * to empty strings so values from a previously bound row do not remain.
     */
    private void setTeamInfo(AllChatSearchBean data) {

        LocalConversationRepo.getConversation(data.getConversationId(), new FetchCallback<V2NIMLocalConversation>() {
            @Override
            public void onError(int errorCode, String errorMsg) {

                viewBinding.cavIcon.setData("", "");
                viewBinding.tvNickName.setText("");


            }

            @Override
            public void onSuccess(V2NIMLocalConversation data) {

                viewBinding.cavIcon.setData(data.getAvatar(), data.getName());
                viewBinding.tvNickName.setText(data.getName());


            }
        });

    }

    private void setUserInfo(ChatSearchBean data) {
        loadNickAndAvatar(data);
    }

    /**
     * 加载群聊或单聊的用户信息（昵称和头像地址）
     */
    private void loadNickAndAvatar(ChatSearchBean data) {
        // Cached values from MessageHelper, keyed by account and conversation type.
        String nick = MessageHelper.getChatMessageUserNameByAccount(data.getAccount(), data.getMessage().getConversationType());
        String avatar = MessageHelper.getChatCacheAvatar(data.getAccount(), data.getMessage().getConversationType());
        String avatarName = MessageHelper.getChatCacheAvatarName(data.getAccount(), data.getMessage().getConversationType());

        String account = data.getAccount();


        // A nickname equal to the account id is treated as no cached name, so the user is fetched
        // through UserRepo; otherwise the cached values are shown at once.
        if (Objects.equals(account, nick)) {
            UserRepo.getInstance().getUserById(account, new FetchCallback<V2NIMUser>() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    Logger.i("会话获取用户名失败");

                    // This fallback matches the cached branch below, including the avatar colour
                    // derived from the account.
                    viewBinding.cavIcon.setData(avatar, avatarName, AvatarColor.avatarColor(data.getAccount()));
                    viewBinding.tvNickName.setText(nick);

                }

                @Override
                public void onSuccess(V2NIMUser user) {

                    if (user != null) {
                        Logger.i("会话获取用户名成功：" + user.getName());
                        // Server data is shown without the account-derived colour that the cached
                        // paths pass.
                        viewBinding.cavIcon.setData(user.getAvatar(), user.getName());
                        viewBinding.tvNickName.setText(user.getName());

                    } else {
                        Logger.i("会话获取用户名失败");
                        viewBinding.cavIcon.setData(avatar, avatarName, AvatarColor.avatarColor(data.getAccount()));
                        viewBinding.tvNickName.setText(nick);
                    }

                }
            });


        } else {
            viewBinding.cavIcon.setData(avatar, avatarName, AvatarColor.avatarColor(data.getAccount()));
            viewBinding.tvNickName.setText(nick);
        }
    }
}
