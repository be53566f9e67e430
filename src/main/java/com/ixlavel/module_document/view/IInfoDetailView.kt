/*
 * Callbacks an info detail screen receives: the loaded detail and confirmation that signing
 * succeeded.
 */
package com.ixlavel.module_document.view

import com.normelia.module.common.model.InfoDetailBean

interface IInfoDetailView {
    fun setInfoDetail(infoDetail: InfoDetailBean)

    fun signedSuccess()
}
