/*
 * Callbacks that deliver a possibly null contact list and confirm a contact deletion.
 */
package com.normelia.module_smart_meeting.view

import com.normelia.module_smart_meeting.model.PersonModel

/**
 * 功能：联系人列表
 */
interface IFrequentContactView {
    fun onGetPersonList(list: List<PersonModel>?)

    fun onDeleteSuccess()
}
