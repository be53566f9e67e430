package com.normelia.module.common.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebView
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.entity.AuthInfoBean
import com.normelia.module.common.entity.CMPUser
import com.normelia.module.common.entity.LinkResBean
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.CommonJobs
import com.normelia.module.common.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Open a web app of the home grid; it signs in for a code (POST OAuthon2/SignIn) and loads the page with it. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val page = HostAddress.HOST_WEB_APP_2 + "web/index.html"

    /** The user's links as sign-in stores them (MainPresenter: ConfigUtils.setCMPUser). */
    private fun links(sysCode: String, typeId: Int) {
        ConfigUtils.setUser(CommonJobs.signIn().apply { passwordMD5 = "MD5-7" })
        ConfigUtils.setCMPUser(CMPUser().apply {
            authInfo = AuthInfoBean().apply {
                links = listOf(LinkResBean().apply {
                    this.sysCode = sysCode; this.typeId = typeId; runUrl = "http://x/open?masterKey=mk-1"
                })
            }
        })
    }

    /** Opens the page as the home grid's tile does (AppItemAdapter: WebActivity.start with the item's fields). */
    private fun open(sysCode: String?, typeId: Int): WebActivity {
        val caller = CommonJobs.caller()
        if (sysCode == null) WebActivity.start(caller, "用户服务协议", page)
        else WebActivity.start(caller, "公文", page, sysCode, typeId, "client-9")
        return CommonJobs.open(WebActivity::class.java, CommonJobs.started()!!)
    }

    private fun web(a: WebActivity): WebView = CommonJobs.first<WebView>(a.window.decorView)!!

    @Test
    fun webAppSignsInForCodeAndLoadsPage() {
        links("oa_web", 4)
        server.answer("POST/OAuthon2/SignIn", """{"success":"1","result":"{\"code\":\"c-42\"}"}""")
        val activity = open("oa_web", 4)

        CommonJobs.waitUntil("page loaded") { CommonJobs.first<WebView>(activity.window.decorView) != null }
        assertEquals("$page?code=c-42", shadowOf(web(activity)).lastLoadedUrl)
        val sent = server.requests("POST/OAuthon2/SignIn").single()
        assertEquals(null, sent.query())
        assertTrue(sent.bodyText(), sent.bodyText().contains("UserName=zhangsan"))
        assertTrue(sent.bodyText(), sent.bodyText().contains("Password=MD5-7"))
        assertTrue(sent.bodyText(), sent.bodyText().contains("ClientId=client-9"))
        assertEquals("公文", CommonJobs.text(activity, com.normelia.module.common.R.id.tvToolTitle))
    }

    /** Calls a method of the page's bridge (window.android) as the page's script does. */
    private fun bridge(a: WebActivity, method: String) {
        val js = shadowOf(web(a)).getJavascriptInterface("android")
        js.javaClass.getMethod(method).apply { isAccessible = true }.invoke(js)
    }

    /** The other sign-in (typeId 6/7: POST api/signIn on web_app2), then the page gets the session values once it has loaded. */
    @Test
    fun signInHandsSessionToPageOfSameHostOnly() {
        links("oa_cookie", 6)
        server.answer("POST/api/signIn", """{"code":200,"success":true}""")
        val activity = open("oa_cookie", 6)
        CommonJobs.waitUntil("page loaded") { CommonJobs.first<WebView>(activity.window.decorView) != null }
        val web = web(activity)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        val sent = server.requests("POST/api/signIn").single()
        assertEquals(null, sent.query())
        assertTrue(sent.bodyText(), sent.bodyText().contains("username=zhangsan"))
        assertTrue(sent.bodyText(), sent.bodyText().contains("password=MD5-7"))

        shadowOf(web).webViewClient.onPageFinished(web, "http://elsewhere.example/x")
        assertEquals(null, shadowOf(web).lastEvaluatedJavascript)
        shadowOf(web).webViewClient.onPageFinished(web, page)
        assertEquals("window.localStorage.setItem(\"userName\",\"张三\");", shadowOf(web).lastEvaluatedJavascript)
    }

    /** Refused sign-in for a code: the user is told, no page is loaded. */
    @Test
    fun refusedCodeShowsNetworkError() {
        links("oa_web", 4)
        server.answer("POST/OAuthon2/SignIn", """{"success":"0","result":""}""")
        val activity = open("oa_web", 4)
        CommonJobs.waitUntil("toast") { CommonJobs.lastToast() == "网络异常" }
        assertEquals(null, CommonJobs.first<WebView>(activity.window.decorView))
    }

    /** The page asks for the location (bridge getLocation): granted, it gets the fix; refused, it is told so. */
    @Test
    fun pageGetsLocationOrRefusal() {
        val agreement = open(null, 0)
        assertEquals(page, shadowOf(web(agreement)).lastLoadedUrl)
        bridge(agreement, "getLocation")
        shadowOf(agreement).lastRequestedPermission.let { req ->
            agreement.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { -1 })
        }
        CommonJobs.idle()
        assertEquals("javascript:onGetLocationFail(\"拒绝定位权限\")", shadowOf(web(agreement)).lastEvaluatedJavascript)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        bridge(agreement, "getLocation")
        CommonJobs.idle()
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.5; longitude = 120.25 })
        CommonJobs.waitUntil("fix sent to the page") {
            shadowOf(web(agreement)).lastEvaluatedJavascript?.startsWith("javascript:onGetLocationSuccess(") == true
        }
        assertTrue(shadowOf(web(agreement)).lastEvaluatedJavascript.contains("31.5"))
    }

    /** A file input of the page: a refused storage or camera permission answers it with no file; after both checks a chooser opens, and the picked file goes back to the page. */
    @Test
    fun fileChooserAnswersPage() {
        val activity = open(null, 0)
        var picked: Array<Uri>? = null
        for (granted in listOf(arrayOf(), arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO))) {
            shadowOf(app).grantPermissions(*granted)
            var answered = false
            shadowOf(web(activity)).webChromeClient.onShowFileChooser(web(activity), ValueCallback { answered = true; picked = it }, null)
            shadowOf(activity).lastRequestedPermission.let { req ->
                activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, IntArray(req.requestedPermissions.size) { -1 })
            }
            assertTrue(answered && picked == null)
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(web(activity)).webChromeClient.onShowFileChooser(web(activity), ValueCallback { picked = it }, null)

        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val file = Uri.parse("content://media/external/images/1")
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked?.toList())
        // a cancelled chooser whose callback is gone (the screen was recreated meanwhile) is ignored
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
    }
}
