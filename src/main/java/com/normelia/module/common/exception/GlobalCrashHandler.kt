/*
 * Installs itself as the process-wide uncaught exception handler when constructed, keeping the
 * handler that was there before. A crash on the main thread is logged, and the main Looper is
 * restarted instead of letting the process die. Crashes on other threads are passed to the earlier
 * handler.
 */
package com.normelia.module.common.exception

import android.os.Looper
import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

class GlobalCrashHandler : Thread.UncaughtExceptionHandler {

    private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null

    init {
        // 保存原有的异常处理，再设置默认的异常处理
        this.mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {

        val stringWriter = StringWriter()
        val printWriter = PrintWriter(stringWriter)
        throwable.printStackTrace(printWriter)

        if (isMainThread()) {
            Log.e("全局异常处理", stringWriter.toString())
            while (true) {
                try {
                    // Looper.loop only returns here by throwing. Each escaping throwable is logged
                    // through handleException and the loop is entered again, so this method never
                    // returns on the main thread.
                    Looper.loop()//让主线程持续循环
                } catch (e: Throwable) {
                    handleException(thread, e)
                }
            }
        } else {
            mDefaultCrashHandler?.uncaughtException(thread, throwable)
        }
    }

    /**
     * 是否是主线程
     */
    private fun isMainThread(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }

    /**
     * 处理异常
     *
     * @param thread
     * @param throwable
     */
    private fun handleException(thread: Thread, throwable: Throwable) {
        Log.e("全局异常处理", "线程：${thread.id}，异常信息：${throwable.message}")
    }

    companion object {
        @Volatile
        private var instance: GlobalCrashHandler? = null

        /**
         * Double-checked locking on the volatile field. Because the constructor registers the
         * handler, the first call is what installs it.
         */
        fun getInstance(): GlobalCrashHandler {
            return instance ?: synchronized(this) {
                instance ?: GlobalCrashHandler().also { instance = it }
            }
        }
    }
}
