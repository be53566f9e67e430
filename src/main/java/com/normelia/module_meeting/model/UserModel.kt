/*
 * Wraps a contact and a flag for showing an add-button entry.
 */
package com.normelia.module_meeting.model

import com.normelia.module.common.entity.ContactsDeptUser

data class UserModel (
        var user: ContactsDeptUser = ContactsDeptUser(),
        var isAddBtn: Boolean = false //是否在列表显示添加按钮
)
