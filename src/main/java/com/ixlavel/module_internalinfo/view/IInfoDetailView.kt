/*
 * Callbacks for an info detail request: the loaded detail, or an error.
 */
package com.ixlavel.module_internalinfo.view

import com.ixlavel.module_internalinfo.bean.InfoDetailBean

interface IInfoDetailView {

    fun getInfoDetail(infoDetail: InfoDetailBean)

    fun onError()
}
