/*
 * Receives a file search result as a nullable list model of beans.
 */
package com.normelia.module_im.main.view

import com.normelia.module.common.entity.FileSearchBean
import com.normelia.module.common.model.ListModel

interface IFileSearchView {
    fun onSuccess(listModel: ListModel<FileSearchBean>?)
}
