/*
 * Selects which department tree TreeActivity requests.
 */
package com.normelia.module_smart_emergency.constant

enum class DistributionEnum {
    /**
     * 内部领导
     */
    INTERNAL,

    /**
     * 外部领导
     */
    FOREIGN
}
