/*
 * Callback interface for receiving a department name list, which may be null.
 */
package com.normelia.module_vaccine.view

import com.normelia.module_vaccine.model.DeptNameModel

interface IDeptView {

    fun onGetDeptList(list: List<DeptNameModel>?)

}
