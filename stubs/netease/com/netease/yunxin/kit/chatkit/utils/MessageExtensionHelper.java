// Stand-in for the yunxin chatkit 10.x (not served): reads a message extension (a JSON object).
package com.netease.yunxin.kit.chatkit.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MessageExtensionHelper {
    /** The top-level entries of the JSON object; null for no text or text that is no JSON object. */
    public static Map<String, Object> parseJsonStringToMap(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, object.get(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
