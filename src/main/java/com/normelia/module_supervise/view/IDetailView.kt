/*
 * Callback through which a view receives a possibly null DetailModel.
 */
package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.DetailModel

interface IDetailView {

    fun onGetDetail(t: DetailModel?)
}
