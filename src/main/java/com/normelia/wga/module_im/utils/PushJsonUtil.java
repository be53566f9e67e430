package com.normelia.wga.module_im.utils;

import com.alibaba.fastjson.JSONObject;

/**
 * 消息推送的厂商通道参数：点击通知时打开应用
 */
public class PushJsonUtil {

    public static String generatePushJson() {
        JSONObject payload = new JSONObject();
        // 华为：点击动作 3 = 打开应用首页
        JSONObject hwClickAction = new JSONObject();
        hwClickAction.put("type", 3);
        JSONObject hwAndroidNotification = new JSONObject();
        hwAndroidNotification.put("click_action", hwClickAction);
        JSONObject hwAndroidConfig = new JSONObject();
        hwAndroidConfig.put("notification", hwAndroidNotification);
        JSONObject hwField = new JSONObject();
        hwField.put("androidConfig", hwAndroidConfig);
        payload.put("hwField", hwField);
        // OPPO：点击动作 0 = 启动应用
        JSONObject oppoField = new JSONObject();
        oppoField.put("click_action_type", 0);
        payload.put("oppoField", oppoField);
        // vivo：跳转类型 1 = 打开应用
        JSONObject vivoField = new JSONObject();
        vivoField.put("skipType", 1);
        payload.put("vivoField", vivoField);
        return payload.toJSONString();
    }
}
