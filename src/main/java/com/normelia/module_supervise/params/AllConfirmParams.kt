/*
 * Mutable holder of four strings that all default to empty, so it can be built with no arguments.
 */
package com.normelia.module_supervise.params

data class AllConfirmParams(
    var supervisionId: String = "",
    var ids: String = "",
    var approvalContent: String = "",
    var person: String = ""
)
