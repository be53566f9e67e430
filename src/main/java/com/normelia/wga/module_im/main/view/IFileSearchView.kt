/*
 * Callback through which a file search view receives a page of FileSearchBean results, which may
 * be null.
 */
package com.normelia.wga.module_im.main.view

import com.normelia.module.common.entity.FileSearchBean
import com.normelia.module.common.model.ListModel

interface IFileSearchView {
    fun onSuccess(listModel: ListModel<FileSearchBean>?)
}
