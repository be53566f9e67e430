/*
 * Callback a view implements to receive the roles list as strings.
 */
package com.normelia.module_hr.view

import java.util.ArrayList

interface IActionRolesView {
    fun onGetActionRoles(roles: ArrayList<String>)
}
