// Stand-in for banzhi permission_kt's PermissionCallback (com.banzhi:permission_kt, not served).
package com.banzhi.permission_kt

/** Told the outcome of a permission request. */
interface PermissionCallback {
    /** Every asked permission is granted. */
    fun onGranted()

    /** These of the asked permissions were refused. */
    fun onDenied(deniedList: List<String>)
}
