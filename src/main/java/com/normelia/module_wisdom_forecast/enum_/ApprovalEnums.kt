/*
 * Maps a numeric approval status to a label and two drawable resources, drawableRes and detailRes.
 */
package com.normelia.module_wisdom_forecast.enum_

import com.normelia.module_wisdom_forecast.R

enum class ApprovalEnums(val status: Int, var text: String, val drawableRes: Int, val detailRes: Int) {
    待审批(1, "待审批", R.drawable.forecast_pedding_approval, R.drawable.forecast_detail_pedding_approval),
    审批中(2, "审批中", R.drawable.forecast_under_review, R.drawable.forecast_detail_under_review),
    已审批(3, "已审批", R.drawable.forecast_have_been_approval, R.drawable.forecast_detail_have_been_approval),
    退回(4, "退回", R.drawable.forecast_reject, R.drawable.forecast_detail_reject);

    companion object {
        /**
         * Scans the four entries in order. Any status outside 1 to 4, such as 0 or 5, falls back
         * to 待审批.
         */
        fun getCurrent(status: Int): ApprovalEnums {
            values().forEach {
                if (status == it.status)
                    return it
            }
            return 待审批
        }
    }

}
