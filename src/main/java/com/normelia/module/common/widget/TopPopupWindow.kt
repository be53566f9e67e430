/*
 * Popup window whose content is an inflated view binding, with a title and a content text. The
 * three-argument constructor chains to the one-argument one, so the binding exists before it fills
 * both texts from resource ids. It then sets wrap-content size, enables touches inside and
 * outside, and uses a transparent background.
 */
package com.normelia.module.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.normelia.module.common.databinding.CommTopPopupWindowLayoutBinding

class TopPopupWindow : PopupWindow {
    private var viewBinding: CommTopPopupWindowLayoutBinding? = null

    /**
     * This constructor leaves width, height and touch flags at the PopupWindow defaults. Only the
     * three-argument constructor sets them.
     */
    constructor(context: Context) : super(context) {
        viewBinding = CommTopPopupWindowLayoutBinding.inflate(LayoutInflater.from(context))
        contentView = viewBinding?.root
    }

    constructor(context: Context, titleRes: Int, contentRes: Int) : this(context) {
        viewBinding?.commonPopTitle?.setText(titleRes)
        viewBinding?.commonPopContent?.setText(contentRes)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isTouchable = true
        isOutsideTouchable = true
        // The transparent drawable gives the window a background without covering the inflated
        // layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
