/*
 * Callback that hands a view a possibly null list of PersonModel entries.
 */
package com.normelia.module_supervise.view

import com.normelia.module_supervise.model.PersonModel

interface IPersonListView {

    fun onGetList(t: List<PersonModel>?)

}
