/*
 * Ties each numeric state code to a label and two drawables, one for list items and one for detail
 * screens. Each of the three lookups scans values() in order and returns null when no code
 * matches. The codes are not contiguous: -2 and -1 sit beside 0 through 3.
 */
package com.normelia.module_signature.enums

import com.normelia.module_signature.R

enum class StateEnum(var stateName: String, var code: Int, var res: Int?, var detailRes: Int?) {
    RECORD("备案", -1, R.drawable.seal_item_record, R.drawable.seal_detail_record),
    TO_APPROVE("待审批", 0, R.drawable.seal_item_pending_approval, R.drawable.seal_detail_pending_approval),
    APPROVED("已审批", 1, R.drawable.seal_item_have_been_approval, R.drawable.seal_detail_have_been_approval),
    WITHDRAW("退回", 2, R.drawable.seal_item_back, R.drawable.seal_detail_back),
    ARCHIVE("已归档", 3, R.drawable.seal_item_archive, R.drawable.seal_detail_archive),
    HAVE_BEEN_CANCELLED("已作废", -2, R.drawable.seal_item_have_been_cancelled, R.drawable.seal_detail_have_been_cancelled);

    companion object {
        /**
         * An unknown code such as 5 yields null, so callers must handle a missing state.
         */
        fun getState(code: Int): StateEnum? {

            for (state in values()) {
                if (code == state.code) return state
            }
            return null
        }

        fun getDrawable(code: Int): Int? {
            for (state in values()) {
                // Because res is nullable, a null result could mean a state without a drawable,
                // though every constant here sets one.
                if (code == state.code) return state.res
            }
            return null
        }

        fun getDetailDrawable(code: Int): Int? {
            for (state in values()) {
                if (code == state.code) return state.detailRes
            }
            return null
        }
    }
}
