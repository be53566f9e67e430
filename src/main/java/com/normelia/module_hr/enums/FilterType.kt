/*
 * Names the filter field sets; the approval list opens FilterActivity with APPROVAL to choose its
 * filters.
 */
package com.normelia.module_hr.enums

enum class FilterType {
    /**
     * 人事信息采集筛选字段类型
     */
    PERSON_INFO,

    /**
     * 人事平调筛选字段类型
     */
    PERSON_TRANSFER,

    /**
     * 招聘计划筛选字段类型
     */
    PLAN,
    /**
     * 招聘审批筛选字段类型
     */
    APPROVAL,
    /**
     * 个人审批筛选字段类型
     */
    PERSONAL_SCALE_APPROVAL
}
