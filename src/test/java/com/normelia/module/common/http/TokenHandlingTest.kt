package com.normelia.module.common.http

import com.normelia.module.clouddisk.api.ClouddiskApiService
import com.normelia.module.common.CommApiService
import com.normelia.module.common.CommonJobs
import com.normelia.module.common.StandIn
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.main.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The token each service gets (TokenInterceptor), its renewal and the way back to login (HttpClient). */
@RunWith(RobolectricTestRunner::class)
class TokenHandlingTest {

    @get:Rule val standIn = StandIn()
    private val server get() = standIn.server

    private fun userInfo() =
        HttpClient.getInstance().retrofit.create(CommApiService::class.java).getUserInfo("android", "zhangsan", "p", "d").blockingFirst()

    /** The OA gets "Bearer <token>"; a token it reports expired (401 in the body) is renewed with the stored user and the request repeated. */
    @Test
    fun expiredTokenIsRenewedAndTheRequestRepeated() {
        CommonJobs.signIn()
        server.answer("POST/api/SysUser/userinfo", """{"code":401,"success":false}""")
        server.answer("POST/tokenNew", """{"state":"1","result":{"access_token":"tok-8"}}""")
        userInfo()
        val sent = server.requests("POST/api/SysUser/userinfo").map { it.header("Authorization") }
        assertEquals(listOf("Bearer tok-7", "Bearer tok-8"), sent)
        assertTrue(server.requests("POST/api/SysUser/userinfo").all { it.query() == null && it.bodyText().contains("password=p") })
        assertTrue(server.requests("POST/tokenNew").single().bodyText().contains("zhangsan"))
        assertEquals("tok-8", ConfigUtils.getToken("main_token"))
    }

    /** A renewal the server refuses clears every token and goes back to the login page. */
    @Test
    fun refusedRenewalClearsTokensAndOpensLogin() {
        CommonJobs.signIn()
        ConfigUtils.setToken("cloud_disk_token", "cd-1")
        server.answer("POST/api/SysUser/userinfo", """{"code":403,"success":false}""")
        server.answer("POST/tokenNew", """{"state":"0","msg":"密码错误"}""")
        userInfo()
        assertNull(ConfigUtils.getToken("main_token"))
        assertNull(ConfigUtils.getToken("cloud_disk_token"))
        assertEquals(LoginActivity::class.java.name, CommonJobs.started()!!.component!!.className)
    }

    /** A cloud disk token it reports expired (401 in the body) is fetched again with the master key and the request repeated with it. */
    @Test
    fun expiredCloudDiskTokenIsRenewed() {
        CommonJobs.signIn()
        ConfigUtils.setToken("cloud_disk_token", "cd-1")
        server.answer("POST/cloudDiskNode/cloudPage", """{"code":401,"success":false}""")
        server.answer("GET/api/subsystem/sortList", """{"state":"1","result":[{"name":"网盘","runUrl":"http://disk/index?masterKey=mk-7"}]}""")
        server.answer("GET/person/login", """{"code":200,"success":true,"data":{"token":"cd-2"}}""")
        HttpClient.getInstance().retrofit.create(ClouddiskApiService::class.java).getMineAllFile(mapOf()).blockingFirst()
        assertEquals(listOf("cd-1", "cd-2"), server.requests("POST/cloudDiskNode/cloudPage").map { it.header("token") })
    }

    /** The cloud disk gets its own stored token in the "token" header, not the OA's bearer. */
    @Test
    fun cloudDiskGetsItsOwnToken() {
        CommonJobs.signIn()
        ConfigUtils.setToken("cloud_disk_token", "cd-1")
        server.answer("POST/cloudDiskNode/cloudPage", """{"code":200,"success":true,"data":[]}""")
        HttpClient.getInstance().retrofit.create(ClouddiskApiService::class.java).getMineAllFile(mapOf()).blockingFirst()
        val sent = server.requests("POST/cloudDiskNode/cloudPage").single()
        assertEquals("cd-1", sent.header("token"))
    }
}
