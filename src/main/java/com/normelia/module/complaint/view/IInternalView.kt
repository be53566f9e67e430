/*
 * Receives DistributeUserBean lists tagged by a type string, load errors, and success with a flag.
 */
package com.normelia.module.complaint.view

import com.normelia.module.complaint.entity.DistributeUserBean

interface IInternalView {

    fun onLoadUser(list:List<DistributeUserBean>,type : String)

    fun onLoadError()
    fun onSuccess(isFF:Boolean)
}
