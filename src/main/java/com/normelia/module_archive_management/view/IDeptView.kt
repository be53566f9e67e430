/*
 * Callback for two department lists; only the first may arrive null.
 */
package com.normelia.module_archive_management.view

import com.normelia.module_archive_management.model.OfficeModel

interface IDeptView {

    fun onGetDeptList(list: List<OfficeModel>?)

    fun onGetArchiveDeptList(list: List<OfficeModel>)
}
