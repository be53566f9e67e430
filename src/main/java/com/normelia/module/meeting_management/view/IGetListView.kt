/*
 * Generic view callback that receives a possibly null ListModel holding items of type T.
 */
package com.normelia.module.meeting_management.view

import com.normelia.module.meeting_management.model.ListModel

interface IGetListView<T> {
    fun onGetList(listModel: ListModel<T>?)
}
