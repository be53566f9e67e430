/*
 * Hosts a QR scanning screen that hands what it decoded back to the activity that started it for a
 * result. On creation it inflates the layout, turns full-screen mode off, makes the back icon
 * finish the activity, and puts a CaptureFragment into the container with analyzeCallback
 * attached. The fragment reports through that callback, which packs a result type and text into
 * the result intent and closes the screen.
 */
package com.normelia.wga.module_im.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.qr.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils

class QrActivity : AppCompatActivity() {
    private val ivBack: ImageView by lazy { findViewById(R.id.ivBack) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.im_activity_qr)
        initView()
    }

    /**
     * Sets FLAG_FULLSCREEN with a bitwise or, or clears it with and-not, and adds or clears
     * FLAG_LAYOUT_NO_LIMITS in the same call so both flags change together.
     */
    fun fullScreen(enable: Boolean) {
        if (enable) {
            var lp = window.attributes
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = lp
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            var attr = window.attributes
            attr.flags =
                attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = attr
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        //退出全屏
        fullScreen(false)
        ivBack.setOnClickListener {
            finish()
        }
        /**
         * 执行扫面Fragment的初始化操作
         */
        val captureFragment: CaptureFragment = CaptureFragment()
        //设置扫描结果回调
        captureFragment.setAnalyzeCallback(analyzeCallback)
        // The callback is attached before this commit, so the fragment already holds it when the
        // transaction runs.
        supportFragmentManager.beginTransaction().replace(R.id.fl_my_container, captureFragment)
            .commit()
    }


    /**
     * CodeUtils解析二维码的回调函数
     */
    private var analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(
            mBitmap: Bitmap,
            result: String
        ) {
            var intent: Intent = Intent();
            var bundle: Bundle = Bundle()
            // result_type 1 marks a decoded code, with its text in result_string.
            bundle.putInt("result_type", 1)
            bundle.putString("result_string", result)
            intent.putExtras(bundle)
            // -1 is the value of Activity.RESULT_OK, and the failure branch uses it too, so
            // callers must read result_type to tell success from failure.
            setResult(-1, intent)
            this@QrActivity.finish()
        }

        override fun onAnalyzeFailed() {
            var intent: Intent = Intent();
            var bundle: Bundle = Bundle()
            // result_type 2 marks a failed scan, and result_string is left empty.
            bundle.putInt("result_type", 2)
            bundle.putString("result_string", "")
            intent.putExtras(bundle)
            setResult(-1, intent)
            this@QrActivity.finish()
        }
    }

}
