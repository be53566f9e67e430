package com.ixlavel.module_document.model

/**
 * description 收回接口对象
 **/
data class RetractParams(
    var flagId: String
)
