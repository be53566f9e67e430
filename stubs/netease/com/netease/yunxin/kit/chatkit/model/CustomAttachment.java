// Stand-in for the yunxin chatkit 10.x (not served): a custom message payload, carried as {"type": n, "data": {...}} in the message attachment.
package com.netease.yunxin.kit.chatkit.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public abstract class CustomAttachment implements Serializable {
    protected final int type;

    public CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    /** Fills the fields from the "data" object of a parsed payload. */
    public void fromJson(JSONObject data) {
        parseData(data);
    }

    public String toJsonStr() {
        try {
            JSONObject json = new JSONObject();
            json.put("type", type);
            json.put("data", packData());
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /** The text a conversation list shows for the message. */
    public String getContent() {
        return "";
    }
}
