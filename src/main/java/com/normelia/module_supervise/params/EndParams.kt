/*
 * Holds two required ids with no defaults, so both must be supplied at construction.
 */
package com.normelia.module_supervise.params

data class EndParams(
    /**
     * 督查Id
     */
    var id: String,
    /**
     * 领导审批Id
     */
    var examineId: String


    )
