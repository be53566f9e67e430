/*
 * Callbacks that deliver a possibly null page of SignOpinion items, report a failure to fetch
 * them, and confirm a completed signing.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module.common.model.ListModel
import com.normelia.module_smart_emergency.entity.SignOpinion

interface ISignOpinionsView {
    fun onGetSeeOpinions(model: ListModel<SignOpinion>?)
    fun onGetSeeOpinionsError()
    fun onSigningSuccess()
}
