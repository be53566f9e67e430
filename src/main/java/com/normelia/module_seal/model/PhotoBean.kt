/*
 * Photo record whose four string fields default to empty and isPhoto to true.
 */
package com.normelia.module_seal.model

data class PhotoBean(
    var id:String="",
    var fileName: String="",
    var path: String="",
    var url:String="",
    var isPhoto:Boolean=true)
