// Stand-in for the yunxin chatkit-ui 10.x (not served): registration of custom messages and of the chat UI config; the chat kit's routes.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.ChatCustomMsgFactory;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatP2PActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatSettingActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatTeamActivity;
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.HashMap;
import java.util.Map;

public class ChatKitClient {
    private static final Map<Integer, Class<? extends NormalChatBaseMessageViewHolder>> viewHolders = new HashMap<>();
    private static ChatUIConfig chatUIConfig;

    /** Custom messages whose payload has this type parse into the class. */
    public static void addCustomAttach(int type, Class<? extends CustomAttachment> attachmentClass) {
        ChatCustomMsgFactory.registerCustomAttach(type, attachmentClass);
    }

    /** Custom messages whose attachment has this type show with the view holder class. */
    public static void addCustomViewHolder(int type, Class<? extends NormalChatBaseMessageViewHolder> viewHolderClass) {
        synchronized (viewHolders) {
            viewHolders.put(type, viewHolderClass);
        }
    }

    public static Class<? extends NormalChatBaseMessageViewHolder> getCustomViewHolder(int type) {
        synchronized (viewHolders) {
            return viewHolders.get(type);
        }
    }

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }

    /** The chat pages and the team tip action (the app may register its own pages over them). */
    public static void registerRoutes() {
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", ChatP2PActivity.class);
        XKitRouter.registerRouter("imkit://chat/teamChat.page", ChatTeamActivity.class);
        XKitRouter.registerRouter("imkit://chat/setting.page", ChatSettingActivity.class);
        XKitRouter.registerRouter("imkit://chat/sendTeamTip.action", new XKitRouter.RouterValue(
                "imkit://chat/sendTeamTip.action", (url, params, observer) -> {
                    Object teamId = params.get("chat_sessionId");
                    Object extension = params.get("chat_remoteExtension");
                    Object tip = extension instanceof Map ? ((Map<?, ?>) extension).get("team_createTip") : null;
                    if (teamId == null || tip == null) {
                        return false;
                    }
                    ChatRepo.sendMessage(V2NIMMessageCreator.createTipsMessage(String.valueOf(tip)),
                            V2NIMConversationIdUtil.conversationId(String.valueOf(teamId),
                                    V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM),
                            null, null);
                    if (observer != null) {
                        observer.onResult(new ResultInfo<>(null, true));
                    }
                    return true;
                }));
    }
}
