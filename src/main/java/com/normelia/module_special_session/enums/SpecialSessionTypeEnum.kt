/*
 * Maps a meeting state code to its enum entry, whose img holds the status icon shown in list rows.
 */
package com.normelia.module_special_session.enums

import com.normelia.module_special_session.R

enum class SpecialSessionTypeEnum constructor(var code: Int, var img: Int) {
    TEMPORARY_STORAGE(0, R.drawable.special_session_temporary_storage),//暂存
    HAVE_PUBLISHED(1, R.drawable.special_session_have_published);//已发布

    companion object {
        fun getType(stateCode: Int): SpecialSessionTypeEnum {
            for (sste in values()) {
                if (sste.code == stateCode) {
                    return sste
                }
            }
            // Unknown codes fall back to TEMPORARY_STORAGE, so code 5 gets the same icon as code
            // 0.
            return TEMPORARY_STORAGE
        }
    }
}
