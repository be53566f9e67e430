/*
 * Callback receiving a nullable ListModel of PersonTransferModel items for display.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.PersonTransferModel

interface IPersonalTransferList {
    fun onGetList(list: ListModel<PersonTransferModel>?)
}
