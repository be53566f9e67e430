/*
 * Sizes the pager's height to one chosen page whenever the incoming height spec is not EXACTLY.
 * resetHeight stores a page position and requests layout. The next onMeasure finds the child laid
 * out at that position, measures it with unbounded height, and passes that height to ViewPager as
 * an exact spec.
 */
package com.normelia.module_meeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that, unless its height is fixed, takes the height of the page it shows;
 * [resetHeight] makes it fit the page of the given position.
 */
class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Position whose page sets the height; starts at 0 and changes only in resetHeight.
     */
    private var current = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val page = pageAt(current)
            if (page != null) {
                page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                heightSpec = MeasureSpec.makeMeasureSpec(page.measuredHeight, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    fun resetHeight(position: Int) {
        current = position
        requestLayout()
    }

    /** The page laid out at [position] (pages sit side by side, one page width apart), or null. */
    private fun pageAt(position: Int): View? {
        val pageWidth = width - paddingLeft - paddingRight + pageMargin
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val params = child.layoutParams as? LayoutParams ?: continue
            if (params.isDecor) continue
            // A non-positive page width, as when width is still 0 before the first layout, takes
            // the first non-decor child. Otherwise, for example, width 1080 with no padding and
            // margin 20 gives pageWidth 1100, so position 2 needs a child whose left edge is 2200.
            if (pageWidth <= 0 || child.left - paddingLeft == position * pageWidth) {
                return child
            }
        }
        return null
    }
}
