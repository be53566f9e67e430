/*
 * View callbacks: restore background alpha, report load failure, deliver file list.
 */
package com.normelia.module_search.view

import com.normelia.module_search.bean.FileBean
import com.normelia.module_search.model.ListModel

interface ISearchView {
    fun recoverBackgroundAlpha()
    fun onLoadError()
    fun getFileBeanList(bean : ListModel<FileBean>?)
}
