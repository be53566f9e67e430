/*
 * Callback that delivers a possibly null paged list of document models to a screen.
 */
package com.normelia.module_archive_management.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_archive_management.model.DocModel

interface IFileListView {

    fun onGetDocList(list: ListModel<DocModel>?)
}
