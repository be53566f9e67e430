/*
 * Callback interface for receiving a type list, which may be null.
 */
package com.normelia.module_vaccine.view

import com.normelia.module_vaccine.model.TypeModel

interface ITypeView {

    fun onGetTypeList(list: List<TypeModel>?)

}
