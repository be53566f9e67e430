/*
 * Callback handing a view a possibly null ListModel of AuditModel entries.
 */
package com.normelia.module_archives.view

import com.normelia.module_archives.model.AuditModel
import com.normelia.module_archives.model.ListModel

interface IAuditListView {
    fun onGetList(listModel: ListModel<AuditModel>?)
}
