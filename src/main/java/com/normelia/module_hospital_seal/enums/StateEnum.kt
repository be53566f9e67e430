/*
 * Defines the approval states, each with a numeric code and with badge drawables for the list and
 * the detail screens. Three linear lookups by code return the state or one of its drawables.
 */
package com.normelia.module_hospital_seal.enums

import com.normelia.module_hospital_seal.R

/**
状态
 */
enum class StateEnum(stateName: String, code: Int, res: Int?, detailRes: Int?) {
    /**
     * The codes are not in declaration order (-1, 0, 1, 2, -2), but the lookups compare values, so
     * order does not matter. Codes must stay unique because the first match is returned.
     */
    RECORD("备案", -1, R.drawable.seal_item_record, R.drawable.seal_detail_record),
    TO_APPROVE("待审批", 0, R.drawable.seal_item_pending_approval, R.drawable.seal_detail_pending_approval),
    APPROVED("已审批", 1, R.drawable.seal_item_have_been_approval, R.drawable.seal_detail_have_been_approval),
    WITHDRAW("退回", 2, R.drawable.seal_item_back, R.drawable.seal_detail_back),
    HAVE_BEEN_CANCELLED("已作废", -2, R.drawable.seal_item_have_been_cancelled, R.drawable.seal_detail_have_been_cancelled);

    var stateName = stateName

    var code = code

    /**
     * 印章申请列表状态标签图片（已作废，审批中...）
     */
    var res = res

    /**
     * 印章申请详情状态标签图片（已作废，审批中...）
     */
    var detailRes = detailRes

    companion object {
        /**
         * Returns null for any code that matches no entry, so getState(3) is null. The two
         * drawable lookups below follow the same rule.
         */
        fun getState(code: Int): StateEnum? {
            for (se in values()) {
                if (code == se.code) return se
            }
            return null
        }

        /**
         * A null result can mean an unknown code or an entry whose res is null, because the
         * property type allows null. Callers cannot tell these apart.
         */
        fun getDrawable(code: Int): Int? {
            for (se in values()) {
                if (code == se.code) return se.res
            }
            return null
        }

        fun getDetailDrawable(code: Int): Int? {
            for (se in values()) {
                if (code == se.code) return se.detailRes
            }
            return null
        }
    }
}
