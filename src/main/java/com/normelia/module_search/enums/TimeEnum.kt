/*
 * Lists time-range filters by position and label only, with no server code. getTimeEnum returns
 * ALL for any position that does not match.
 */
package com.normelia.module_search.enums

enum class TimeEnum(
        var position: Int,
        var desc: String
) {
    ALL(0, "全部"),
    WEEK(1, "一周内"),
    MONTH(2, "一个月内"),
    THREE_MONTH(3, "三个月内");

    companion object {
        fun getTimeEnum(position: Int): TimeEnum {
            for (te in values()) if (te.position == position) return te
            return ALL
        }
    }
}
