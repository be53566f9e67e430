/*
 * Callback a view implements to receive account info, which may be null.
 */
package com.normelia.module_archives.view

import com.normelia.module_archives.model.AccountInfoModel

interface IAccountInfoView {
    fun onGetInfo(t: AccountInfoModel?)
}
