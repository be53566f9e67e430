package com.normelia.module.holiday.params

//批阅明细模型
data class ReadMainSumModel(
     var mainSumId: String,
     var signUserId: Int,
     var signUserName : String,
     var opinion: String? = null

)
