/*
 * Carries a shared contact card, made of a display name and an account id, as a custom chat
 * attachment with type code BusinessCard. packData writes the two fields into a JSON object under
 * personCardTitle and personCardId. toJsonStr wraps that object with the type code, and parseData
 * reads the same keys back into the fields. The view holder reads the fields through the getters.
 */
package com.normelia.wga.module_im.extention;

import com.blankj.utilcode.util.LogUtils;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 名片自定义消息体
 */
public class BusinessCardAttachment extends CustomAttachment {


    public static final String KEY_BUSINESS_CARD_USERNAME = "personCardTitle";

    public static final String KEY_BUSINESS_CARD_ACCOUNT = "personCardId";

    private String username;

    private String account;

    public BusinessCardAttachment() {
        super(CustomAttachmentType.BusinessCard);
    }

    @Override
    protected void parseData(JSONObject data) {

        // getString throws when a key is absent, so a missing personCardTitle also leaves account
        // unset, and the error is only logged.
        try {
            username = data.getString(KEY_BUSINESS_CARD_USERNAME);
            account = data.getString(KEY_BUSINESS_CARD_ACCOUNT);
        } catch (JSONException e) {
            LogUtils.e(e);
        }

    }

    @Override
    protected JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(KEY_BUSINESS_CARD_USERNAME, username);
            jsonObject.put(KEY_BUSINESS_CARD_ACCOUNT, account);
        } catch (JSONException e) {
            LogUtils.e(e);
        }
        return jsonObject;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
    @Override
    public String toJsonStr() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", CustomAttachmentType.BusinessCard);
            json.put("data", this.packData());
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure while building the JSON gives an empty string instead of an exception.
        return "";
    }
    @Override
    public String getContent() {
        return "[名片]";
    }
}
