package com.normelia.module.work.constant

/**
 * No codes are attached, so reordering changes each constant's ordinal and the values() order.
 */
enum class QZFWorkEnum {
    TODO,//待办请示
    HAVE_DONE//已办请示;

}
