/*
 * Two distribution choices, internal or foreign, carrying no extra data.
 */
package com.normelia.module.work.constant

enum class DistributionEnum {
    INTERNAL,
    FOREIGN
}
