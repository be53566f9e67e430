/*
 * Lists four roles, each carrying its own name as role.
 */
package com.normelia.module_wisdom_forecast.enum_

enum class RoleEnums(var role: String) {
    普通用户("普通用户"), 秘书("秘书"), 调研科("调研科"), 全区("全区")
}
