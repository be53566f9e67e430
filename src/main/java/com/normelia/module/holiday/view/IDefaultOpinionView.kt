/*
 * Callback that hands a view the list of default opinions.
 */
package com.normelia.module.holiday.view

import com.normelia.module.holiday.bean.Opinion

interface IDefaultOpinionView {
    fun onGetOpinions(list: List<Opinion>)
}
