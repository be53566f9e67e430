/*
 * Describes each application state by display name, integer code, list-item icon and detail-page
 * icon. Each lookup scans the values for the first matching code, so codes must stay unique.
 */
package com.normelia.module_seal.enums

import com.normelia.module_seal.R

/**
 * The codes are not sequential: record is -1, cancelled is -2, and pending, approved and returned
 * are 0 to 2.
 */
enum class StateEnum(var stateName: String, var code: Int, var res: Int?, var detailRes: Int?) {
    RECORD("备案", -1, R.drawable.development_zone_seal_item_record, R.drawable.development_zone_seal_detail_record),
    TO_APPROVE("待审批", 0, R.drawable.development_zone_seal_item_pending_approval, R.drawable.development_zone_seal_detail_pending_approval),
    APPROVED("已审批", 1, R.drawable.development_zone_seal_item_have_been_approval, R.drawable.development_zone_seal_detail_have_been_approval),
    WITHDRAW("退回", 2, R.drawable.development_zone_seal_item_back, R.drawable.development_zone_seal_detail_back),
    HAVE_BEEN_CANCELLED("已作废", -2, R.drawable.development_zone_seal_item_have_been_cancelled, R.drawable.development_zone_seal_detail_have_been_cancelled);

    companion object {
        /**
         * Returns the whole state, or null when no code matches, so callers can compare it against
         * a constant.
         */
        public fun getState(code: Int): StateEnum? {
            StateEnum.values().forEach {
                if (code == it.code) {
                    return it
                }
            }
            return null
        }

        /**
         * Returns the icon for list rows; for example, code 2 gives the returned-state item
         * drawable.
         */
        public fun getDrawable(code: Int): Int? {
            StateEnum.values().forEach {
                if (code == it.code) {
                    return it.res
                }
            }
            return null
        }

         /**
          * Same lookup as getDrawable, but returns the larger detail-page icon.
          */
         fun getDetailDrawable(code: Int): Int? {
             StateEnum.values().forEach {
                 if (code == it.code) {
                     return it.detailRes
                 }
             }
             return null
         }
    }
}
