// Stand-in for the yunxin chatkit 10.x (not served): the custom attachment classes by type, and the parser that turns a raw payload into one.
package com.netease.yunxin.kit.chatkit;

import android.util.Log;

import com.netease.yunxin.kit.chatkit.model.CustomAttachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ChatCustomMsgFactory {
    private static final Map<Integer, Class<? extends CustomAttachment>> attachments = new HashMap<>();
    private static final CustomParse PARSE = ChatCustomMsgFactory::parse;

    public static void registerCustomAttach(int type, Class<? extends CustomAttachment> clazz) {
        synchronized (attachments) {
            attachments.put(type, clazz);
        }
    }

    public static CustomParse getCustomParse() {
        return PARSE;
    }

    /** The attachment of the payload's registered type; null for no payload or an unknown type. */
    private static CustomAttachment parse(String raw) {
        if (raw == null || raw.isEmpty()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(raw);
            Class<? extends CustomAttachment> clazz;
            synchronized (attachments) {
                clazz = attachments.get(json.optInt("type", -1));
            }
            if (clazz == null) {
                return null;
            }
            CustomAttachment attachment = clazz.getDeclaredConstructor().newInstance();
            JSONObject data = json.optJSONObject("data");
            attachment.fromJson(data == null ? new JSONObject() : data);
            return attachment;
        } catch (JSONException | ReflectiveOperationException e) {
            Log.w("ChatCustomMsgFactory", "cannot parse custom attachment: " + raw, e);
            return null;
        }
    }

    public interface CustomParse {
        CustomAttachment parse(String raw);
    }
}
