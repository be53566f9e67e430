/*
 * Sets up the instant-messaging layer once per process and wires the chat UI kit to this app's
 * screens and services. `init` fills an `SDKOptions` (server, app key, push channels, read
 * receipts) and starts the IM client. It then brings up location, kit flags, routes, caches, UI,
 * custom message types, chat menus and notifications, and hooks every outgoing message to attach
 * route and push configs. Menu callbacks feed selected messages through `createUploadParams` into
 * an upload presenter. The team helpers turn router parameter maps into team-creation requests.
 * `initStatusBarNotificationConfig` reads the `notificationEntrance` stored by `init`, so it only
 * has an effect after `init` has run.
 */
package com.normelia.wga.module_im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusBarNotificationFilter;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamAgreeMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamInviteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateExtensionMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamUpdateInfoMode;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.chatkit.IMKitConfigCenter;
import com.netease.yunxin.kit.chatkit.IMKitCustomFactory;
import com.netease.yunxin.kit.chatkit.listener.MessageCallback;
import com.netease.yunxin.kit.chatkit.listener.MessageSendParams;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.repo.TeamRepo;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.chatkit.ui.IChatInputMenu;
import com.netease.yunxin.kit.chatkit.ui.builder.IChatViewCustom;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IChatView;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.model.ErrorMsg;
import com.netease.yunxin.kit.corekit.model.PluginAction;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.model.ResultObserver;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.netease.yunxin.kit.locationkit.LocationConfig;
import com.netease.yunxin.kit.locationkit.LocationKitClient;
import com.netease.yunxin.kit.teamkit.ui.utils.TeamUtils;
import com.normelia.module.common.base.lifecycled.WGAActivityLifecycleCallbacks;
import com.normelia.module.common.config.AppCache;
import com.normelia.module.common.model.param.UploadParams;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.activity.AddFriendActivity;
import com.normelia.wga.module_im.activity.SelectUserActivity;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.activity.UserProfileActivity;
import com.normelia.wga.module_im.cache.DataCacheManager;
import com.normelia.wga.module_im.common.NotificationManager;
import com.normelia.wga.module_im.config.preferences.UserPreferences;
import com.normelia.wga.module_im.config.watermark.P2PWaterMarkDrawable;
import com.normelia.wga.module_im.extention.BusinessCardAttachment;
import com.normelia.wga.module_im.extention.CustomFileAttachment;
import com.normelia.wga.module_im.extention.SuperiorOpinionAttachment;
import com.normelia.wga.module_im.extention.viewholder.MsgViewHolderBusinessCard;
import com.normelia.wga.module_im.extention.viewholder.MsgViewHolderCustomFile;
import com.normelia.wga.module_im.normal.chat.ChatSettingActivity;
import com.normelia.wga.module_im.normal.chat.ChatTeamActivity;
import com.normelia.wga.module_im.normal.chat.p2p.ChatP2PActivity;
import com.normelia.wga.module_im.normal.chat.p2p.search.P2PChatSearchActivity;
import com.normelia.wga.module_im.normal.chat.team.search.ChatSearchActivity;
import com.normelia.wga.module_im.normal.chat.team.search.ChatSearchListActivity;
import com.normelia.wga.module_im.normal.factory.IMCreateTeamFactory;
import com.normelia.wga.module_im.normal.selector.forward.ForwardSelectorActivity;
import com.normelia.wga.module_im.presenter.UploadPresenter;
import com.normelia.wga.module_im.ps.PSChatP2PActivity;
import com.normelia.wga.module_im.session.viewholder.MsgViewHolderSuperiorOpinion;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.utils.PushJsonUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Static-only holder; all state lives in the static fields below and in the SDK and kit singletons
 * these methods configure.
 */
public class ImInit {
    /**
     * Action id of the extra pop-menu entry that saves a message's file to cloud storage through
     * `UploadPresenter`.
     */
    private static final String POP_ACTION_FORWARD_TO_CLOUD = "POP_ACTION_FORWARD_TO_CLOUD";

    /**
     * Activity opened from a status-bar notification; set by `init` and copied into the
     * notification config by `initStatusBarNotificationConfig`, so it is null until `init` runs.
     */
    public static Class<? extends Activity> notificationEntrance;

    public static final String TAG = "IMUtils";

    /**
     * Synchronized so that two threads cannot both pass the `hasInit` check and start the SDK
     * twice; a later call after setup only logs and returns without changing
     * `notificationEntrance`.
     */
    public static synchronized void init(Context context, Class<? extends Activity> clazz) {
        if (IMUtils.hasInit()) {
            Logger.i("已经初始化...");
            return;
        }
        // Stored first so the entrance is known even before the SDK reports itself initialised.
        notificationEntrance = clazz;
        //SDK配置
        SDKOptions options = new SDKOptions();
        // Server addresses and app key come from `PrivatizationConfig`, so every client request
        // goes to the endpoints it returns.
        options.serverConfig = PrivatizationConfig.getServerAddresses();
        options.appKey = PrivatizationConfig.getAppKey();

        // Push settings must be on `options` before `IMKitClient.init` reads them; setting them
        // after that call would not reach the SDK.
        initPush(options);

        // Cloud conversations stay off, while team message receipts and session read receipts are
        // on, so read state is reported for both chat kinds.
        options.enableV2CloudConversation = false;
        options.enableTeamMsgAck = true;
        options.sessionReadAck = true;
        // The client is created with `AppCache`'s context rather than the `context` argument,
        // which is used only by the UI kit below.
        IMKitClient.init(AppCache.getContext(), options, new Locale("zh"));

        LocationConfig config = new LocationConfig();
        config.aMapWebServerKey = "YOUR_AMAP_WEB_SERVER_KEY";

        LocationKitClient.init(AppCache.getContext(), config);

        // The location SDK's privacy prompt and consent are both marked as given before any
        // location feature runs.
        AMapLocationClient.updatePrivacyShow(AppCache.getContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(AppCache.getContext(), true);


        initIMKit();

        initRouter();

        // 初始化缓存
        initCache();

        // 初始化UI组件
        IMUIKitImpl.init(context);

        // 注册自定义消息
        initCustomMessage();

        initMenu();

        // Starts the listener side of `NotificationManager` once the SDK and UI kit are in place.
        NotificationManager.registerNotificationListener(true);

        // 发送前为每条消息附加路由配置和推送配置
        ChatRepo.setSendCallback(new MessageCallback() {
            @Override
            public MessageSendParams beforeSend(MessageSendParams messageSendParams) {
                // Called by the chat repository before each send; if the wrapped params are null
                // the message goes out unchanged, with no route or push config added.
                V2NIMSendMessageParams params = messageSendParams.getParams();
                if (params == null) {
                    return messageSendParams;
                }

                // Routing is always on with the `uat` environment, whatever the caller asked for.
                V2NIMMessageRouteConfig routeConfig = V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder.builder().withRouteEnabled(true).withRouteEnvironment("uat").build();
                // A fresh push payload is built for each message, so every send carries the JSON
                // that `PushJsonUtil` returns at that moment.
                V2NIMMessagePushConfig pushConfig = V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder.builder().withPayload(PushJsonUtil.generatePushJson()).build();
                Logger.i("---------->push:" + pushConfig.getPushPayload());
                // The builder copies only the listed configs from the original params; route and
                // push configs are replaced, not merged.
                V2NIMSendMessageParams newParams = V2NIMSendMessageParams.V2NIMSendMessageParamsBuilder.builder()
                        .withAIConfig(params.getAIConfig())
                        .withAntispamConfig(params.getAntispamConfig())
                        .withClientAntispamReplace(params.getClientAntispamReplace())
                        .withClientAntispamEnabled(params.isClientAntispamEnabled())
                        .withTargetConfig(params.getTargetConfig())
                        .withRouteConfig(routeConfig)
                        .withMessageConfig(params.getMessageConfig())
                        .withPushConfig(pushConfig)
                        .withRobotConfig(params.getRobotConfig())
                        .build();
                // The original message object is reused; only its send parameters change.
                MessageSendParams newWrapParams = new MessageSendParams(messageSendParams.getMessage(), newParams);
                return newWrapParams;
            }
        });
    }

    /**
     * Fills the multi-vendor push settings: app id, key and secret where a vendor needs them, plus
     * a certificate name for each channel.
     */
    private static void initPush(SDKOptions options) {
        MixPushConfig config = new MixPushConfig();
        // 小米推送
        config.xmAppId = "YOUR_XM_APP_ID";
        config.xmAppKey = "YOUR_XM_APP_KEY";
        config.xmCertificateName = "XMPUSH";
        // OPPO 推送
        config.oppoAppId = "YOUR_OPPO_APP_ID";
        config.oppoAppKey = "YOUR_OPPO_APP_KEY";
        config.oppoAppSercet = "YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName = "OPPOPUSH";

        // 华为推送
        config.hwAppId = "YOUR_HW_APP_ID";
        config.hwCertificateName = "HWPUSH";

        //荣耀推送
        config.honorCertificateName = "HONORPUSH";

        //vivo推送
        config.vivoCertificateName = "VIVOPUSH";

        // Attaching the config to `options` is the only output; nothing else keeps a reference to
        // it.
        options.mixPushConfig = config;
    }

    /**
     * 初始化IMKit配置
     */
    private static void initIMKit() {
        // Pinning and collecting messages are turned off globally for the chat kit.
        IMKitConfigCenter.setEnablePinMessage(false);

        IMKitConfigCenter.setEnableCollectionMessage(false);
    }

    /**
     * Builds one `ChatUIConfig` with layout, input-menu and pop-menu hooks and installs it for all
     * chat screens.
     */
    private static void initMenu() {
        ChatUIConfig config = new ChatUIConfig();
        // Runs for each chat screen and puts a watermark with the current user's `C_Name` value
        // behind the message body.
        config.chatViewCustom = new IChatViewCustom() {
            @Override
            public void customizeChatLayout(IChatView chatView) {
                View root = chatView.getRootView();
                View body = root.findViewById(R.id.chat_view_body);
                // Assumes a user is stored in `ConfigUtils`; the watermark text changes only when
                // the screen is laid out again.
                String uid = ConfigUtils.getUser().getC_Name();
                body.setBackground(new P2PWaterMarkDrawable(body.getContext(),uid));
            }
        };
        // Changes the "more" panel of the input bar: two default actions are taken out and a
        // business-card action is appended.
        config.chatInputMenu = new IChatInputMenu() {
            @Override
            public List<ActionItem> customizeInputMore(List<ActionItem> defaultInputMoreList) {
                // Removes video call and location entries from the list it is given and returns
                // that same list.
                for (int i = 0; i < defaultInputMoreList.size(); i++) {
                    if (TextUtils.equals(defaultInputMoreList.get(i).getAction(), "ACTION_TYPE_VIDEO_CALL")
                            || TextUtils.equals(defaultInputMoreList.get(i).getAction(), "ACTION_TYPE_LOCATION")) {
                        defaultInputMoreList.remove(i);
                        // Stepping the index back after a removal keeps the element that shifted
                        // into slot i from being skipped; with [A, VIDEO, LOCATION, B] both middle
                        // items are removed and B is kept.
                        i--;
                    }
                }
                // Added last, so the business card always appears after the remaining default
                // actions.
                defaultInputMoreList.add(new ActionItem("ACTION_TYPE_BUSINESS_CARD",
                        R.drawable.im_business_card, R.string.im_business_card));
                return defaultInputMoreList;
            }

            @Override
            public boolean onCustomInputClick(Context context, View container, String action) {
                // Opens the user picker in business-card mode with the current conversation id, so
                // the chosen card can be sent back into that conversation.
                if (TextUtils.equals(action, "ACTION_TYPE_BUSINESS_CARD")) {
                    String conversationId = ChatRepo.getConversationId();
                    Intent intent = new Intent(AppCache.getContext(), SelectUserActivity.class);
                    intent.putExtra("key_select_type", 1);
                    intent.putExtra("KEY_IS_SEND_BUSINESS_CARD", true);
                    intent.putExtra("KEY_IS_CONVERSATION_ID", conversationId);
                    ActivityUtils.startActivity(intent);
                }

                // Returns true for every action, not only the business-card one.
                return true;
            }
        };

        // Adds a "save to cloud" entry to the long-press menu for messages that carry a file.
        config.chatPopMenu = new IChatPopMenu() {
            @Override
            public List<PluginAction> customizePopMenu(List<PluginAction> defaultMenu, ChatMessageBean messageBean) {
                // Messages without data keep the default menu untouched.
                if (messageBean == null || messageBean.getMessageData() == null) {
                    return defaultMenu;
                }
                IMMessageInfo messageInfo = messageBean.getMessageData();
                V2NIMMessage v2NIMMessage = messageInfo.getMessage();
                V2NIMMessageType type = v2NIMMessage.getMessageType();
                // Image, file and video messages get the entry because their attachments are file
                // attachments with a URL.
                if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
                        || type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE
                        || type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO
                ) {
                    defaultMenu.add(getForward2CloudAction(messageBean));

                }
                if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
                    // The custom attachment must be parsed before `getAttachment` returns the
                    // typed object checked below.
                    messageInfo.parseAttachment();
                    CustomAttachment attachment = messageInfo.getAttachment();
                    // Only custom messages holding a `CustomFileAttachment` qualify; business
                    // cards and other custom types get no extra entry.
                    if (attachment != null && attachment instanceof CustomFileAttachment) {
                        defaultMenu.add(getForward2CloudAction(messageBean));
                    }
                }
                return defaultMenu;
            }

            @Override
            public boolean showDefaultPopMenu() {
                return IChatPopMenu.super.showDefaultPopMenu();
            }
        };
        ChatKitClient.setChatUIConfig(config);
    }

    /**
     * The returned action captures `messageBean`, so the click uploads the message the menu was
     * opened for.
     */
    private static PluginAction<ChatMessageBean> getForward2CloudAction(ChatMessageBean messageBean) {
        return new PluginAction<>(POP_ACTION_FORWARD_TO_CLOUD, "存云盘", R.drawable.ic_message_transmit, (v, item) -> {
            // The upload presenter needs an activity; if none is tracked as current, a toast is
            // shown and nothing is sent.
            Activity activity = WGAActivityLifecycleCallbacks.currentActivity;
            if (activity == null) {
                ToastX.showShortToast("页面异常");
                return;
            }
            // Offline clicks stop here with the chat kit's network-error toast instead of starting
            // an upload.
            if (!NetworkUtils.isConnected()) {
                ToastX.showShortToast(com.netease.yunxin.kit.chatkit.ui.R.string.chat_network_error_tip);
                return;
            }
            // Upload parameters are built when the entry is clicked, not when the menu is shown.
            UploadParams uploadParams = createUploadParams(messageBean);
            Logger.i("---->" + uploadParams);
            new UploadPresenter(activity).sendUploads(uploadParams);
        }, messageBean);
    }

    /**
     * Builds the upload request from a message: the user id is always set, and the file path and
     * name only when a file attachment is found.
     */
    private static UploadParams createUploadParams(ChatMessageBean messageBean) {
        IMMessageInfo imMessageInfo = messageBean.getMessageData();
        V2NIMMessage message = imMessageInfo.getMessage();
        V2NIMMessageType type = message.getMessageType();
        UploadParams uploadParams = new UploadParams();
        // Set before any type check, so a message of another type still yields params with just
        // the user id.
        uploadParams.setUserid(ConfigUtils.getUserId());

        // For standard media messages the file path is the attachment's remote URL, not a local
        // file.
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE
                || type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_FILE
                || type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_VIDEO) {
            V2NIMMessageAttachment attachment = message.getAttachment();
            // If the attachment is not a file attachment, path and name stay unset.
            if (attachment instanceof V2NIMMessageFileAttachment) {
                V2NIMMessageFileAttachment fileAttachment = (V2NIMMessageFileAttachment) attachment;
                String url = fileAttachment.getUrl();
                String fileName = fileAttachment.getName();
                uploadParams.setFilepath(url);
                uploadParams.setFileName(fileName);
            }

        }

        // For custom file messages the path comes from the attachment's absolute path, so the two
        // sources give different kinds of location.
        if (type == V2NIMMessageType.V2NIM_MESSAGE_TYPE_CUSTOM) {
            imMessageInfo.parseAttachment();
            CustomAttachment attachment = imMessageInfo.getAttachment();
            if (attachment != null && attachment instanceof CustomFileAttachment) {
                CustomFileAttachment fileAttachment = (CustomFileAttachment) attachment;
                String filePath = fileAttachment.getAbsolutePath();
                String fileName = fileAttachment.getName();
                uploadParams.setFilepath(filePath);
                uploadParams.setFileName(fileName);
            }
        }

        return uploadParams;
    }

    /**
     * Each of the three custom attachment classes is registered under two type numbers, but a view
     * holder only under the higher one, so only those types get a custom bubble.
     */
    private static void initCustomMessage() {
        ChatKitClient.addCustomAttach(7, CustomFileAttachment.class);
        ChatKitClient.addCustomAttach(1007, CustomFileAttachment.class);
        ChatKitClient.addCustomViewHolder(1007, MsgViewHolderCustomFile.class);
        ChatKitClient.addCustomAttach(5, BusinessCardAttachment.class);
        ChatKitClient.addCustomAttach(1005, BusinessCardAttachment.class);
        ChatKitClient.addCustomViewHolder(1005, MsgViewHolderBusinessCard.class);
        ChatKitClient.addCustomAttach(8, SuperiorOpinionAttachment.class);
        ChatKitClient.addCustomAttach(1008, SuperiorOpinionAttachment.class);
        ChatKitClient.addCustomViewHolder(1008, MsgViewHolderSuperiorOpinion.class);
    }

    private static void initCache() {
        DataCacheManager.observeSDKDataChanged(true);
    }

    /**
     * ------------- 状态栏通知配置 -------------
     */
    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        // Defaults: small icon, expanded fold style, green LED blinking 1000 ms on and 1500 ms
        // off, badge and ring on.
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationSmallIconId = R.drawable.comm_icon_logo;// 通知栏消息的小图标
        config.notificationFoldStyle = NotificationFoldStyle.EXPAND;// 通知栏消息折叠样式
        // 控制呼吸灯颜色
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        //角标
        config.showBadge = true;
        //是否响铃
        config.ring = true;
        return config;
    }

    /**
     * 配置状态栏提醒，必须在SDK初始化完成
     */
    public static void initStatusBarNotificationConfig() {
        // Returns without effect until the IM client has been initialised, because the options
        // object comes from it.
        if (!IMKitClient.hasInit()) {
            return;
        }
        SDKOptions options = IMKitClient.getOptions();
        StatusBarNotificationConfig sdkConfig = loadStatusBarNotificationConfig();
        // load 本地的配置，没有则用默认配置
        StatusBarNotificationConfig localConfig = UserPreferences.getStatusConfig();
        // A config stored in user preferences wins over the defaults, so settings the user changed
        // survive restarts.
        StatusBarNotificationConfig config = localConfig != null ? localConfig : sdkConfig;
        // The entrance and extra type are overwritten on every call, even when the config came
        // from preferences, and then saved back.
        config.notificationEntrance = notificationEntrance;
        // 扩展消息展示处理
        config.notificationExtraType = NotificationExtraTypeEnum.JSON_ARR_STR;
        // 存储StatusBarNotificationConfig配置
        UserPreferences.setStatusConfig(config);
        // 通知过滤，全部放行
        config.notificationFilter = new StatusBarNotificationFilter() {
            // Lets every message through, so no incoming message is kept from raising a
            // notification.
            @Override
            public FilterPolicy apply(IMMessage message) {
                return FilterPolicy.PERMIT;
            }
        };
        // 更新SDK StatusBarNotificationConfig
        options.statusBarNotificationConfig = config;
    }

    /**
     * Maps kit router URLs to this app's activities, so kit screens open the app's versions; the
     * last entry maps a URL to a handler instead of a class.
     */
    private static void initRouter() {
        XKitRouter.registerRouter("imkit://contact/addFriend.page", AddFriendActivity.class);
        XKitRouter.registerRouter("imkit://contact/userInfo.page", UserProfileActivity.class);
        XKitRouter.registerRouter("imkit://contact/userInfo.page", UserProfileActivity.class);

        XKitRouter.registerRouter("imkit://contact/selector.page", TeamMemberSelectActivity.class);
        XKitRouter.registerRouter("imkit://contact/ai/selector.page", TeamMemberSelectActivity.class);
        XKitRouter.registerRouter("imkit://contact/tab/selector.page", ForwardSelectorActivity.class);
        XKitRouter.registerRouter("imkit://chat/p2pChat.page", ChatP2PActivity.class);
        XKitRouter.registerRouter("imkit://chat/setting.page", ChatSettingActivity.class);
        XKitRouter.registerRouter("imkit://chat/teamChat.page", ChatTeamActivity.class);
        XKitRouter.registerRouter("imkit://chat/searchMessage.page", ChatSearchActivity.class);
        XKitRouter.registerRouter("imkit://chat/p2p/searchMessage.page", P2PChatSearchActivity.class);
        XKitRouter.registerRouter("imkit://ps/p2p/Chat.page", PSChatP2PActivity.class);
        XKitRouter.registerRouter("imkit://chat/searchListMessage.page", ChatSearchListActivity.class);
        // The team-creation action opens a member picker that later routes to the normal-team
        // creation URL.
        XKitRouter.registerRouter("imkit://team/selectAndCreateTeam.action", new XKitRouter.RouterValue("imkit://team/selectAndCreateTeam.action", (routerUrl, paramMap, callback) -> {
            startSelectAndCreateTeam(AppCache.getContext(), paramMap, "imkit://team/createNormalTeam.action");
            return true;
        }));
    }

    /**
     * Reads picker limits from the router parameters; a missing or mistyped value throws, is
     * logged, and leaves the defaults in place.
     */
    private static void startSelectAndCreateTeam(Context context, Map<String, Object> paramMap, String createTeamRouterUrl) {
        List<String> selectorFilter = new ArrayList<>();
        // Default limit, used when `contact_maxCount` is absent: unboxing a null value into the
        // int throws, so the catch keeps 200.
        int maxCount = 200;
        List<String> selectedFriends = null;
        try {
            // Read first, so if it throws, the filter and selected friends are never read and
            // `selectedFriends` stays null.
            maxCount = (int) paramMap.get("contact_maxCount");
            List<String> filter = paramMap.get("selector_filter") != null
                    ? (List<String>) paramMap.get("selector_filter")
                    : new ArrayList<>();
            selectedFriends = paramMap.get("selected_friends") != null
                    ? (List<String>) paramMap.get("selected_friends")
                    : new ArrayList<>();
            if (filter != null && filter.size() > 0) {
                selectorFilter.addAll(filter);
            }
        } catch (Exception e) {
            ALog.e(TAG, "conversation create team error:" + e.getMessage());
        }
        // Always called, even after an exception, with request code 100 and whatever values were
        // read before the failure.
        IMCreateTeamFactory.selectAndCreateTeam(context, 100, createTeamRouterUrl, selectorFilter, selectedFriends, maxCount);
    }

    /**
     * Registers `routerUrl` so each call runs `createTeam` as an advanced (non-group) team,
     * passing the router callback as the observer.
     */
    private static void registerCreateAdvanceTeamRouter(Context context, String routerUrl, RandomUrlProvider randomUrl) {
        XKitRouter.registerRouter(routerUrl, new XKitRouter.RouterValue(routerUrl, (routerUrl12, paramMap, callback) -> {
            createTeam(paramMap, context, randomUrl, callback, false);
            return true;
        }));
    }

    /**
     * Turns a router parameter map into a team-creation request; any exception while reading
     * parameters is logged, and the observer is not called.
     */
    private static void createTeam(Map<String, Object> paramMap, Context context, RandomUrlProvider randomUrl, ResultObserver<Object> observer, boolean isGroupTeam) {
        try {
            // A custom team hook, if one is set, may replace the map before any key is read.
            if (IMKitCustomFactory.getTeamCustom() != null) {
                paramMap = IMKitCustomFactory.getTeamCustom().customCreateTeam(paramMap);
            }
            List<String> selectedFriendsName = paramMap.get("contact_select_friends_name") != null
                    ? (List<String>) paramMap.get("contact_select_friends_name")
                    : new ArrayList<>();
            List<String> selectedFriends = paramMap.get("selected_friends") != null
                    ? (List<String>) paramMap.get("selected_friends")
                    : new ArrayList<>();
            String teamName = paramMap.get("team_teamName") != null
                    ? String.valueOf(paramMap.get("team_teamName"))
                    : null;
            // Without a name, one is built from the selected friends' names plus the group-team or
            // advanced-team label.
            if (teamName == null) {
                teamName = isGroupTeam ? TeamUtils.generateNameFromAccIdList(selectedFriendsName, context.getString(com.netease.yunxin.kit.teamkit.ui.R.string.group_team))
                        : TeamUtils.generateNameFromAccIdList(selectedFriendsName, context.getString(com.netease.yunxin.kit.teamkit.ui.R.string.advanced_team));
            }
            // Without an icon, the `RandomUrlProvider` picks one from the selected names.
            String teamIcon = paramMap.get("team_teamIcon") != null
                    ? String.valueOf(paramMap.get("team_teamIcon"))
                    : randomUrl.getRandomUrl(selectedFriendsName);
            JSONObject teamFields = paramMap.get("team_teamFields") != null
                    ? (JSONObject) paramMap.get("team_teamFields")
                    : new JSONObject();
            // Guards against a `team_teamFields` key whose value casts to null.
            if (teamFields == null) {
                teamFields = new JSONObject();
            }
            // Group teams are marked in the server extension JSON with `im_ui_kit_group`.
            if (isGroupTeam) {
                teamFields.put("im_ui_kit_group", true);
            }
            if (selectedFriends == null) {
                selectedFriends = new ArrayList<>();
            }
            // Every team is created with the normal type; group teams let all members invite and
            // edit info, while others limit both to managers.
            V2NIMCreateTeamParams params = new V2NIMCreateTeamParams();
            params.setTeamType(V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL);
            if (isGroupTeam) {
                params.setInviteMode(V2NIMTeamInviteMode.V2NIM_TEAM_INVITE_MODE_ALL);
                params.setUpdateInfoMode(V2NIMTeamUpdateInfoMode.V2NIM_TEAM_UPDATE_INFO_MODE_ALL);
            } else {
                params.setInviteMode(V2NIMTeamInviteMode.V2NIM_TEAM_INVITE_MODE_MANAGER);
                params.setUpdateInfoMode(V2NIMTeamUpdateInfoMode.V2NIM_TEAM_UPDATE_INFO_MODE_MANAGER);
            }
            params.setAgreeMode(V2NIMTeamAgreeMode.V2NIM_TEAM_AGREE_MODE_NO_AUTH);
            params.setUpdateExtensionMode(V2NIMTeamUpdateExtensionMode.V2NIM_TEAM_UPDATE_EXTENSION_MODE_ALL);
            params.setJoinMode(V2NIMTeamJoinMode.V2NIM_TEAM_JOIN_MODE_FREE);
            // The extension JSON is stored as a string on the team.
            params.setServerExtension(teamFields.toString());
            params.setName(teamName);
            params.setAvatar(teamIcon);
            // Success and failure are both reported to the observer as a `ResultInfo`; with a null
            // observer they are only logged.
            TeamRepo.createTeam(params, selectedFriends, null,null, new FetchCallback<V2NIMCreateTeamResult>() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The error wraps only the error code, not the message text.
                    if (observer != null) {
                        ResultInfo resultInfo = new ResultInfo<>(null, false, new ErrorMsg(errorCode));
                        observer.onResult(resultInfo);
                    }
                    ALog.e("TeamUIKit", "create team onFailed:" + errorCode);
                }

                @Override
                public void onSuccess(V2NIMCreateTeamResult param) {
                    if (observer != null) {
                        observer.onResult(new ResultInfo<>(param, true));
                    }
                    ALog.e("TeamUIKit", "createNormalTeam onSuccess");
                }
            });
        } catch (Exception e) {
            ALog.e("TeamUIKit", "createNormalTeam exception:" + e.getMessage());
        }
    }

    /**
     * Supplies a team avatar URL from the selected friends' names when no icon is given.
     */
    interface RandomUrlProvider {
        public String getRandomUrl(List<String> selectedFriendsName);
    }
}
