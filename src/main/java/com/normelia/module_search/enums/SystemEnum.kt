/*
 * Maps system filter positions to server codes and labels. The OA and CLOUD_DISK codes differ from
 * their positions, and unknown positions give ALL.
 */
package com.normelia.module_search.enums

enum class SystemEnum(
        var position: Int,
        var code: Int,
        var desc: String
) {
    ALL(0, 0, "全部"),
    OA(1, 2, "网上办公"),
    CLOUD_DISK(2, 3, "云盘");

    companion object {
        fun getSystemEnum(position: Int): SystemEnum {
            for (se in values()) if (se.position == position) return se
            return ALL
        }
    }
}
