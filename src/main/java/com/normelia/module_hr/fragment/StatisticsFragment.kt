/*
 * Hosts a WebView that shows a chart page bundled in the app's assets and connects that page to
 * the presenter. The page calls getPersonnelStatisticsChart on the "android" bridge and passes the
 * name of a JS callback. The fragment forwards the request to the presenter, and
 * onGetPersonnelStatisticsChart later hands the data to loadJs, which calls that callback inside
 * the page. initWebView builds the WebView in onActivityCreated, and onDestroy clears its storage
 * and destroys it.
 */
package com.normelia.module_hr.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_hr.R
import com.normelia.module_hr.databinding.HrFragmentStatisticsBinding
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IStatisticsView
import com.normelia.module_hr.widget.NoScrollConflictWebView
import com.orhanobut.logger.Logger
import org.json.JSONObject
import java.lang.ref.WeakReference
import kotlin.jvm.JvmStatic

class StatisticsFragment : WGAFragment<HRPresenter>(), IStatisticsView {

    /**
     * Created lazily on first access, so a repeated initWebView reuses the same instance; this is
     * why it is first detached from any old parent.
     */
    private val mWebView by lazy { NoScrollConflictWebView(mActivity) }

    lateinit var binding: HrFragmentStatisticsBinding
    override fun intiLayout(): Int = R.layout.hr_fragment_statistics

    override fun initLayout(): View {
        binding = HrFragmentStatisticsBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): StatisticsFragment {
            return StatisticsFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun initData() {
        mPresenter = HRPresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The WebView is set up here, once the fragment has its activity, which the storage and
        // cache paths below read.
        initWebView()
    }


    fun refresh() {

    }

    override fun hideProgress() {
        super.hideProgress()

    }

    private fun initWebView() {
        // Detaches this WebView from any earlier container and clears earlier children, so addView
        // below does not find it already parented.
        (mWebView.parent as? ViewGroup)?.removeView(mWebView)
        binding.flWeb.removeAllViews()
        val settings = mWebView.settings
        settings.javaScriptEnabled = true
        // 开启database storage API功能
        settings.databaseEnabled = true
        // 开启定位功能
        settings.setGeolocationEnabled(true)
        // 是否阻塞加载网络图片  协议http or https
        settings.blockNetworkImage = false
        //设置WebView是否支持多窗口
        settings.setSupportMultipleWindows(false)
        settings.apply {
            domStorageEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            //自适应屏幕
            loadWithOverviewMode = true
            // 设置编码格式
            defaultTextEncodingName = "utf-8"
            // If the activity is null, both paths fall back to an empty string.
            setGeolocationDatabasePath(activity?.applicationContext?.getDir("database", Context.MODE_PRIVATE)?.path ?: "")
            setAppCacheMaxSize((8 * 1024 * 1024).toLong())
            setAppCachePath(activity?.applicationContext?.cacheDir?.absolutePath ?: "")
            setAllowFileAccess(true)
            setAppCacheEnabled(true)
        }
        // Exposes JSInterface to page scripts as the global `android`; only its
        // @JavascriptInterface methods can be called from JS.
        mWebView.addJavascriptInterface(JSInterface(this), "android")
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Each progress update makes the bar visible, and reaching 100 hides it again.
                if (binding.progressBar.visibility == View.GONE || binding.progressBar.visibility == View.INVISIBLE) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.progress = newProgress
                }
            }

            // Returning false means no file chooser opens and filePathCallback is never used.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                return false
            }
        }
        mWebView.webViewClient = object : WebViewClient() {
            // mailto: and tel: links go to the system's email and dialer apps, and every other URL
            // loads in this WebView; returning true tells the WebView the load is handled here.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url
                if (url.toString().startsWith("mailto:")) {
                    //email
                    val intent = Intent(Intent.ACTION_SENDTO, url)
                    startActivity(intent)
                } else if (url.toString().startsWith("tel:")) {
                    //tel
                    val intent = Intent(Intent.ACTION_DIAL, url)
                    startActivity(intent)
                } else {
                    view.loadUrl(url.toString())
                }
                return true
            }
        }

        mWebView.loadUrl("file:///android_asset/chart/table.html")
        binding.flWeb.addView(mWebView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: clear web storage, detach the chrome client, clear the cache, turn off
        // JS, load a blank page, clear history, remove the view from its parent, and finally
        // destroy it.
        if (mWebView != null) {
            WebStorage.getInstance().deleteAllData()
            mWebView.webChromeClient = null
            mWebView.clearCache(true)
            mWebView.settings.javaScriptEnabled = false
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            mWebView.clearHistory()
            (mWebView.parent as ViewGroup).removeView(mWebView)
            mWebView.destroy()
        }
    }

    /**
     * js javascript 通信接口
     */
    class JSInterface(fragment: StatisticsFragment) {

        /**
         * A weak reference keeps the JS bridge from holding the fragment alive; after the fragment
         * is collected, both bridge calls do nothing.
         */
        private var weakFragment: WeakReference<StatisticsFragment>? = null

        init {
            weakFragment = WeakReference<StatisticsFragment>(fragment)
        }

        @JavascriptInterface//返回到原生界面
        fun returnToPop() {
            // Lets the page close the host activity.
            weakFragment?.get()?.activity?.finish()
        }

        @JavascriptInterface
        fun getPersonnelStatisticsChart(year: String?, preparationUnits: String?, tableType: Int, jsCallback: String) {
            weakFragment?.get()?.mPresenter?.getPersonnelStatisticsChart(year, preparationUnits, tableType, jsCallback)
        }

    }

    override fun onGetPersonnelStatisticsChart(t: String?, jsCallback: String) {
        Logger.i("---------->$jsCallback----------->$t")
        // Null data is sent as "[]".
        loadJs(jsCallback, t ?: "[]")
    }

    private fun loadJs(functionName: String, str: String) {
        if (mWebView == null) {
            return
        }
        // post moves the call onto the WebView's UI thread, which evaluateJavascript requires.
        // JSONObject.quote wraps and escapes the data, so a callback "draw" with data [1] runs
        // draw("[1]") and the page receives a string, not an array.
        mWebView?.post {
            // pass the data as an escaped JS string literal
            mWebView?.evaluateJavascript("javascript:$functionName(${JSONObject.quote(str)})", null)
        }
    }
}
