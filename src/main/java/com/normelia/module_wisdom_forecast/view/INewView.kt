package com.normelia.module_wisdom_forecast.view

/**
 * @描述 新建 接口
 */
interface INewView {

    /**
     * Takes no arguments, so no created record comes back to the view.
     */
    fun onCreateSuccess()
}
