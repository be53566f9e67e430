/*
 * Three callbacks: a no-argument onSigningSuccess, a ListModel of SignOpinion that may be null,
 * and a no-argument error.
 */
package com.normelia.module.work.view

import com.normelia.module.common.model.ListModel
import com.normelia.module.work.entity.SignOpinion

interface ISignOpinionsView {
    fun onSigningSuccess()
    fun onGetSeeOpinions(model: ListModel<SignOpinion>?)
    fun onGetSeeOpinionsError()
}
