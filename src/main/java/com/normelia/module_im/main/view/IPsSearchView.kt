/*
 * Callback for a message search: two message lists on success, or failure.
 */
package com.normelia.module_im.main.view

import com.netease.nimlib.sdk.msg.model.IMMessage

interface IPsSearchView {
    fun onSuccess(list: List<IMMessage>, originList: List<IMMessage>)
    fun onFailure()
}
