/*
 * Callback that hands a view the leader's to-do holiday list.
 */
package com.normelia.module.holiday.view

import com.normelia.module.holiday.bean.HolidayListInfo

interface ILeaderTodoView {
    fun onGetTodoList(list: List<HolidayListInfo>?)
}
