/*
 * Callback interface that hands a view the user detail result, which may be null.
 */
package com.normelia.module_address_book.view

import com.normelia.module_address_book.model.UserModel

interface IDetailView {
    fun onGetUserDetail(model: UserModel?)
}
