package com.normelia.module_supervise.params

/**
 * <pre>
 *    desc   : 不列入督办参数
 * </pre>
 */
data class NoSupervisionParams(
    var supervisionId: String = ""

)
