/*
 * Sets up a TextView capped at maxLine lines with an ImageView that toggles expand and collapse,
 * showing the toggle only when text is cut off or runs past the cap.
 */
package com.normelia.module.common.utils

import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.ImageView
import android.widget.TextView

object TextViewUtils {
    const val maxLine = 2
    fun resetTextView(tv: TextView, iv: ImageView) {
        iv.isSelected = false
        tv.maxLines = maxLine
        try {
            // Throws before the first layout, while layout is null; the listener below repeats the
            // check once layout exists.
            if (shouldShowExtensionIcon(tv) || tv.lineCount > maxLine) {
                iv.visibility = View.VISIBLE
            } else {
                iv.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Removes the listener an earlier call stored in tag, so repeated calls leave only one.
        tv.viewTreeObserver.removeOnGlobalLayoutListener(tv.tag as OnGlobalLayoutListener?)
        val listener = OnGlobalLayoutListener {
            if (shouldShowExtensionIcon(tv) || tv.lineCount > maxLine) {
                iv.visibility = View.VISIBLE
            } else {
                iv.visibility = View.GONE
            }
        }
        tv.viewTreeObserver.addOnGlobalLayoutListener(listener)
        tv.tag = listener
        iv.setOnClickListener {
            // Exactly maxLine lines counts as collapsed.
            if (tv.lineCount == maxLine) {
                tv.maxLines = Int.MAX_VALUE
                iv.isSelected = true
            } else {
                tv.maxLines = maxLine
                iv.isSelected = false
            }
        }
    }

    private fun shouldShowExtensionIcon(textView: TextView): Boolean {
        return textView.layout
            .getEllipsisCount(textView.lineCount - 1) > 0
    }
}
