/*
 * Declares the callbacks for a paged information list: one for a load failure and one for each
 * further page.
 */
package com.ixlavel.module_emergency.view

import com.ixlavel.module_emergency.bean.InformationBean
import com.ixlavel.module_emergency.model.ListModel

interface IListView {
    //出错
    fun onLoadError()

    //加载更多
    fun addList(listModel: ListModel<InformationBean>)

}
