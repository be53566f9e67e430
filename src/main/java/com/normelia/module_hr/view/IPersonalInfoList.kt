/*
 * Callback receiving a nullable ListModel of PersonalInfoModel entries.
 */
package com.normelia.module_hr.view

import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.PersonalInfoModel

interface IPersonalInfoList {
    fun onGetList(model: ListModel<PersonalInfoModel>?)
}
