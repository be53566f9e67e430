/*
 * Callback that hands a view a possibly null ListModel of SupervisionPiece items.
 */
package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.ListModel
import com.normelia.module_supervise.model.SupervisionPiece

interface IListView {

    fun onGetList(t: ListModel<SupervisionPiece>?)

}
