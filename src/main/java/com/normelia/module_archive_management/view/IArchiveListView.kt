/*
 * Callback that delivers a possibly null paged list of archive models to a screen.
 */
package com.normelia.module_archive_management.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_archive_management.model.ArchiveModel

interface IArchiveListView {

    fun onGetArchiveList(list: ListModel<ArchiveModel>?)
}
