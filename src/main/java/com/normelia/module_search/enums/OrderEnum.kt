/*
 * Pairs each sort choice's position with a code string and a label. getOrderEnum returns
 * CORRELATION for any unknown position.
 */
package com.normelia.module_search.enums

enum class OrderEnum(
        var position: Int,
        var code: String,
        var desc: String
) {
    CORRELATION(0, "-1", "相关性"),
    LATEST(1, "createTime", "最新");

    companion object {
        fun getOrderEnum(position: Int): OrderEnum {
            for (oe in values()) if (oe.position == position) return oe
            return CORRELATION
        }
    }
}
