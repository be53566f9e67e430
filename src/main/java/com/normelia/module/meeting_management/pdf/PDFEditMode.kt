/*
 * Defines the editing tools as Long constants. PDFConfig.mode starts at EDIT_MODE_NONE and falls
 * back to it when the active tool is assigned again.
 */
package com.normelia.module.meeting_management.pdf

class PDFEditMode {
    companion object {
        /**
         * 不可编辑
         */
        const val EDIT_MODE_NONE = 1L

        /**
         * 画笔
         */
        const val EDIT_MODE_PEN = 2L

        /**
         * 橡皮擦
         */
        const val EDIT_MODE_ERASER = 3L

        /**
         * 输入文字
         */
        const val EDIT_MODE_TEXT = 4L

        /**
         * 矩形
         */
        const val EDIT_MODE_RECT = 5L

        /**
         * 箭头
         */
        const val EDIT_MODE_ARROW = 6L

        /**
         * 直线
         */
        const val EDIT_MODE_LINE = 7L

        /**
         * 圆
         */
        const val EDIT_MODE_OVAL = 8L
    }
}
