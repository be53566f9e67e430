/*
 * Holds a photo's id, path and URL, all defaulting to empty strings.
 */
package com.normelia.module.holiday.bean

data class PhotoBean constructor(
        var id:String = "",
        var path:String = "",
        var url:String = ""
)
