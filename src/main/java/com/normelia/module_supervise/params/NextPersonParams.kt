package com.normelia.module_supervise.params

/**
 * <pre>
 *    desc   : 传阅给下一位的参数
 * </pre>
 */
data class NextPersonParams(
    var id: String = "",
    var person: String = ""

)
