/*
 * Callback handing a view a possibly null ListModel of DocModel results.
 */
package com.normelia.module_archives.view

import com.normelia.module_archives.model.DocModel
import com.normelia.module_archives.model.ListModel

interface ISearchView {
    fun onGetList(listModel: ListModel<DocModel>?)
}
