/*
 * Three callbacks: onLoadUser pairs a non-null user list with a nodeCode, onSuccess carries a flag
 * plus a string list, and onLoadError has no arguments.
 */
package com.normelia.module.work.view

import com.normelia.module.work.entity.DistributeUserBean

interface IInternalView {
    fun onLoadUser(list: List<DistributeUserBean>, nodeCode: String)
    fun onSuccess(isFF: Boolean, deptOpinion: List<String>)
    fun onLoadError()
}
