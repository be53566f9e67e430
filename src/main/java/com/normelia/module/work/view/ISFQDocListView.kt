/*
 * Uses SFQListModel instead of ListModel; addList may receive null, and onLoadError takes nothing.
 */
package com.normelia.module.work.view

import com.normelia.module.work.entity.SFQDocBean
import com.normelia.module.work.model.SFQListModel

interface ISFQDocListView {
    fun addList(listModel: SFQListModel<SFQDocBean>?)
    fun onLoadError()
}
