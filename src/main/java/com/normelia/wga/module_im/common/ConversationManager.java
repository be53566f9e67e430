/*
 * Decides how a conversation is handled from the account ID at its other end. Fixed account IDs
 * map to in-app router paths in idMap, with idList a copy of its keys taken at class load; web
 * apps come from a map filled lazily from the stored app store list. getHandle checks the two PS
 * accounts first, then router-path accounts, then web apps, and falls back to a default handle.
 * refreshWebApp rebuilds the web-app map after the stored list changes.
 */
package com.normelia.wga.module_im.common;

import android.content.Context;

import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.yunxin.kit.conversationkit.local.ui.model.ConversationBean;
import com.normelia.module.common.entity.AppItemBean;
import com.normelia.module.common.utils.SharedPreferenceUtils;
import com.normelia.wga.module_im.common.handle.conversation.IConversationHandle;
import com.normelia.wga.module_im.common.handle.conversation.impl.ApplicationHandle;
import com.normelia.wga.module_im.common.handle.conversation.impl.DefaultHandle;
import com.normelia.wga.module_im.common.handle.conversation.impl.PSHandle;
import com.normelia.wga.module_im.common.handle.conversation.impl.WebApplicationHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ConversationManager {
    /**
     * Fixed system account IDs; each of them is a key in idMap below.
     */
    public static final String ACCOUNT_OA = "081eef7d42604ea396f9be416e379f90";// 工作
    public static final String ACCOUNT_PS = "bc158d72755e4850a37eba863721647b";// 公安待办
    public static final String ACCOUNT_EMERGENCY_PS = "51ad72a9d0f44c4c82a759dd0e02ea41";// 公安应急待办
    public static final String ACCOUNT_LEAVE = "2c96877d04d84a3682fe8155b2c91683"; //国资：请休假
    public static final String ACCOUNT_ATTENDANCE = "3782454fa3da4f83b13b5b041ffb01d9"; //国资：考勤
    public static final String ACCOUNT_COMPLAINT = "de6a31b0d15147d9acb378d0f140db84"; //国资：投诉
    public static final String ACCOUNT_INTERNAL_INFO = "216dc4bb3e5e4d949634502a170c2677"; //国资：内部信息
    public static final String ACCOUNT_HOLIDAY = "b37ac35160f74eb8940dc04621607e92"; //国资：假日
    public static final String ACCOUNT_MAIL = "51d6a08d7327402d8767171816b53f68"; //国资：信息
    public static final String ACCOUNT_APP_NOTIFICATION = "fd0f25fed01d4efd827c07bd62689f4c"; //应用内通知
    public static final String ACCOUNT_ROTA = "7fdbd626074c4ab5b14b72bc8aef88dd"; //排班
    public static final String ACCOUNT_SEAL = "984946f02aee4d7190e1b3116236949e"; //用印
    public static final String ACCOUNT_DEVELOPMENT_ZONE_SEAL = "4edff0b3509b492990a44454592338f4"; //用印
    public static final String ACCOUNT_MEETING = "c87cdde3765844f3a70c5bd0787392a0"; // 会议
    public static final String ACCOUNT_SMART_MEETING = "0cd85675c9fc42d48fb57051517a4835"; // 智能会议
    public static final String ACCOUNT_SMART_FORECAST = "1906a45849f84a69bb1b202b2502c9a9"; // 智慧研判
    public static final String ACCOUNT_SMART_EMERGENCY = "71eb411a54dd45d0abc37d353911c51c"; // 智慧应急
    public static final String ACCOUNT_SUPERVISE = "ff178390eb3d460d961fdb4b118c93ed"; //督办
    public static final String ACCOUNT_QWHUIYI = "fe8c769ee1fa4c2eaef51e61ef5c0f55"; //腾讯会议
    public static final String ACCOUNT_ARCHIVE_MGT = "8ee15ca8e25e424bab9269db819da4c4"; // 档案管理
    public static final String ACCOUNT_ZHJ = "c47cc55a3d4d4764a0e70e464f0d5ddc"; // 周汇纪
    public static final String ACCOUNT_QZFFW = "744fc8dd1e4e4adab887a68e9c7fcfd0"; // 请示汇报

    /**
     * Account ID to sys code for web apps; while empty it counts as not loaded, so getWebApp reads
     * the stored list again.
     */
    private static final HashMap<String, String> webMap = new HashMap<>();

    /**
     * Account ID to router path; getRouterPath returns null for any ID missing here.
     */
    private static Map<String, String> idMap = new HashMap<>();

    static {
        idMap.put(ACCOUNT_OA, "/work/Main");
        idMap.put(ACCOUNT_SMART_EMERGENCY, "/smart_emergency/Main");
        idMap.put(ACCOUNT_MAIL, "/mail/Main");
        idMap.put(ACCOUNT_ATTENDANCE, "/attendance/Main");
        idMap.put(ACCOUNT_LEAVE, "/leave/Main");
        idMap.put(ACCOUNT_COMPLAINT, "/complaint/Main");
        idMap.put(ACCOUNT_INTERNAL_INFO, "/internalinfo/Main");
        idMap.put(ACCOUNT_HOLIDAY, "/holiday/Main");
        idMap.put(ACCOUNT_APP_NOTIFICATION, "/main/app_notification");
        idMap.put(ACCOUNT_ROTA, "/rota/Main");
        idMap.put(ACCOUNT_SEAL, "/seal/Main");
        idMap.put(ACCOUNT_DEVELOPMENT_ZONE_SEAL, "/development_zone_seal/Main");
        idMap.put(ACCOUNT_MEETING, "/meeting/Main");
        idMap.put(ACCOUNT_SMART_MEETING, "/smart_meeting/Main");
        idMap.put(ACCOUNT_SMART_FORECAST, "/forecast/Main");
        idMap.put(ACCOUNT_SUPERVISE, "/supervise/Main");
        idMap.put(ACCOUNT_ARCHIVE_MGT, "/archive_management/Main");
        idMap.put(ACCOUNT_ZHJ, "/zhj/Main");
        idMap.put(ACCOUNT_QZFFW, "/qzffw/Main");
        // 公安数字应用
        idMap.put(ACCOUNT_PS, "/work/detail");
        idMap.put(ACCOUNT_EMERGENCY_PS, "/smart_emergency/detail");
        // 腾讯会议
        idMap.put(ACCOUNT_QWHUIYI, "/MEETING_MANAGEMENT/Main");
    }

    /**
     * Filled once after idMap is built, so setIdMap later does not change it.
     */
    private static List<String> idList = new ArrayList<>();

    static  {
        idList.addAll(idMap.keySet());
    }

    public static Map<String, String> getIdMap() {
        return idMap;
    }

    public static List<String> getIdList() {
        return idList;
    }

    /**
     * Replaces the whole map, so getRouterPath and getHandle use the new one while idList keeps
     * the old keys.
     */
    public static void setIdMap(Map<String, String> map) {
        idMap = map;
    }

    public static IConversationHandle getHandle(Context context, ConversationBean conversation, int position) {
        // The conversation's target account ID is the key for every lookup below.
        String id = V2NIMConversationIdUtil.conversationTargetId(conversation.getConversationId());
        String router = getRouterPath(id);

        // This check must come before the router check, since both PS accounts also have router
        // paths and would otherwise get ApplicationHandle.
        if (Objects.equals(id, ACCOUNT_PS) || Objects.equals(id, ACCOUNT_EMERGENCY_PS)) {
            return PSHandle.INSTANCE;
        }

        if (router != null) {
            return ApplicationHandle.getInstance();
        } else if (getWebApp().containsKey(id)) {
            return WebApplicationHandle.getInstance();
        } else {
            return DefaultHandle.getInstance();
        }

    }

    /**
     * Returns null for a null ID or an ID with no mapping.
     */
    public static String getRouterPath(String id) {
        if (id == null) {
            return null;
        }

        if (idMap.containsKey(id)) {
            return idMap.get(id);
        } else {
            return null;
        }
    }

    /**
     * True only for the emergency PS account; null or any other ID gives false.
     */
    public static boolean isEmergency(String id){
        if (ACCOUNT_EMERGENCY_PS.equals(id)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Only web apps with a non-null accid are added, and the first entry for an accid wins. If
     * nothing is stored the map stays empty and the next call reads the stored list again.
     */
    public static HashMap<String, String> getWebApp() {
        if (!webMap.isEmpty()) {
            return  webMap;
        }

        // webMap中存入当前应用商店列表中所有web应用的accid和syscode
        List<AppItemBean> appItemBeans = (List<AppItemBean>) SharedPreferenceUtils.getDeviceData("app_store");
        if (appItemBeans != null) {
            for (AppItemBean item : appItemBeans) {
                if (item.isWebApp() && item.getAccid() != null && !webMap.containsKey(item.getAccid())) {
                    webMap.put(item.getAccid(), item.getSysCode());
                }
            }
        }

        return webMap;
    }

    /**
     * Clearing first makes getWebApp skip its non-empty early return and rebuild from the stored
     * list.
     */
    public static void refreshWebApp() {
        webMap.clear();
        getWebApp();
    }
}
