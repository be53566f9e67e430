/*
 * Callback interface for hearing that user info is ready, or that permission is missing.
 */
package com.normelia.module_vaccine.view

interface IUserInfoView {

    fun onUserInfo()

    fun onNoPermission()
}
