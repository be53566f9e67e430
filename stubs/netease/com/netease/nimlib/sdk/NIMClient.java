// Stand-in for the NetEase IM SDK (not served): entry point to the services of the in-process IM client.
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static StatusBarNotificationConfig statusBarNotificationConfig;
    private static boolean notificationEnabled = true;

    /** The one instance of the service class (V1 or V2), made on first use. */
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no such service: " + clazz, e);
            }
            services.put(clazz, service);
        }
        return clazz.cast(service);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }

    /**
     * Only stores the flag, unlike the SDK, which turns its status bar notifications on or off.
     */
    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }
}
