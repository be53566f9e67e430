/*
 * Callbacks for a message search: the results together with the original list, or a failure.
 */
package com.normelia.wga.module_im.main.view

import com.netease.nimlib.sdk.msg.model.IMMessage

interface IPsSearchView {
    fun onSuccess(list: List<IMMessage>?, originList: List<IMMessage>?)
    fun onFailure()
}
