/*
 * Holds steps that several OA documents tests share. Each works on a page the app has just opened
 * and reads what it starts through MainJobs.started(). moreTile finds a tile by its string
 * resource, taps it and returns the intent it starts. pickDept opens the department tree from the
 * last started intent, ticks one department and commits the choice.
 */
package com.normelia.module.work

import android.app.Activity
import android.content.Intent
import android.view.View
import com.normelia.module.main.MainJobs
import com.normelia.module.work.activity.DeptTreeActivity

/** Steps the OA documents job tests share: a "more" tile, a department picked in the tree. */
object WorkPages {

    /** Taps the "more" tile named by [name] and returns the intent it starts. */
    fun moreTile(main: Activity, name: Int): Intent {
        val text = main.getString(name)
        MainJobs.waitUntil("tile $text") { MainJobs.find(main.window.decorView, text) != null }
        var tile: View = MainJobs.find(main.window.decorView, text)!!
        // Climbs from the tile's text to the first ancestor with a click listener, which is the
        // view the tile's tap is bound to.
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        MainJobs.click(tile)
        return MainJobs.started()!!
    }

    /** In the department tree the app just opened, checks [dept] and commits the choice. */
    fun pickDept(dept: String) {
        val tree = MainJobs.open(DeptTreeActivity::class.java, MainJobs.started()!!)
        MainJobs.waitUntil("dept tree") { MainJobs.find(tree.window.decorView, dept) != null }
        var row: View = MainJobs.find(tree.window.decorView, dept)!!
        // The row is the nearest ancestor of the department's text that holds an ivCheck view. The
        // department is ticked first and tvCommit is clicked after.
        while (row.findViewById<View>(R.id.ivCheck) == null) row = row.parent as View
        MainJobs.click(row.findViewById(R.id.ivCheck))
        MainJobs.click(tree.findViewById(R.id.tvCommit))
    }
}
