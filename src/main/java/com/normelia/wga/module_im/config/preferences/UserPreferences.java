/*
 * Stores IM settings in the private SharedPreferences file im_user_preferences, opened through
 * AppCache.getContext() on every call. The boolean settings sit under plain keys. The
 * StatusBarNotificationConfig is saved as one JSON string: setStatusConfig writes each field into
 * a JSONObject, and getStatusConfig builds a new config from that JSON. Writes use apply(), so
 * they finish on disk later, but reads in the same process see the new values at once.
 */
package com.normelia.wga.module_im.config.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NotificationFoldStyle;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.normelia.module.common.config.AppCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM 用户设置：消息通知开关、免打扰与状态栏通知配置
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_DOWNTIME_TOGGLE = "downtime_toggle";
    private static final String KEY_STATUS_BAR_NOTIFICATION_CONFIG = "status_bar_notification_config";

    public static void setNotificationToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_NOTIFICATION_TOGGLE, on).apply();
    }

    /**
     * 默认开启
     */
    public static boolean getNotificationToggle() {
        return getSharedPreferences().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static void setDownTimeToggle(boolean on) {
        getSharedPreferences().edit().putBoolean(KEY_DOWNTIME_TOGGLE, on).apply();
    }

    /**
     * @return 已保存的配置；没有保存过时为 null
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        // A missing key and a stored empty string both count as no saved config.
        String json = getSharedPreferences().getString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            // Starting from a new config and using each field's current value as the opt fallback
            // means a key absent from the JSON keeps the library default rather than becoming zero
            // or false.
            StatusBarNotificationConfig config = new StatusBarNotificationConfig();
            config.ring = object.optBoolean("ring", config.ring);
            config.showBadge = object.optBoolean("showBadge", config.showBadge);
            config.hideContent = object.optBoolean("hideContent", config.hideContent);
            config.ledARGB = object.optInt("ledARGB", config.ledARGB);
            config.ledOnMs = object.optInt("ledOnMs", config.ledOnMs);
            config.ledOffMs = object.optInt("ledOffMs", config.ledOffMs);
            config.notificationSmallIconId = object.optInt("notificationSmallIconId", config.notificationSmallIconId);
            // The fold style is stored by enum name. valueOf throws IllegalArgumentException for a
            // name it does not know, and the catch below turns that into a null result.
            if (object.has("notificationFoldStyle")) {
                config.notificationFoldStyle = NotificationFoldStyle.valueOf(object.getString("notificationFoldStyle"));
            }
            config.downTimeToggle = object.optBoolean("downTimeToggle", config.downTimeToggle);
            config.downTimeBegin = object.optString("downTimeBegin", config.downTimeBegin);
            config.downTimeEnd = object.optString("downTimeEnd", config.downTimeEnd);
            // The entrance Activity is stored as a class name and loaded by reflection. asSubclass
            // throws ClassCastException if the loaded class is not an Activity.
            String entrance = object.optString("notificationEntrance", null);
            if (!TextUtils.isEmpty(entrance)) {
                config.notificationEntrance = Class.forName(entrance).asSubclass(Activity.class);
            }
            return config;
        } catch (JSONException | ClassNotFoundException | ClassCastException | IllegalArgumentException e) {
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        // Passing null deletes the saved JSON, so getStatusConfig returns null afterwards.
        if (config == null) {
            getSharedPreferences().edit().remove(KEY_STATUS_BAR_NOTIFICATION_CONFIG).apply();
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("ring", config.ring);
            object.put("showBadge", config.showBadge);
            object.put("hideContent", config.hideContent);
            object.put("ledARGB", config.ledARGB);
            object.put("ledOnMs", config.ledOnMs);
            object.put("ledOffMs", config.ledOffMs);
            object.put("notificationSmallIconId", config.notificationSmallIconId);
            // A null fold style or entrance is left out of the JSON. On reading, those missing
            // keys keep the defaults.
            if (config.notificationFoldStyle != null) {
                object.put("notificationFoldStyle", config.notificationFoldStyle.name());
            }
            object.put("downTimeToggle", config.downTimeToggle);
            object.put("downTimeBegin", config.downTimeBegin);
            object.put("downTimeEnd", config.downTimeEnd);
            if (config.notificationEntrance != null) {
                object.put("notificationEntrance", config.notificationEntrance.getName());
            }
        } catch (JSONException e) {
            // If any put fails, nothing is written and the previously saved config stays.
            return;
        }
        getSharedPreferences().edit().putString(KEY_STATUS_BAR_NOTIFICATION_CONFIG, object.toString()).apply();
    }

    /**
     * The preferences are looked up on every call, so AppCache must already hold a context before
     * any method here runs.
     */
    private static SharedPreferences getSharedPreferences() {
        return AppCache.getContext().getSharedPreferences("im_user_preferences", Context.MODE_PRIVATE);
    }
}
