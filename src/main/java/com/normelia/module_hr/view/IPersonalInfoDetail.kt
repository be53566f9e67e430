/*
 * Callback receiving a PersonalInfoDetailModel, which may be null.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.PersonalInfoDetailModel

interface IPersonalInfoDetail {
    fun onGetDetail(model:PersonalInfoDetailModel?)
}
