/*
 * Builds one GlideRequests lazily on the application context and returns that same instance to
 * every caller. It is given a lifecycle that starts each listener as soon as it is added.
 */
package com.normelia.module.common.app;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;

/**
 * Entry to Glide that gives GlideRequests (and so GlideRequest builders). There is one
 * GlideRequests for the whole application, as Glide has for the application context: its requests
 * run whatever the screen does, and it lives as long as the process.
 */
public final class GlideApp {

    private static volatile GlideRequests sRequests;

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // instance, and the second check inside the lock stops two threads from each building one.
        if (sRequests == null) {
            synchronized (GlideApp.class) {
                if (sRequests == null) {
                    // Only the first caller's context matters; the contexts of later calls are
                    // ignored.
                    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    sRequests = new GlideRequests(Glide.get(app), new ApplicationLifecycle(),
                            Collections::<RequestManager>emptySet, app);
                }
            }
        }
        return sRequests;
    }

    /** The lifecycle of the application: started at once, never stopped. */
    private static final class ApplicationLifecycle implements Lifecycle {
        @Override
        public void addListener(@NonNull LifecycleListener listener) {
            // Starting the listener as soon as it is registered lets requests run at once; nothing
            // ever calls onStop or onDestroy on it.
            listener.onStart();
        }

        @Override
        public void removeListener(@NonNull LifecycleListener listener) {
        }
    }
}
