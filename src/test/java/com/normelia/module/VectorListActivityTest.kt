/*
 * Checks that the APP_VECTOR route opens VectorListActivity and that every name its list shows is
 * a drawable resource that inflates as a VectorDrawable. Names are turned back into resources by
 * reading the static field of that name on R.drawable.
 */
package com.normelia.module

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.main.MainJobs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The route /app/vector lists the app's vector drawables by name. */
@RunWith(RobolectricTestRunner::class)
class VectorListActivityTest {

    @Test
    fun routeOpensTheListOfVectorDrawables() {
        // Routing from the application context only records the intent, which is then checked for
        // its target and used to build the page.
        ARouter.getInstance().build(RoutePath.APP_VECTOR).navigation(RuntimeEnvironment.getApplication())
        val started = MainJobs.started()!!
        assertEquals(VectorListActivity::class.java.name, started.component!!.className)
        val page = MainJobs.open(VectorListActivity::class.java, started)
        val list = page.findViewById<RecyclerView>(R.id.rvList)
        assertTrue(list.adapter!!.itemCount > 0)
        // a vector of the app's libraries is listed under its resource name; a bitmap is not
        val names = MainJobs.texts(list)
        // The list must not be empty, and for each name getField throws if R.drawable has no such
        // field, failing the test; getInt(null) reads the static resource id, and names.toString()
        // is the failure message.
        assertTrue(names.toString(), names.isNotEmpty() && names.all { name ->
            R.drawable::class.java.getField(name).getInt(null).let {
                RuntimeEnvironment.getApplication().getDrawable(it) is android.graphics.drawable.VectorDrawable
            }
        })
    }
}
