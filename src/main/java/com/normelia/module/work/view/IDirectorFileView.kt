/*
 * Two callbacks: one delivers a ListModel of DirectorFileBean that may be null, and the other
 * takes no arguments.
 */
package com.normelia.module.work.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.work.entity.DirectorFileBean

interface IDirectorFileView {
    fun onLoadList(model: ListModel<DirectorFileBean>?)
    fun onSetDocIsDoneSuccess()
}
