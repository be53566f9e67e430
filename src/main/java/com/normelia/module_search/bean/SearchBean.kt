package com.normelia.module_search.bean

/**
 * 类描述：搜索类
 */
data class SearchBean(
    var keyword: String, //关键字
    var fileType: Int,//枚举编号
    var systemType: Int,//枚举编号
    var powerControl: String,
    var sort: String = "-1",//排序方式
    var page: Int,//页数
    var size: Int,//每页条目数
    var startTime: String? = null,
    var endTime: String? = null
)
