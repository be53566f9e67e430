/*
 * Chooses the tree TreeActivity requests: the user's department tree or all departments.
 */
package com.normelia.module.complaint.constant

enum class DistributionEnum {
    INTERNAL, //内部分发
    FOREIGN //外单位
}
