/*
 * Callback that hands a view the common users, which may be null.
 */
package com.normelia.module.holiday.view

import com.normelia.module.holiday.model.CommonUserModel

interface IGetUserView {
     fun onGetUserSuccess(list: List<CommonUserModel>?)
}
