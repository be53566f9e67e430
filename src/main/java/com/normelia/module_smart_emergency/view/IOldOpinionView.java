/*
 * Delivers an opinion template as a raw fastjson JSONObject, or reports a failure.
 */
package com.normelia.module_smart_emergency.view;

import com.alibaba.fastjson.JSONObject;

/**
 * describe 获取原意见模板
 */
public interface IOldOpinionView {
    void getOldOpinion(JSONObject obj);
    void onGetOldOpinionFailed();
}
