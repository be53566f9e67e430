/*
 * Extension helpers that find a child view by id and cast it to the caller's requested type.
 */
package com.normelia.module_hr.view

import android.view.View
import android.widget.TextView

fun <T : View> View.getView(id: Int): T {
    return findViewById<View>(id) as T
}

fun View.getTextView(id:Int):TextView{
    return getView(id)
}
