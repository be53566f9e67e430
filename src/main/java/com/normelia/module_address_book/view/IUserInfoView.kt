/*
 * Callback interface with a single no-argument notification, onUserInfo, for views that implement
 * it.
 */
package com.normelia.module_address_book.view

interface IUserInfoView {

    fun onUserInfo()

}
