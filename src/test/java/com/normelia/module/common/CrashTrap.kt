package com.normelia.module.common

import android.os.Handler
import android.os.Looper
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.io.IOException

/**
 * Makes a crash fail the test that causes it (registered in META-INF/services). On a phone an exception that RxJava
 * hands to its error handler, or that ends a thread, takes the app down; here it would only be printed. Each one is
 * thrown again on the main looper, so the test's next idle() fails with it. A network call that ends after its page
 * has gone (an IOException or interrupt no one can receive) is no crash. What an earlier test left running is dropped.
 */
class CrashTrap : TestEnvironmentLifecyclePlugin {

    override fun onSetupApplicationState() {
        val test = ++generation
        fun rethrow(e: Throwable) {
            val cause = (e as? UndeliverableException)?.cause
            if (cause is IOException || cause is InterruptedException) return
            Handler(Looper.getMainLooper()).post { if (generation == test) throw AssertionError("the app crashed: $e", e) }
        }
        RxJavaPlugins.setErrorHandler { rethrow(it) }
        Thread.setDefaultUncaughtExceptionHandler { _, e -> rethrow(e) }
    }

    companion object {
        @Volatile private var generation = 0
    }
}
