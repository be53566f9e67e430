package com.normelia.module_signature.view

import com.normelia.module_signature.params.UpdateAttachParams

/**
 * View callback returning updated attachment params with their isEvidence flag.
 */
interface IUpdateAttachView {
    fun onUpdateSuccess(list: List<UpdateAttachParams>, isEvidence: Boolean)
}
