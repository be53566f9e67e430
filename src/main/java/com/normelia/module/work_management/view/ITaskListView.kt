/*
 * Receives a page of tasks from the presenter; the page may be null.
 */
package com.normelia.module.work_management.view

import com.normelia.module.work_management.model.ListModel
import com.normelia.module.work_management.model.TaskModel

interface ITaskListView {
    fun onGetList(listModel: ListModel<TaskModel>?)
}
