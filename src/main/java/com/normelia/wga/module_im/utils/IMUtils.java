package com.normelia.wga.module_im.utils;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationOperationResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.LocalConversationRepo;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.normelia.module.common.config.AppCache;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.http.BaseUrl;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.IMUIKitImpl;
import com.normelia.wga.module_im.ImInit;
import com.normelia.wga.module_im.activity.UserProfileActivity;
import com.normelia.wga.module_im.cache.DataCacheManager;
import com.normelia.wga.module_im.config.preferences.UserPreferences;
import com.normelia.wga.module_im.extention.CustomFileAttachment;
import com.normelia.wga.module_im.normal.factory.IMCreateTeamFactory;
import com.normelia.wga.module_im.repo.UserRepo;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class IMUtils {

    private static final String TAG = "im_utils";

    /**
     * 分享给指定人
     *
     * @param targetId 目标账户
     * @param attach   分享内容
     */
    public static void sendMessage(String targetId, boolean isP2P, BaseAttach attach, String from) {
        // A null attachment sends nothing and shows no toast.
        if (attach == null) return;
        String cid = getConversationId(targetId, isP2P);
        CustomFileAttachment fileAttachment = new CustomFileAttachment();
        fileAttachment.setGuid(attach.getGuid());
        fileAttachment.setName(attach.getName());
        fileAttachment.setUrl(attach.getRelPath());
        fileAttachment.setSize(attach.getSize());
        fileAttachment.setFrom(from);
        V2NIMMessage message = V2NIMMessageCreator.createCustomMessage("分享了一个附件", fileAttachment.toJsonStr());
        V2NIMMessageConfig.V2NIMMessageConfigBuilder messageConfigBuilder = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder();
        // Read receipts are enabled; the push config is left at the builder defaults.
        messageConfigBuilder.withReadReceiptEnabled(true);
        V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder messagePushConfigBuilder = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder();
        V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder sendMessageParamsBuilder = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder
                .builder()
                .withMessageConfig(messageConfigBuilder.build())
                .withPushConfig(messagePushConfigBuilder.build());
        // Progress updates are ignored; only the final result shows a toast.
        ChatRepo.sendMessage(message, cid, sendMessageParamsBuilder.build(), new ProgressFetchCallback<V2NIMSendMessageResult>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                Logger.e(errorMsg);
                ToastUtils.showShort("分享失败");

            }

            @Override
            public void onSuccess(@Nullable V2NIMSendMessageResult data) {
                ToastUtils.showShort("分享成功");
            }
        });
    }

    private static String getConversationId(String targetId, boolean isP2P) {
        if (isP2P) {
            return getConversationId(targetId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P);
        } else {
            // The team is looked up to choose between a super team and a normal team conversation
            // id; if it is not found, the normal team type is used.
            V2NIMTeam team = IMUIKitImpl.getTeamProvider().getTeamById(targetId);
            if (team != null) {
                V2NIMConversationType conversationType = team.getTeamType() == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER ?
                        V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM : V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM;
                return getConversationId(targetId, conversationType);
            } else {
                return getConversationId(targetId, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM);
            }
        }

    }

    /**
     * 分享给指定人
     *
     * @param targetIds 目标账号
     * @param attach    分享内容
     */
    public static void sendMessage(ArrayList<String> targetIds, boolean isP2P, BaseAttach attach, String from) {
        // A null attachment sends nothing; targetIds must not be null.
        if (attach == null) return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("guid", attach.getGuid());
        jsonObject.put("name", attach.getName());
        jsonObject.put("url", attach.getRelPath());
        jsonObject.put("size", attach.getSize());
        jsonObject.put("from", from);
        CustomFileAttachment fileAttachment = new CustomFileAttachment();
        fileAttachment.setGuid(attach.getGuid());
        fileAttachment.setName(attach.getName());
        fileAttachment.setUrl(attach.getRelPath());
        fileAttachment.setSize(attach.getSize());
        fileAttachment.setFrom(from);
        V2NIMMessage message = V2NIMMessageCreator.createCustomMessage("分享了一个附件", fileAttachment.toJsonStr());
        V2NIMMessageConfig.V2NIMMessageConfigBuilder messageConfigBuilder = V2NIMMessageConfig.V2NIMMessageConfigBuilder.builder();
        messageConfigBuilder.withReadReceiptEnabled(true);
        V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder messagePushConfigBuilder = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder();
        V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder sendMessageParamsBuilder = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder
                .builder()
                .withMessageConfig(messageConfigBuilder.build())
                .withPushConfig(messagePushConfigBuilder.build());
        for (int i = 0; i < targetIds.size(); i++) {
            final int index = i;
            // The same message object and a freshly built params object are passed for each
            // target; each target's conversation id is resolved separately with the shared isP2P
            // flag.
            ChatRepo.sendMessage(message, getConversationId(targetIds.get(i), isP2P), sendMessageParamsBuilder.build(), new ProgressFetchCallback<V2NIMSendMessageResult>() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Log.i("sendMessage:", "onFailed: " + errorCode);
                    ToastUtils.showShort("分享失败");

                }

                @Override
                public void onSuccess(@Nullable V2NIMSendMessageResult data) {
                    // Only the callback of the last target in the list shows the success toast,
                    // whatever the order the sends finish in; earlier targets succeed silently,
                    // while every failed target shows its own failure toast.
                    if (index == targetIds.size() - 1) {
                        ToastUtils.showShort("分享成功");
                    }

                }
            });
        }
    }


    /**
     * Maps a module name to an alternate one when the configured base URL differs from the default
     * host. For example, "OnlineOA" becomes "HospitalOnlineOA" when the "oa" base URL is not
     * HostAddress.HOST_OA_API. Other names are returned unchanged, and a null name throws in the
     * switch.
     */
    public static String getModule(String className) {
        switch (className) {
            case "OnlineOA":
                if (!HostAddress.HOST_OA_API.equals(BaseUrl.getBaseUrl("oa"))) {
                    className = "HospitalOnlineOA";
                }
                break;
            case "Interinfo":
                if (!HostAddress.HOST_INTERNAL_INFO.equals(BaseUrl.getBaseUrl("internal_info"))) {
                    className = "YYNBXX";
                }
                break;
            case "Email":
                if (!HostAddress.HOST_MAIL_NEW_API.equals(BaseUrl.getBaseUrl("new_mail"))) {
                    className = "HospitalMail";
                }
                break;
            case "GongWen":
                if (!HostAddress.HOST_OA_API.equals(BaseUrl.getBaseUrl("oa"))) {
                    className = "YYGWJH";
                }
            default:
                break;
        }
        return className;
    }


    /**
     * 登录
     */
    public static void login(String account, String token, FetchCallback<Void> callback) {
        IMKitClient.login(account, token, null, new FetchCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void data) {
                Log.i(TAG, "onSuccess: ");
                // The account and token are stored before the data cache build and notification
                // setup, and the caller's callback runs last; the callback must not be null.
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
                DataCacheManager.buildDataCacheAsync();
                ImInit.initStatusBarNotificationConfig();
                callback.onSuccess(data);

            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {

                Log.i(TAG, "onError: " + errorMsg);
                // Errors are logged and passed on unchanged, and nothing is stored.
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取登录状态
     */
    public static V2NIMLoginStatus getLoginStatus() {
        return NIMClient.getService(V2NIMLoginService.class).getLoginStatus();
    }

    /**
     * 获取强制下线信息
     */
    public static V2NIMKickedOfflineDetail getKickedOfflineDetail() {
        return NIMClient.getService(V2NIMLoginService.class).getKickedOfflineDetail();
    }

    /**
     * 判断是否初始化
     */
    public static boolean hasInit() {
        return IMKitClient.hasInit();
    }

    /**
     * 判断是否需要登录
     */
    public static boolean needLogin() {
        //如果没有初始化，不进行重连
        if (!hasInit()) {
            // Without initialization no reconnect is attempted, so this reports false.
            return false;
        }
        //判断是否需要登录
        V2NIMLoginStatus status = getLoginStatus();
        Log.i("登录状态：", status.name());
        // Any status other than logged in or logging in counts as needing login, so a login
        // already in progress is not started again.
        return V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED != status && V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINING != status;
    }

    /**
     * 是否已登录
     */
    public static boolean isLogin() {
        // An uninitialized client is reported as not logged in, and the login status is not read.
        if (!hasInit()) return false;
        V2NIMLoginStatus status = getLoginStatus();
        return V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED == status;
    }

    /**
     * 获取登录账号
     */
    public static String getAccount() {
        return Preferences.getUserAccount();
    }

    /**
     * 通过路由跳转到IM页面
     */
    public static void jump2IMPage(String key) {

        // Navigates with the application context from AppCache rather than an activity.
        XKitRouter.withKey(key)
                .withContext(AppCache.getContext())
                .navigate();

    }

    /**
     * 跳转到用户资料详情界面
     */
    public static void jump2UserProfile(Context context, String account, String guid) {
        UserRepo.getInstance().getUserById(account, new FetchCallback<V2NIMUser>() {
            @Override
            public void onSuccess(@Nullable V2NIMUser data) {
                // The profile page opens only for a user the lookup returns; a lookup error does
                // nothing.
                if (data == null) {
                    ToastUtils.showShort("用户不存在");
                } else {
                    UserProfileActivity.start(context, account, guid);
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
            }
        });
    }

    /**
     * 清除总的未读消息
     */
    public static void clearTotalUnreadCount() {


        LocalConversationRepo.clearTotalUnreadCount(new FetchCallback<Void>() {
            @Override
            public void onError(int i, @Nullable String s) {

                Log.e("清除未读消息：", s);

            }

            @Override
            public void onSuccess(@Nullable Void unused) {

                Log.e("清除未读消息：", "成功");

            }
        });


    }

    public static void clearUnreadCountById(String conversationId) {


        // The single id is wrapped in a list for the batch clear call.
        LocalConversationRepo.clearUnreadCountByIds(Collections.singletonList(conversationId), new FetchCallback<List<V2NIMLocalConversationOperationResult>>() {
            @Override
            public void onError(int i, @Nullable String s) {

                Log.e("清除未读消息：", conversationId + "---->" + i + s);

            }

            @Override
            public void onSuccess(@Nullable List<V2NIMLocalConversationOperationResult> v2NIMLocalConversationOperationResults) {
                Log.e("清除未读消息：", "成功");
            }
        });


    }

    /**
     * 注销IM
     */
    public static void logout() {

        // The stored token and account are blanked before the IM logout and before the common
        // token is cleared.
        Preferences.saveUserToken("");
        Preferences.saveUserAccount("");
        LogoutHelper.logout();
        ConfigUtils.clearToken();
    }

    /**
     * 发起单聊
     */
    public static void startP2PChat(String accountId) {
        XKitRouter
                .withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account_id", accountId)
                .withContext(AppCache.getContext())
                .navigate();
    }

    public static void toggleNotification() {
        // Applies the stored notification preference to the IM client.
        IMKitClient.toggleNotification(UserPreferences.getNotificationToggle());
    }


    /**
     * 开启群聊界面
     */
    public static void createTeam(ArrayList<String> accountIds, Context context) {


        if (accountIds == null) return;

        // Adds the current account to the caller's list itself, so the user lookup and avatar
        // upload include the current user.
        if (!accountIds.contains(getAccount())) {
            accountIds.add(getAccount());
        }


        UserRepo.getInstance().getUserByIds(accountIds, new FetchCallback<List<V2NIMUser>>() {
            @Override
            public void onSuccess(@Nullable List<V2NIMUser> data) {
                // A null or empty lookup result stops with a failure toast; a lookup error below
                // shows nothing.
                if (data == null || data.isEmpty()) {
                    ToastUtils.showShort("创建失败");
                    return;
                }
                List<String> rAccountIds = new ArrayList<>();
                List<String> nicknames = new ArrayList<>();
                // The current account is left out of the member list. Ids and nicknames are added
                // together, so both lists stay index-aligned.
                for (int i = 0; i < data.size(); i++) {
                    if (!Objects.equals(getAccount(), data.get(i).getAccountId())) {
                        rAccountIds.add(data.get(i).getAccountId());
                        nicknames.add(data.get(i).getName());
                    }
                }
                AvatarUtils.uploadAvatar(data, new AvatarUtils.UploadListener() {
                    @Override
                    public void onUploadSuccess(String url) {
                        IMCreateTeamFactory.createTeam(context, "imkit://team/createAdvancedTeam.action", rAccountIds, nicknames, url);

                    }

                    @Override
                    public void onUploadError() {
                        IMCreateTeamFactory.createTeam(context, "imkit://team/createAdvancedTeam.action", rAccountIds, nicknames, null);
                    }
                });


            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
            }
        });


    }

    /**
     * 消息入口解析
     */
    public static ConversationBean createBean(String data) {
        // Expects a JSON array string; only the first element is read, and it must be an object or
        // the cast below throws. A null input or an empty array gives null.
        if (data == null) return null;
        Integer sessionType;
        String sessionId;

        JSONArray jsonArray = JSONUtil.parseArray(data);
        if (jsonArray.isEmpty()) {
            return null;
        }
        cn.hutool.json.JSONObject object = (cn.hutool.json.JSONObject) jsonArray.get(0);
        sessionId = object.get("sessionId", String.class);
        sessionType = object.get("sessionType", Integer.class);


        // A minimal conversation built only from sessionId and sessionType, so a ConversationBean
        // can be made without loading the real conversation. Name, avatar, times, counts and flags
        // are fixed placeholders.
        V2NIMLocalConversation conversation = new V2NIMLocalConversation() {
            @Override
            public String getConversationId() {
                if (V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM == getType()) {
                    return V2NIMConversationIdUtil.teamConversationId(sessionId);
                } else if (V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM == getType()) {
                    return V2NIMConversationIdUtil.superTeamConversationId(sessionId);
                } else {
                    return V2NIMConversationIdUtil.p2pConversationId(sessionId);
                }
            }

            @Override
            public V2NIMConversationType getType() {
                // sessionType 0 is P2P, 1 is team, 2 is super team; a missing value or any other
                // number is unknown.
                if (sessionType == null) {
                    return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
                } else if (sessionType == 0) {
                    return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P;
                } else if (1 == sessionType) {
                    return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM;
                } else if (2 == sessionType) {
                    return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM;
                }
                return V2NIMConversationType.V2NIM_CONVERSATION_TYPE_UNKNOWN;
            }

            @Override
            public String getName() {
                return "";
            }

            @Override
            public String getAvatar() {
                return "";
            }

            @Override
            public String getLocalExtension() {
                return "";
            }

            @Override
            public long getCreateTime() {
                return 0;
            }

            @Override
            public V2NIMLastMessage getLastMessage() {
                return null;
            }

            @Override
            public long getSortOrder() {
                return 0;
            }

            @Override
            public int getUnreadCount() {
                return 0;
            }

            @Override
            public long getUpdateTime() {
                return 0;
            }

            @Override
            public boolean isMute() {
                return false;
            }

            @Override
            public boolean isStickTop() {
                return false;
            }
        };

        ConversationBean conversationBean = new ConversationBean(conversation);
        if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            return new ConversationBean(conversation, "imkit://chat/p2pChat.page", 1, "chat_account_id", V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId()));
        } else if (conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM || conversation.getType() == V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM) {
            return new ConversationBean(conversation, "imkit://chat/teamChat.page", 2, "chat_account_id", V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId()));
        } else {
            return conversationBean;
        }


    }


    /**
     * Builds the SDK conversation id for a target account or team and its conversation type.
     */
    public static String getConversationId(String targetId, V2NIMConversationType type) {
        return V2NIMConversationIdUtil.conversationId(targetId, type);
    }

    public static void jump2Mine(Context context) {
        // Opens a P2P chat page with the logged-in user's own account as the target.
        XKitRouter
                .withKey("imkit://chat/p2pChat.page")
                .withParam("chat_account_id", IMUtils.getAccount())
                .withContext(context)
                .navigate();
    }

    /**
     * The callback is always given a list: on a lookup error or an empty result it is empty. Only
     * accounts the lookup returns are converted, all as P2P conversation ids.
     */
    public static void accIds2ConversationIds(List<String> accountIds, V2NIMSuccessCallback<ArrayList<String>> successCallback) {
        ArrayList<String> conversationIds = new ArrayList<>();
        UserRepo.getInstance().getUserByIds(accountIds, new FetchCallback<List<V2NIMUser>>() {
            @Override
            public void onSuccess(@Nullable List<V2NIMUser> data) {
                if (data == null || data.isEmpty()) {
                    if (successCallback != null) {
                        successCallback.onSuccess(conversationIds);
                    }
                } else {
                    for (int i = 0; i < data.size(); i++) {
                        String id = data.get(i).getAccountId();
                        conversationIds.add(V2NIMConversationIdUtil.conversationId(id, V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P));
                    }
                    if (successCallback != null) {
                        successCallback.onSuccess(conversationIds);
                    }
                }
            }

            @Override
            public void onError(int errorCode, @Nullable String errorMsg) {
                if (successCallback != null) {
                    successCallback.onSuccess(conversationIds);
                }
            }
        });
    }

}
