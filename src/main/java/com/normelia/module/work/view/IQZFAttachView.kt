/*
 * onGetAttach gets a non-null list of QZFAttachModel, while loadError takes no arguments.
 */
package com.normelia.module.work.view

import com.normelia.module.work.model.QZFAttachModel

interface IQZFAttachView {
    fun onGetAttach(attachList: List<QZFAttachModel>)
    fun loadError()
}
