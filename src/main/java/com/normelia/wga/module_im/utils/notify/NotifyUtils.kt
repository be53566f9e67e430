/*
 * Keeps the user's message-notification preference and the push service's enabled state in step,
 * and broadcasts changes. getIsMessageNotify treats the stored preference as the source of truth
 * and pushes it to the service when the two differ. setMessageNotify enables or disables push
 * asynchronously, and its callbacks call setToggleNotification with the value that should be
 * saved. setToggleNotification saves the preference, calls IMUtils.toggleNotification and notifies
 * each registered listener.
 */
package com.normelia.wga.module_im.utils.notify

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.config.preferences.UserPreferences
import com.normelia.wga.module_im.utils.IMUtils

object NotifyUtils {
    fun getIsMessageNotify(): Boolean {
        val isOn = UserPreferences.getNotificationToggle()
        val isOpen2 = NIMClient.getService(MixPushService::class.java).isEnable
        // Returns the stored preference at once; when they differ, the service update and the
        // listener calls happen later in the callback.
        if (isOpen2 != isOn) {
            setMessageNotify(isOn)
        } else {
            //设置缓存
            setToggleNotification(isOn)
        }
        return isOn
    }
    /**
     * This is a plain list, so a listener registered twice is notified twice, and one unregister
     * removes one entry.
     */
    private var notifyChangeListener: MutableList<NotifyChangeListener> = arrayListOf()
    fun setMessageNotify(checkState: Boolean) {
        NIMClient.getService(MixPushService::class.java)
                .enable(checkState)
                .setCallback(object : RequestCallback<Void?> {
                    override fun onSuccess(param: Void?) {
                        ToastUtils.showShort(R.string.user_info_update_success)
                        setToggleNotification(checkState)
                    }

                    override fun onFailed(code: Int) {
                        when (code) {
                            // Codes 3 and 2 save the requested state as on success, while 416 and
                            // every other code save the opposite state and show a toast.
                            3, 2 -> {
                                setToggleNotification(checkState)
                            }
                            416 -> {
                                setToggleNotification(!checkState)
                                ToastUtils.showShort(R.string.operation_too_frequent)
                            }
                            else -> {
                                setToggleNotification(!checkState)
                                ToastUtils.showShort(R.string.user_info_update_failed)
                            }
                        }
                    }

                    override fun onException(exception: Throwable) {
                        // An exception saves the opposite state without a toast.
                        setToggleNotification(!checkState)
                    }
                })
    }

    fun setToggleNotification(checkState: Boolean) {
        // Any exception, including one from a listener, is printed and swallowed, and the
        // listeners after it are skipped.
        try {
            setNotificationToggle(checkState)
            IMUtils.toggleNotification()
            for (notifyChangeListener in notifyChangeListener) {
                notifyChangeListener.onNotifyChange(checkState)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setNotificationToggle(on: Boolean) {
        UserPreferences.setNotificationToggle(on)
    }

    fun registerNotifyChangeListener(listener: NotifyChangeListener?, register: Boolean) {
        // A null listener is ignored for both register and unregister.
        if (listener == null) return
        if (register) notifyChangeListener.add(listener) else notifyChangeListener.remove(listener)
    }

}
