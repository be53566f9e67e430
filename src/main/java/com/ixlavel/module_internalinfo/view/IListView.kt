/*
 * Callbacks for an info list screen: a loaded page, a successful sign, or an error.
 */
package com.ixlavel.module_internalinfo.view

import com.normelia.module.common.model.ListModel
import com.ixlavel.module_internalinfo.bean.InfoBean

interface IListView {

    fun getInfoList(infoList: ListModel<InfoBean>)

    fun signSuccess()

    fun onError()
}
