/*
 * Bottom navigation view that raises the item limit to six and supplies its own menu view. The
 * material view checks getMaxItemCount when menu items are added and calls
 * createNavigationBarMenuView to build the item row, so both overrides are needed together for a
 * sixth tab to appear and fit.
 */
package com.normelia.module_hr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarMenuView

/**
 * Bottom navigation of the personnel home, which has six tabs where the material view allows five.
 */
class CustomBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.bottomNavigationStyle
) : BottomNavigationView(context, attrs, defStyleAttr) {

    override fun getMaxItemCount(): Int {
        return 6
    }

    override fun createNavigationBarMenuView(context: Context): NavigationBarMenuView = SixItemMenuView(context)

    /** The material menu view measures its items into arrays of five; here every shown item gets an equal share. */
    private class SixItemMenuView(context: Context) : BottomNavigationMenuView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Takes the width from the spec whatever its mode; the height is the material bottom
            // navigation height dimension.
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = resources.getDimensionPixelSize(com.google.android.material.R.dimen.design_bottom_navigation_height)
            // GONE children are skipped, so a hidden tab takes no share of the width.
            val shown = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != View.GONE }
            // Even split by integer division: 1080 px over six shown items gives 180 px each, and
            // 1000 px over six gives 166 px and leaves 4 px unused. With no shown items the width
            // is 0, which avoids dividing by zero.
            val itemWidth = if (shown.isEmpty()) 0 else width / shown.size
            shown.forEach {
                it.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            }
            // resolveSize lets a tighter parent limit cut the fixed height.
            setMeasuredDimension(width, View.resolveSize(height, heightMeasureSpec))
        }
    }
}
