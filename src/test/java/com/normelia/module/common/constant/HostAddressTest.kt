/*
 * Checks, under Robolectric, that with the oa.host property set, every public static string of
 * HostAddress points at that property's host, on a port no lower than its port. It also checks
 * that two fields give the same address exactly when the matching HostAddressRelease fields share
 * a host and port. Each field is read through reflection with get(null), so only static fields are
 * taken.
 */
package com.normelia.module.common.constant

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier
import java.net.URI

// Robolectric for the setting: standin.HostSetting sets oa.host before each test's application
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HostAddressTest {

    private fun origin(address: String) = URI(address).let { "${it.host}:${it.port}" }

    /** Under the setting every host is on the stand-in, and hosts are the same exactly where the code's are. */
    @Test
    fun settingMovesEveryHostAndKeepsThemApart() {
        val setting = URI(System.getProperty("oa.host"))
        // Class.fields returns public members only, and the filter keeps the static ones, so
        // get(null) works on each.
        val hosts = HostAddress::class.java.fields.filter { Modifier.isStatic(it.modifiers) }
        for (f in hosts) {
            val moved = URI(f.get(null) as String)
            assertEquals(f.name, setting.host, moved.host)
            assertTrue(f.name, moved.port >= setting.port)
        }
        // Reads the release value of the same name, except HOST_HOSPITAL_ATTACH_API, which is
        // looked up as HOST_HOSPITAL_ATTACH.
        val code = { name: String ->
            HostAddressRelease::class.java.getField(if (name == "HOST_HOSPITAL_ATTACH_API") "HOST_HOSPITAL_ATTACH" else name).get(null) as String
        }
        // Every ordered pair is compared, a field with itself included. Equal release origins must
        // give equal moved strings, and different origins must give different strings.
        for (a in hosts) for (b in hosts) {
            assertEquals(
                "${a.name} / ${b.name}",
                origin(code(a.name)) == origin(code(b.name)),
                a.get(null) == b.get(null),
            )
        }
    }
}
