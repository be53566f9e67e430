// Stand-in for banzhi permission_kt's AndPermisstion (com.banzhi:permission_kt, not served): the foreground activity's runtime-permission request.
package com.banzhi.permission_kt

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the user for runtime permissions from the activity in front (as tracked by utilcode's
 * Utils) and reports granted or denied.
 */
class AndPermisstion private constructor() {

    fun newBuilder(): Builder = Builder()

    class Builder internal constructor() {
        private var permissions: Array<out String> = emptyArray()

        fun permissions(vararg permissions: String): Builder {
            this.permissions = permissions
            return this
        }

        /** Permissions already held are not asked again; with all held, onGranted comes at once. */
        fun request(callback: PermissionCallback) {
            val context = ActivityUtils.getTopActivity() ?: Utils.getApp()
            val missing = permissions.filter {
                ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
            }
            if (missing.isEmpty()) {
                callback.onGranted()
                return
            }
            val activity = context as? ComponentActivity
            if (activity == null) {
                // no activity in front to ask from
                callback.onDenied(missing)
                return
            }
            val key = "AndPermisstion#" + nextKey.incrementAndGet()
            lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
            launcher = activity.activityResultRegistry.register(
                key, ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher.unregister()
                val denied = missing.filter { result[it] != true }
                if (denied.isEmpty()) callback.onGranted() else callback.onDenied(denied)
            }
            launcher.launch(missing.toTypedArray())
        }
    }

    companion object {
        private val nextKey = AtomicInteger()
        private val singleton by lazy { AndPermisstion() }

        fun getInstance(): AndPermisstion = singleton
    }
}
