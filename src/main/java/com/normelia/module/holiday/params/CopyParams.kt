/*
 * Mutable data holder whose fields all default to empty, so it can be built with no arguments.
 */
package com.normelia.module.holiday.params

data class CopyParams (
     var leaveId: String ="",
     var typeCode: String ="",
     var userList: List<User> = emptyList(),
     var sendUserGuid : String ="",
     var sendUserName : String =""

)
