/*
 * Callback that hands a view a possibly null list of DeptModel.
 */
package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.DeptModel

interface ITreeView {

    fun onGetDeptTree(t: List<DeptModel>?)
}
