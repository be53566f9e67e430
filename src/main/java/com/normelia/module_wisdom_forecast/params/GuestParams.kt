package com.normelia.module_wisdom_forecast.params

/**
 * 需要上传的参数
 */
data class GuestParams(
    var pageNum: Int = 0, //页码
    var keyCode: String = "", //关键字
    var startDate: String = "", //  开始时间
    var endDate: String = "", //   结束时间
    var pageSize: Int = 20,
)
