package com.normelia.module.work_management.enum_

/**
 * Reordering these constants changes their ordinal() values.
 */
enum class TaskEnum {
    LEADERSHIP_DIRECTIVE,//领导交办
    KEY_WORK,//重点工作
    SPECIAL_WORK,//专项工作
    BUREAU_WORK//局内工作
}
