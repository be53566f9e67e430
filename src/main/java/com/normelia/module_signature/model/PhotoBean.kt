package com.normelia.module_signature.model

/**
 *  PhotoBean
 *
 *  拍照返回
 */
data class PhotoBean constructor(var id: String = "", var fileName: String = "", var path: String = "", var url: String = "", var isPhoto: Boolean = true) {

}
