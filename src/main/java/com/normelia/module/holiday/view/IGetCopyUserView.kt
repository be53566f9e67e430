/*
 * Callback that hands a view the copy users, which may be null.
 */
package com.normelia.module.holiday.view

import com.normelia.module.holiday.bean.CopyUserModel

interface IGetCopyUserView {
     fun onGetUserSuccess(list: List<CopyUserModel>?)
}
