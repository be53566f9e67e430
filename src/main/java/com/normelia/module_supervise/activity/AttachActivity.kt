/*
 * Base activity for screens whose AttachFragments let the user upload an image or a file.
 * showPopupUpload records the requesting fragment and the chosen type, then starts a permission
 * check. Once storage is permitted, and after any activity result, the activity walks its
 * fragments and forwards the event to them. Inside nested fragments it only descends along
 * currentFragment.
 */
package com.normelia.module_supervise.activity

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_supervise.fragment.AttachFragment

abstract class AttachActivity<T:BasePresenter> : WGAActivity<T>() {
    /**
     * Set by showPopupUpload and matched by the recursion helpers to pick which nested child
     * receives forwarded events.
     */
    var currentFragment: AttachFragment? = null
    /**
     * 0 for image and 1 for file, as chosen in the dialog; passed to
     * AttachFragment.onStoragePermit.
     */
    var fileType: Int = 0

    fun showPopupUpload(attachFragment: AttachFragment){
        currentFragment = attachFragment
        val ss = arrayOf("图片", "文件")
        AlertDialog.Builder(this)
            .setItems(ss) { _, which ->
                when(which){
                    0 -> {
                        // 图片
                        fileType = 0
                        startCameraWithCheck()
                    }
                    1 -> {
                        // 文件
                        fileType = 1
                        startStorageWithCheck()
                    }
                }
            }
            .create().show()
    }

    /**
     * The image choice also goes through the storage check, so both choices end at
     * onStoragePermit.
     */
    override fun onCameraPermit() {
        startStorageWithCheck()
    }

    override fun onStoragePermit() {
        supportFragmentManager?.fragments?.run {
            forEach {
                childStoragePermit(it)
            }
        }
    }

    /**
     * A top-level AttachFragment is notified whatever currentFragment is. Inside any other
     * fragment, only the direct child equal to currentFragment is reached.
     */
    fun childStoragePermit(fragment: Fragment) {
        if (fragment is AttachFragment){
            fragment.onStoragePermit(fileType)
        } else {
            fragment.childFragmentManager.fragments.forEach {
                if (it == currentFragment){
                    childStoragePermit(it)
                }
            }
        }
    }

    // AttachFragment上传文件
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager?.fragments?.run {
            forEach {
                childActivityResult(it, requestCode, resultCode, data)
            }
        }
    }

    /**
     * Every top-level fragment receives the result; a nested child gets it only when it equals
     * currentFragment.
     */
    fun childActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        fragment.onActivityResult(requestCode, resultCode, data)
        fragment.childFragmentManager.fragments.forEach {
            if (it == currentFragment){
                childActivityResult(it, requestCode, resultCode, data)
            }
        }
    }
}
