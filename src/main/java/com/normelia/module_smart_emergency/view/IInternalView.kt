/*
 * Callbacks that deliver DistributeUserBean lists tagged with a type string, a load error, or a
 * success carrying the isFF flag and a string list.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module_smart_emergency.entity.DistributeUserBean

interface IInternalView {
    fun onLoadUser(list: List<DistributeUserBean>, type: String)
    fun onLoadError()
    fun onSuccess(isFF: Boolean, list: MutableList<String>)
}
