/*
 * Holds a recipient's guid and name, both defaulting to empty strings.
 */
package com.normelia.module.holiday.params

data class User(var toUserGuid: String = "", var toUserName: String = "")
