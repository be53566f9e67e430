// Stand-in for the yunxin IM UI kit corekit-im2 10.x (not served): routes keys to pages (activities started with the params as extras) or to actions.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.model.ResultInfo;
import com.netease.yunxin.kit.corekit.model.ResultObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one shared, lock-guarded map from each key to either a page class or an action
 * (RouterValue), and Navigator collects params, context and request code before navigate looks the
 * key up. An action gets the key, params and observer, and its own return value. A page is started
 * as an activity with the params as extras, using the application context plus
 * FLAG_ACTIVITY_NEW_TASK when no activity was given, and the observer hears success right after
 * the start. An unknown key is logged and gives false; null params are dropped silently.
 */
public class XKitRouter {
    private static final String TAG = "XKitRouter";
    private static final Map<String, Object> routes = new HashMap<>();

    /** The page started for the key (a later registration replaces an earlier one). */
    public static void registerRouter(String key, Class<?> page) {
        synchronized (routes) {
            routes.put(key, page);
        }
    }

    public static void registerRouter(String key, RouterValue value) {
        synchronized (routes) {
            routes.put(key, value);
        }
    }

    public static Navigator withKey(String key) {
        return new Navigator(key);
    }

    /** An action route: the handler gets the key, the params and the caller's observer. */
    public static class RouterValue {
        private final String path;
        private final Handler handler;

        public RouterValue(String path, Handler handler) {
            this.path = path;
            this.handler = handler;
        }

        public String getPath() {
            return path;
        }
    }

    public interface Handler {
        boolean navigate(String routerUrl, Map<String, Object> params, ResultObserver<Object> observer);
    }

    public static class Navigator {
        private final String key;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;
        private int requestCode = -1;

        Navigator(String key) {
            this.key = key;
        }

        public Navigator withParam(String name, Object value) {
            params.put(name, value);
            return this;
        }

        public Navigator withContext(Context context) {
            this.context = context;
            return this;
        }

        public Navigator withRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public boolean navigate() {
            return navigate(null);
        }

        /** Starts the page or runs the action; false when nothing is registered for the key. */
        @SuppressWarnings("unchecked")
        public boolean navigate(ResultObserver<Object> observer) {
            Object route;
            synchronized (routes) {
                route = routes.get(key);
            }
            if (route instanceof RouterValue) {
                return ((RouterValue) route).handler.navigate(key, params, observer);
            }
            if (!(route instanceof Class)) {
                Log.w(TAG, "no route for " + key);
                return false;
            }
            Context ctx = context != null ? context : IMKitClient.getApplicationContext();
            Intent intent = new Intent(ctx, (Class<?>) route);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                putExtra(intent, e.getKey(), e.getValue());
            }
            if (ctx instanceof Activity && requestCode >= 0) {
                ((Activity) ctx).startActivityForResult(intent, requestCode);
            } else {
                if (!(ctx instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                ctx.startActivity(intent);
            }
            if (observer != null) {
                observer.onResult(new ResultInfo<>(null, true));
            }
            return true;
        }

        private static void putExtra(Intent intent, String name, Object value) {
            if (value instanceof String) {
                intent.putExtra(name, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(name, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(name, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(name, (Boolean) value);
            } else if (value instanceof List && allStrings((List<?>) value)) {
                ArrayList<String> list = new ArrayList<>();
                for (Object o : (List<?>) value) {
                    list.add((String) o);
                }
                intent.putStringArrayListExtra(name, list);
            } else if (value instanceof Parcelable) {
                intent.putExtra(name, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(name, (Serializable) value);
            } else if (value != null) {
                Log.w(TAG, "param " + name + " cannot travel in an intent: " + value.getClass());
            }
        }

        private static boolean allStrings(List<?> list) {
            for (Object o : list) {
                if (!(o instanceof String)) {
                    return false;
                }
            }
            return true;
        }
    }
}
