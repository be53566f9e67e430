/*
 * Maps a special meeting's numeric status code to its label and to two drawables. getType turns a
 * code from the server into one of the two constants.
 */
package com.normelia.module_special_meeting.enums

import com.normelia.module_special_meeting.R

/**
 * 类描述：特别会议类型：0暂存、1已发布
 */

enum class SpecialSessionTypeEnum(var code: Int, var state: String, var img: Int, var detailBg: Int) {

    TEMPORARY_STORAGE(0, "暂存", R.drawable.special_meeting_temporary_storage, R.drawable.special_meeting_detail_yellow_icon),
    HAVE_PUBLISHED(1, "已发布", R.drawable.special_meeting_have_published, R.drawable.special_meeting_detail_blue_icon);

    companion object {
       /**
        * Scans values() in order. An unmatched code, such as 5, returns TEMPORARY_STORAGE instead
        * of failing.
        */
       fun getType(stateCode: Int): SpecialSessionTypeEnum {
            for (sste in values()) {
                if (sste.code == stateCode) return sste
            }
            return SpecialSessionTypeEnum.TEMPORARY_STORAGE
        }

    }
}
