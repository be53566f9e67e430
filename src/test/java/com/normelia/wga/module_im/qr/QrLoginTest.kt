/*
 * Checks QR web login through the home screen against the rule's server. Before each test a fresh
 * account signs in and MainActivity opens. scan() clicks the home screen's scan button, follows
 * the for-result intent into QrActivity and feeds CaptureFragment a generated camera frame. It
 * then hands QrActivity's result back to home, which opens the confirm dialog. The form bodies
 * posted to POST/ws/login are decoded and searched: one comes right after the scan and one more
 * after confirming.
 */
package com.normelia.wga.module_im.qr

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.netease.nimlib.IMServer
import com.normelia.module.main.home.MainActivity
import com.normelia.wga.module_im.IMJobs
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.StandIn
import com.normelia.wga.module_im.activity.QrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URLDecoder

/** QR login from the home screen's scan button (QrActivity with CaptureFragment, then the confirm dialog). */
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server
    private lateinit var home: MainActivity

    @Before
    fun openHome() {
        IMJobs.signInWithChat("qr" + IMServer.get().nextId())
        home = IMJobs.open(MainActivity::class.java)
    }

    /** One camera frame (NV21) that shows the QR code of [text]. */
    private fun frame(text: String, size: Int = 240): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // NV21 holds a luma plane of size*size bytes followed by half as many chroma bytes, so a
        // size of 240 gives 57600 + 28800 = 86400 bytes. Filling with 128 leaves the chroma
        // without colour.
        val data = ByteArray(size * size * 3 / 2) { 128.toByte() }
        // BitMatrix is indexed [x, y], column first, while the luma plane is stored row by row, so
        // each module lands at y*size+x. Dark modules become 0 and light ones 255.
        for (y in 0 until size) for (x in 0 until size) data[y * size + x] = if (matrix[x, y]) 0 else 255.toByte()
        return data
    }

    /** Scans [code] with the home screen's scan button; the scan page hands its result back to home. */
    private fun scan(code: String) {
        IMJobs.click(home.findViewById(com.normelia.module.main.R.id.ivQRcode))
        val pick = shadowOf(home).nextStartedActivityForResult
        val qr = IMJobs.follow<QrActivity>(pick.intent)
        val capture = qr.supportFragmentManager.fragments.filterIsInstance<CaptureFragment>().single()
        // These dimensions must match frame's default size of 240, or the luma plane would be read
        // with the wrong stride.
        capture.decodeFrame(frame(code), 240, 240)
        IMJobs.idle()
        assertTrue(qr.isFinishing)
        // Robolectric does not route the result by itself, so QrActivity's result code and intent
        // are passed to home's onActivityResult for the request that started it.
        shadowOf(home).receiveResult(pick.intent, shadowOf(qr).resultCode, shadowOf(qr).resultIntent)
        IMJobs.idle()
    }

    /** The confirm dialog the scan opened (a progress dialog may have come and gone after it). */
    private fun confirmDialog(): Dialog =
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btnQRLogin) != null }

    /**
     * The whole body is URL-decoded before the contains checks, so percent-encoded values such as
     * the guid match their plain text.
     */
    private fun form(post: standin.RecordedRequest) = URLDecoder.decode(post.bodyText(), "UTF-8")

    /** The scanned code's guid is told the code was scanned (type 2); confirming logs the web page in (type 1). */
    @Test
    fun scanAndConfirm() {
        server.answer("POST/ws/login", "{}")
        scan("qrlogin:web-guid-1")
        val dialog = confirmDialog()
        assertTrue(dialog.isShowing)
        assertEquals("张三", dialog.findViewById<TextView>(R.id.tvUsername).text.toString())
        assertTrue(form(server.awaitRequest("POST/ws/login", 5000)).let { it.contains("guid=web-guid-1") && it.contains("type=2") })
        IMJobs.click(dialog.findViewById(R.id.btnQRLogin))
        IMJobs.waitUntil("the login") { server.requests("POST/ws/login").size == 2 }
        val login = form(server.requests("POST/ws/login")[1])
        assertTrue(login, login.contains("guid=web-guid-1") && login.contains("type=1")
                && login.contains("userName=zhangsan") && login.contains("loginSource=android"))
        IMJobs.waitUntil("the toast") { IMJobs.lastToast() == "登录成功" }
        assertTrue(!dialog.isShowing)
    }

    /** A code the server no longer knows: the dialog closes and the user is asked to scan again. */
    @Test
    fun expiredCode() {
        // Unlike scanAndConfirm, this test registers no answer for POST/ws/login. The test expects
        // the app to treat whatever reply it gets as an expired code.
        scan("qrlogin:old-guid")
        IMJobs.waitUntil("the notice") { IMJobs.lastToast() == "二维码已失效，请重新扫描" }
        // confirmDialog() throws when no such dialog was ever shown, so this line also proves the
        // dialog opened before it closed.
        assertTrue(!confirmDialog().isShowing)
    }
}
