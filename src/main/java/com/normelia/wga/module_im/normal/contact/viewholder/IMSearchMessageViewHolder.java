/*
 * Binds one message search result row. The row shows the message text with the keyword
 * highlighted, its time formatted in the app's chosen language, and the sender's name and avatar.
 * A click forwards the bean and position to the item listener. A partial refresh whose payloads
 * include "userInfo" redoes the sender part. Sender data comes from the chat cache; when the
 * cached name equals the account id, the user is fetched through UserRepo, and the result is
 * applied only if the holder still shows that account.
 */
package com.normelia.wga.module_im.normal.contact.viewholder;

import android.view.View;

import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatSearchItemLayoutBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.utils.AppLanguageConfig;
import com.netease.yunxin.kit.common.ui.utils.EllipsizeUtils;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.utils.TimeFormatLocalUtils;
import com.normelia.wga.module_im.repo.UserRepo;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Chat message viewHolder
 */
public class IMSearchMessageViewHolder extends BaseViewHolder<ChatSearchBean> {

    /**
     * Only the binding constructor sets this, and every bind path reads it.
     */
    private ChatSearchItemLayoutBinding viewBinding;

    /**
     * Account bound most recently; fetch callbacks compare against it to drop results for a row
     * that now shows someone else.
     */
    private String boundAccount;

    public IMSearchMessageViewHolder(View itemView) {
        super(itemView);
    }

    public IMSearchMessageViewHolder(ChatSearchItemLayoutBinding viewBinding) {
        this(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(ChatSearchBean chatSearchBean, int position) {
        // A null bean leaves the row showing whatever it had before.
        if (chatSearchBean == null) {
            return;
        }
        setUserInfo(chatSearchBean);
        // Matches of the keyword inside the message text are colored with the color_337eff
        // resource while the text is ellipsized.
        EllipsizeUtils.ellipsizeAndHighlight(
                viewBinding.tvMessage,
                chatSearchBean.getMessage().getText(),
                chatSearchBean.getKeyword(),
                viewBinding.getRoot().getContext().getResources().getColor(R.color.color_337eff),
                true,
                true
        );
        // The locale is built from the app language setting rather than the device locale, so
        // times follow the in-app language choice.
        viewBinding.tvTime.setText(
                TimeFormatLocalUtils.formatMillisecond(
                        viewBinding.getRoot().getContext(),
                        chatSearchBean.getTime(),
                        new Locale(
                                AppLanguageConfig.getInstance().getAppLanguage(IMKitClient.getApplicationContext()))
                )
        );
        // itemListener comes from the base holder and must be set before the row is clicked.
        viewBinding.getRoot().setOnClickListener(v -> itemListener.onClick(v, chatSearchBean, position));
    }

    @Override
    public void onBindData(ChatSearchBean chatSearchBean, int position, List<Object> payloads) {
        // Base payload handling runs first; the sender name and avatar are re-read only when
        // "userInfo" is among the payloads.
        super.onBindData(chatSearchBean, position, payloads);
        if (payloads.contains("userInfo")) {
            setUserInfo(chatSearchBean);
        }
    }

    private void setUserInfo(ChatSearchBean chatSearchBean) {
        loadNickAndAvatar(chatSearchBean);
    }

    private void loadNickAndAvatar(ChatSearchBean chatSearchBean) {
        String name = MessageHelper.getChatMessageUserNameByAccount(chatSearchBean.getAccount(),chatSearchBean.getMessage().getConversationType());
        String avatar = MessageHelper.getChatCacheAvatar(chatSearchBean.getAccount(),chatSearchBean.getMessage().getConversationType());
        MessageHelper.getChatCacheAvatarName(chatSearchBean.getAccount(),chatSearchBean.getMessage().getConversationType());
        String account = chatSearchBean.getAccount();
        // Recorded before any request starts, so a callback can tell whether the row was rebound
        // in the meantime.
        boundAccount = account;
        // no cached name known for this account: fetch the user remotely
        if(Objects.equals(account,name)) {
            // Example: a row bound to account A starts a fetch and is then rebound to B; A's
            // callback sees boundAccount equal to B and returns without touching the views.
            UserRepo.getInstance().getUserById(account, new FetchCallback<V2NIMUser>() {
                @Override
                public void onError(int i, String s) {
                    if (!Objects.equals(account, boundAccount)) {
                        return;
                    }
                    // On failure the cached values are shown, so the name stays the account id.
                    setNameAndAvatar(name,avatar);
                }
                @Override
                public void onSuccess(V2NIMUser param) {
                    if (!Objects.equals(account, boundAccount)) {
                        return;
                    }
                    if(param!= null){
                        // A non-null user replaces both the cached name and the cached avatar.
                        setNameAndAvatar(param.getName(),param.getAvatar());
                    }else{
                        setNameAndAvatar(name,avatar);
                    }
                }
            });
        }else {
            setNameAndAvatar(name,avatar);
        }
    }

    private void setNameAndAvatar(String name,String avatar){
        // The avatar view is given the name as well as the avatar, and the same name goes to the
        // nickname text.
        viewBinding.cavIcon.setData(avatar,  name);
        viewBinding.tvNickName.setText(name);
    }

}
