/*
 * Inflates a person item, shows the name in its tvName view (null becomes empty text) and appends
 * it to this FlexboxLayout; any exception while doing so is caught and ignored.
 */
package com.normelia.module_meeting.view

import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.flexbox.FlexboxLayout
import com.normelia.module_meeting.R

fun FlexboxLayout.addUser(userName: String? = "", @LayoutRes resource: Int = R.layout.meeting_item_person) {
    val view = LayoutInflater.from(context).inflate(resource, null)
    try {
        val tvName = view.findViewById<TextView>(R.id.tvName)
        tvName?.text = userName ?: ""
        addView(view)
    }catch (e: Exception){}

}
