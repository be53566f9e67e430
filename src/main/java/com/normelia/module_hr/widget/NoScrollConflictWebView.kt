/*
 * WebView that settles touch ownership with its scrolling parent: on down it records the start
 * point and claims the gesture, and on each move it compares offsets from that point, keeping
 * horizontal drags and releasing vertical ones. WebView still makes its own interception decision
 * afterwards.
 */
package com.normelia.module_hr.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import kotlin.math.abs

class NoScrollConflictWebView : WebView {

    private var startX = 0f
    private var startY = 0f

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                // Claim the gesture at once so the parent cannot take it before the direction is
                // known.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = event.x - startX
                val offsetY = event.y - startY
                //水平滑动
                if (abs(offsetX) > abs(offsetY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {//上下滑动
                    // Ties also land here, such as offsets of 5 and 5, so the parent may
                    // intercept.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.onInterceptTouchEvent(event)//  将touch事件分发给provider[WebView]处理
    }
}
