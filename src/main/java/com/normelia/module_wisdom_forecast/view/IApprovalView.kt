package com.normelia.module_wisdom_forecast.view

/**
 * @描述 审批 接口
 */
interface IApprovalView {
    /**
     * Takes no arguments, so success carries no returned data to the view.
     */
    fun onApprovalSuccess()
}
